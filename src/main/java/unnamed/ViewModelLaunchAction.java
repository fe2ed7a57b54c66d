/*
 * Runs one of two actions for a gift dialog, chosen by the type byte. Type 0 launches a coroutine
 * in the dialog's lifecycle scope. Its exception handler and coroutine body get the host
 * activity's view-model state, or null when none is found. Any other type invokes the dialog's
 * onDismissed callback. Both paths return Unit.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import kotlin.Unit;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelLaunchAction implements Action2 {
    public final byte type;
    public final GiftDialog owner;

    public ViewModelLaunchAction(GiftDialog giftDialog, byte type) {
        this.type = type;
        this.owner = giftDialog;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        GiftDialog giftDialog = this.owner;
        switch (this.type) {
            case 0:
                // The host found from the dialog's context must be a FragmentActivity, or null,
                // for this cast.
                androidx.fragment.app.FragmentActivity hostActivity = (androidx.fragment.app.FragmentActivity) ActivityUtils.getActivityByContext(giftDialog.getContext());
                BaseActivity baseActivity;
                if (hostActivity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) hostActivity;
                } else {
                    baseActivity = null;
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                BaseViewModel viewModel;
                MutableLiveDataCompat mutableLiveDataCompat;
                // The state stays null when the host isn't a BaseActivity or has no view model.
                if (baseActivity != null && (viewModel = baseActivity.getViewModel()) != null) {
                    mutableLiveDataCompat = viewModel.state;
                } else {
                    mutableLiveDataCompat = null;
                }
                // Using the dialog's lifecycle scope cancels the coroutine when that lifecycle is
                // destroyed.
                CoroutineLauncher.launch(lifecycleScope, new ExceptionHandler(mutableLiveDataCompat, (byte) 3), CoroutineStart.DEFAULT, new ActionCoroutine(mutableLiveDataCompat, null, giftDialog, (byte) 7));
                return unit;
            default:
                giftDialog.onDismissed.invoke();
                return unit;
        }
    }
}
