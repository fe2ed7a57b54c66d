package unnamed;

import android.content.Intent;

import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.features.friends.FriendViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Clicks and observers of FriendActivity: 0 confirm hands the picked users back under
 * "ParcelableArray" (the key the pickers read) with RESULT_OK, 1 cancel closes the page, 2 a pick
 * changed (offsetState) so the rows and confirm button redraw, 3 the paging state goes to the
 * footer helper, 4 a new page of rows is submitted (DispatchRunnable9 9 then shows the empty state).
 */
public final class FriendActivityCallback implements Callback6 {
    public final FriendActivity activity;
    public final byte kind;

    public FriendActivityCallback(FriendActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FriendActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("ParcelableArray", new ArrayList<>(((FriendViewModel) activity.getViewModel()).getUserMap().values()));
                activity.setResult(-1, intent);
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                activity.refreshSelection();
                break;
            case 3:
                ((AdapterAttachHelper) activity.lazyDependency.getValue()).notifyItem((PagingLoadState) value);
                break;
            default:
                List list = (List) value;
                activity.getAdapter().submitList(list, new DispatchRunnable9(activity, list, (byte) 9));
                break;
        }
        return Unit.INSTANCE;
    }
}
