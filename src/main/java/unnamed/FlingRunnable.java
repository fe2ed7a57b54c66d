/*
 * Continues a release fling inside the refresh layout. Each run moves the spinner by a decaying
 * velocity and posts itself again through the layout's handler 10 ms later. The shared state is
 * the layout's animation-runnable slot: each run checks that it still owns the slot, and the run
 * that ends the fling clears it. When the offset would pass zero, the spinner is reset to 0 and
 * the rest of the motion goes to the content's scrollable view.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.teltezo.aircraft.refresh.SmartRefreshLayout;

public final class FlingRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public long lastUpdateTime;
    public long startTime;
    public int offset;
    public float velocity;

    public FlingRunnable(SmartRefreshLayout layout, float velocity) {
        this.layout = layout;
        this.startTime = 0;
        // Time of the last applied step, from which each frame's elapsed time is measured;
        // startTime stays 0 and feeds only the decay exponent.
        this.lastUpdateTime = AnimationUtils.currentAnimationTimeMillis();
        this.velocity = velocity;
        // The fling starts from the spinner's current position, so offset and spinner begin with
        // the same sign.
        this.offset = layout.getSpinner();
    }

    public final void run() {
        SmartRefreshLayout smartRefreshLayout = this.layout;
        RefreshKernel kernel = smartRefreshLayout.getKernel();
        // Runs only while the layout's animation runnable is still this one and its state is not
        // finishing; otherwise it stops silently.
        if (smartRefreshLayout.getAnimationRunnable() == this && !smartRefreshLayout.getState().isFinishing) {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            float elapsed = (float) (currentAnimationTimeMillis - this.lastUpdateTime);
            // Velocity is scaled by 0.98 per 100 ms of (now - startTime): an exponent of 1 turns
            // 1000 into 980. The result is stored, so the next run decays from it.
            float decayedVelocity = (float) (((double) this.velocity) * Math.pow(0.9800000190734863d, (double) (((float) (currentAnimationTimeMillis - this.startTime)) / 100.0f)));
            this.velocity = decayedVelocity;
            // This frame's distance: 16 ms at 980 per second gives 15.68.
            float step = elapsed * 1.0f / 1000.0f * decayedVelocity;
            // A step of one pixel or less ends the fling through the else branch, which only
            // clears the slot and leaves the spinner where it is.
            if (Math.abs(step) > 1.0f) {
                this.lastUpdateTime = currentAnimationTimeMillis;
                // The new offset is truncated to int, so 100 + 15.68 becomes 115.
                this.offset = (int) (((float) this.offset) + step);
                // Scrolling continues while the offset keeps the sign of the spinner. Crossing zero snaps
                // back to 0 and passes the negated velocity to the content view's own fling.
                if (smartRefreshLayout.getSpinner() * this.offset > 0) {
                    kernel.moveSpinner(this.offset, true);
                    smartRefreshLayout.getRefreshHandler().postDelayed(this, 10);
                    return;
                }
                // Clearing the slot marks the fling as finished for the layout before the spinner
                // is reset.
                smartRefreshLayout.setAnimationRunnable(null);
                kernel.moveSpinner(0, true);
                View view = kernel.getRefreshContent().getScrollableView();
                float unused = SpringScrollInterpolator.DISPLAY_DENSITY;
                int flingVelocity = (int) (-this.velocity);
                // Only these five view types receive the fling; any other scrollable view gets
                // none.
                if (view instanceof ScrollView) {
                    ((ScrollView) view).fling(flingVelocity);
                } else if (view instanceof AbsListView) {
                    ((AbsListView) view).fling(flingVelocity);
                } else if (view instanceof WebView) {
                    ((WebView) view).flingScroll(0, flingVelocity);
                } else if (view instanceof NestedScrollView) {
                    ((NestedScrollView) view).fling(flingVelocity);
                } else if (view instanceof RecyclerView) {
                    ((RecyclerView) view).fling(0, flingVelocity);
                }
                // A positive step also unlocks a locked footer once the handoff is done.
                if (smartRefreshLayout.isFooterLocked() && step > 0.0f) {
                    smartRefreshLayout.setFooterLocked(false);
                    return;
                }
            } else {
                smartRefreshLayout.setAnimationRunnable(null);
            }
        }
    }
}
