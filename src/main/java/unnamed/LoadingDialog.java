package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

/**
 * A screen's loading dialog: the loading animation of view_loading over a dimmed window.
 */
public final class LoadingDialog extends Dialog {
    public final LazyValue loadingView = new LazyValue(new DialogViewLookup(this, (byte) 0));
    // a deferred show still waiting; dismiss cancels it
    public boolean pending;
    // the screen; the dialog's own context wraps it in the dialog theme
    public final Context owner;

    public LoadingDialog(Context context) {
        super(context, R.style.AppTheme_TranslateDialog);
        this.owner = context;
        setContentView(R.layout.view_loading);
    }

    @Override
    public void show() {
        this.pending = false;
        super.show();
        ((LoadingPagView) this.loadingView.getValue()).play();
    }

    // The screen's window is not ready yet: show once its decor view has run the posted task.
    public void showDeferred() {
        this.pending = true;
        Activity activity = (Activity) this.owner;
        activity.getWindow().getDecorView().post(() -> {
            if (this.pending && !activity.isFinishing() && !activity.isDestroyed()) {
                show();
            }
        });
    }

    @Override
    public void dismiss() {
        this.pending = false;
        if (isShowing()) {
            ((LoadingPagView) this.loadingView.getValue()).stop();
        }
        super.dismiss();
    }
}
