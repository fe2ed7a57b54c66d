/*
 * Fling animation for a refresh layout's spinner. Each run, 10 ms apart, decays the velocity,
 * moves the spinner by velocity times elapsed seconds and reposts itself. Once a step falls below
 * 1, it cancels any dragging state, clears itself from the layout and, if the spinner is at or
 * past the target, animates back to it.
 */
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

    public SpringBackRunnable(SmartRefreshLayout layout, float velocity, int targetOffset) {
        this.layout = layout;
        this.frame = 0;
        this.totalOffset = 0.0f;
        this.velocity = velocity;
        this.targetOffset = targetOffset;
        this.lastFrameTime = AnimationUtils.currentAnimationTimeMillis();
        // The caller must make this the layout's animation runnable before the first run, or run
        // returns at once.
        layout.getRefreshHandler().postDelayed(this, 10);
        RefreshKernel kernel = layout.getKernel();
        if (velocity > 0.0f) {
            kernel.setState(RefreshState.PullDownToRefresh);
        } else {
            kernel.setState(RefreshState.PullUpToLoad);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        SmartRefreshLayout refreshLayout = this.layout;
        RefreshKernel kernel = refreshLayout.getKernel();
        // Stops once another animation replaced this one as the layout's animation runnable, or
        // once its state is finishing.
        if (refreshLayout.getAnimationRunnable() != this || refreshLayout.getState().isFinishing) {
            return;
        }
        float previousVelocity = this.velocity;
        int spinnerDistance = Math.abs(refreshLayout.getSpinner());
        int target = this.targetOffset;
        // Decay base is 0.95 while the spinner is short of the target distance; once it is there,
        // the base is 0.45 if the target is non-zero and 0.85 if it is 0.
        double decayBase = spinnerDistance >= Math.abs(target) ?
                (target != 0 ? 0.44999998807907104d : 0.8500000238418579d) : 0.949999988079071d;
        int nextFrame = this.frame + 1;
        this.frame = nextFrame;
        // Using 2×frame as the exponent makes the decay speed up: at base 0.95, a velocity of 1000
        // falls to 902.5 on frame 1 and to about 735 on frame 2.
        this.velocity = (float) (Math.pow(decayBase, nextFrame * 2) * previousVelocity);
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        float elapsedSeconds = (((float) (currentAnimationTimeMillis - this.lastFrameTime)) * 1.0f) / 1000.0f;
        float step = this.velocity * elapsedSeconds;
        // A velocity of 80 over 10 ms gives a step of 0.8, which ends the animation; a step of 1
        // or more advances lastFrameTime and adds to totalOffset.
        if (Math.abs(step) >= 1.0f) {
            this.lastFrameTime = currentAnimationTimeMillis;
            float newTotalOffset = this.totalOffset + step;
            this.totalOffset = newTotalOffset;
            refreshLayout.moveSpinnerInfinitely(newTotalOffset);
            refreshLayout.getRefreshHandler().postDelayed(this, 10);
            return;
        }
        RefreshState state = refreshLayout.getViceState();
        if (state.isDragging && state.isHeader) {
            kernel.setState(RefreshState.PullDownCanceled);
        } else if (state.isDragging && state.isFooter) {
            kernel.setState(RefreshState.PullUpCanceled);
        }
        // Clearing the animation runnable ends this animation, so a late run returns at once.
        refreshLayout.setAnimationRunnable(null);
        if (Math.abs(refreshLayout.getSpinner()) >= Math.abs(target)) {
            // The gap to the target is divided by DISPLAY_DENSITY, clamped to 30..100 and
            // multiplied by 10: a gap of 150 at density 3 gives 500 ms, and the result stays
            // within 300..1000 ms.
            int duration = Math.min(Math.max((int) (Math.abs(refreshLayout.getSpinner() - target) / SpringScrollInterpolator.DISPLAY_DENSITY), 30), 100) * 10;
            refreshLayout.animSpinner(target, 0, refreshLayout.getReboundInterpolator(), duration);
        }
    }
}
