package unnamed;

import android.view.animation.AnimationUtils;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.teltezo.aircraft.refresh.SmartRefreshLayout;

public final class SpringBackRunnable implements Runnable {
    public int frame;
    public long lastFrameTime;
    public final SmartRefreshLayout layout;
    public float totalOffset;
    public final int targetOffset;
    public float velocity;

    /**
     * Construction posts the first frame after 10 ms. A positive velocity sets pull-down, and zero
     * or negative sets pull-up.
     */
    public SpringBackRunnable(SmartRefreshLayout smartRefreshLayout, float f, int i) {
        this.layout = smartRefreshLayout;
        this.frame = 0;
        this.totalOffset = 0.0f;
        this.velocity = f;
        this.targetOffset = i;
        this.lastFrameTime = AnimationUtils.currentAnimationTimeMillis();
        smartRefreshLayout.getRefreshHandler().postDelayed(this, 10);
        RefreshKernel h = smartRefreshLayout.getKernel();
        if (f > 0.0f) {
            h.setState(RefreshState.PullDownToRefresh);
        } else {
            h.setState(RefreshState.PullUpToLoad);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        SmartRefreshLayout smartRefreshLayout2 = this.layout;
        RefreshKernel h = smartRefreshLayout2.getKernel();
        // Stops once another animation replaced this one as the layout's animation runnable, or
        // once its state is finishing.
        if (smartRefreshLayout2.getAnimationRunnable() != this || smartRefreshLayout2.getState().isFinishing) {
            return;
        }
        float f = this.velocity;
        int abs = Math.abs(smartRefreshLayout2.getSpinner());
        int i = this.targetOffset;
        // The decay base is 0.95 while under the target. Past it the base is 0.45, or 0.85 when
        // the target is zero.
        double pow = abs >= Math.abs(i) ?
                (i != 0 ? 0.44999998807907104d : 0.8500000238418579d) : 0.949999988079071d;
        int i2 = this.frame + 1;
        this.frame = i2;
        // The current velocity is scaled by base^(2·frame), so the decay speeds up. At 0.95 the
        // first frame multiplies by 0.9025 and the second by about 0.815.
        this.velocity = (float) (Math.pow(pow, i2 * 2) * f);
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // Elapsed seconds since the last move, so the step is velocity times seconds, in pixels.
        float f2 = (((float) (currentAnimationTimeMillis - this.lastFrameTime)) * 1.0f) / 1000.0f;
        float f3 = this.velocity * f2;
        // Only steps of 1 px or more move the layout. lastFrameTime advances only then, so time
        // keeps adding up across smaller steps.
        if (Math.abs(f3) >= 1.0f) {
            this.lastFrameTime = currentAnimationTimeMillis;
            float f4 = this.totalOffset + f3;
            this.totalOffset = f4;
            smartRefreshLayout2.moveSpinnerInfinitely(f4);
            smartRefreshLayout2.getRefreshHandler().postDelayed(this, 10);
            return;
        }
        RefreshState state = smartRefreshLayout2.getViceState();
        if (state.isDragging && state.isHeader) {
            h.setState(RefreshState.PullDownCanceled);
        } else if (state.isDragging && state.isFooter) {
            h.setState(RefreshState.PullUpCanceled);
        }
        // Clearing the animation runnable ends this animation, so a late run returns at once.
        smartRefreshLayout2.setAnimationRunnable(null);
        if (Math.abs(smartRefreshLayout2.getSpinner()) >= Math.abs(i)) {
            // The settle duration follows distance over density, clamped to 30..100 and then ×10,
            // giving 300..1000 ms. For example 50 px at density 2 gives 25, then 30, then 300 ms.
            int min = Math.min(Math.max((int) (Math.abs(smartRefreshLayout2.getSpinner() - i) / SpringScrollInterpolator.DISPLAY_DENSITY), 30), 100) * 10;
            smartRefreshLayout2.animSpinner(i, 0, smartRefreshLayout2.getReboundInterpolator(), min);
        }
    }
}
