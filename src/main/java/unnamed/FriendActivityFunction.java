package unnamed;

import com.teltezo.aircraft.databinding.ActivityFriendBinding;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.features.friends.FriendAdapter;
import com.teltezo.aircraft.ui.features.friends.FriendViewModel;

/**
 * Suppliers of FriendActivity: 0 the ids of the picked users (the adapter's selectedProvider),
 * 1 the list adapter (rows pickable while filtering; a row tap toggles the user in the view
 * model, DispatchFunction 1), 2 the list's load-more footer helper, attached to rvItems as
 * BlacklistActivity's is (TaskDispatcher2 4).
 */
public final class FriendActivityFunction implements Action2 {
    public final FriendActivity activity;
    public final byte kind;

    public FriendActivityFunction(FriendActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FriendActivity activity = this.activity;
        FriendViewModel viewModel = (FriendViewModel) activity.getViewModel();
        switch (this.kind) {
            case 0:
                return viewModel.getUserMap().keySet();
            case 1:
                return new FriendAdapter(viewModel.isFiltering(), new FriendActivityFunction(activity, (byte) 0),
                        new DispatchFunction(1, viewModel, FriendViewModel.class, "select", "select(Lcom/teltezo/aircraft/common/data/entity/UserEntity;)V", 0, (byte) 1));
            default:
                return AppUtils.setupAdapter(((ActivityFriendBinding) activity.getBinding()).rvItems, activity.getAdapter(), false, new ResultCallback3(activity, (byte) 0));
        }
    }
}
