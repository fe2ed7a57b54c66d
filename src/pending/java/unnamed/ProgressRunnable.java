/*
 * Shows or hides a progress indicator, chosen by tag. Tag 0 makes the view visible, first storing
 * the current uptime in c0 when b0 is positive. Any other tag hides the current drawable, makes
 * the view invisible only when neither drawable is still visible, and resets c0 to -1.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressRunnable implements Runnable {
    public final byte tag;
    public final BaseProgressIndicator view;

    public ProgressRunnable(BaseProgressIndicator view, byte tag) {
        this.tag = tag;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                BaseProgressIndicator indicator = this.view;
                if (indicator.b0 > 0) {
                    indicator.c0 = SystemClock.uptimeMillis();
                }
                this.view.setVisibility(View.VISIBLE);
                break;
            default:
                AnimatorHost drawable = (AnimatorHost) this.view.getCurrentDrawable();
                drawable.hide(false, false, true);
                // A null drawable counts as not visible, so the view turns invisible when both
                // drawables are null or hidden.
                if ((this.view.getProgressDrawable() == null || !this.view.getProgressDrawable().isVisible()) && (this.view.getIndeterminateDrawable() == null || !this.view.getIndeterminateDrawable().isVisible())) {
                    this.view.setVisibility(View.INVISIBLE);
                }
                this.view.c0 = -1L;
                break;
        }
    }
}
