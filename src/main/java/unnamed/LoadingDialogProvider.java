/*
 * When invoked, builds one of two loading UIs for the stored activity: type 0 returns a new
 * LoadingDialog, and every other type inflates the loading-content layout into the activity's
 * content frame and returns its binding.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.databinding.ViewLoadingContentBinding;

public final class LoadingDialogProvider implements Action2 {

    public final byte type;
    public final BaseActivity baseActivity;

    public LoadingDialogProvider(BaseActivity baseActivity, byte type) {
        this.type = type;
        this.baseActivity = baseActivity;
    }

    @Override
    public final Object invoke() {
        byte kind = type;
        BaseActivity baseActivity = this.baseActivity;
        switch (kind) {
            case 0:
                int i = BaseActivity.defaultFlag;
                Dialog loadingDialog = new LoadingDialog(baseActivity);
                // Not cancelable, so back presses and outside taps do not dismiss it; whoever
                // holds the dialog has to dismiss it.
                loadingDialog.setCancelable(false);
                return loadingDialog;
            default:
                int i2 = BaseActivity.defaultFlag;
                // Passing true attaches the inflated layout to the content frame at once, on top
                // of the frame's existing children.
                ViewLoadingContentBinding binding = ViewLoadingContentBinding.inflate(baseActivity.getLayoutInflater(),
                        (FrameLayout) baseActivity.findViewById(android.R.id.content), true);
                View clLoading = binding.clLoading;
                if (clLoading != null) {
                    clLoading.setOnTouchListener(new TouchConsumer((byte) 3));
                }
                return binding;
        }
    }
}
