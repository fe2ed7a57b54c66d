package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;

/**
 * GiftDealActivity's check-in page result (pickLocationLauncher, launched by GiftDealHandler 1):
 * a completed check-in (RESULT_OK) reloads the deal list.
 */
public final class GiftDealCheckInCallback implements ActivityResultCallback<Object> {
    public final GiftDealActivity activity;

    public GiftDealCheckInCallback(GiftDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == -1) {
            BaseListViewModel.reload((BaseListViewModel) this.activity.getViewModel());
        }
    }
}
