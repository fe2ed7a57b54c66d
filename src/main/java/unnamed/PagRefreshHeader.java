/*
 * A pull-to-refresh header for SmartRefreshLayout that plays PAG animations. While the user drags,
 * onMoving scrubs the star animation to the pull percentage. onStateChanged switches to a looping
 * animation and then a one-shot end animation. onInitialized stores the refresh kernel, which
 * onMoving needs in order to read the layout's state, so pulls before initialization do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.teltezo.aircraft.common.databinding.ViewRefreshHeaderBinding;

import org.libpag.PAGView;

public final class PagRefreshHeader extends ConstraintLayout implements RefreshHeader {
    public RefreshKernel holder;
    public final String starPath;
    public final String loopPath;
    public final String endPath;
    public final ViewRefreshHeaderBinding binding;

    public PagRefreshHeader(Context context) {
        super(context, null);
        // The binding inflates the layout and attaches it to this header, which holds the PAGView.
        this.binding = ViewRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        this.starPath = "assets://lottie/loading_star.pag";
        this.loopPath = "assets://lottie/loading_loop.pag";
        this.endPath = "assets://lottie/loading_end.pag";
        PAGView lavRefresh = this.binding.lavRefresh;
        // A repeat count of 1 plays the animation once; case 11 changes this to 0 for endless
        // looping.
        lavRefresh.setRepeatCount(1);
        lavRefresh.setCacheEnabled(true);
    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // These getClass calls only act as null checks on the states.
        oldState.getClass();
        newState.getClass();
        // Cases are matched by the RefreshState ordinal. Only ordinals 0, 1, 11 and 14 act; every
        // other state leaves the animation untouched.
        switch (newState.ordinal()) {
            case 0:
                PAGView pagView = this.binding.lavRefresh;
                pagView.getClass();
                ViewUtils2.stopAndFreePag(pagView);
                break;
            case 1:
                // The path is set only when it differs, so an animation that is already loaded is
                // not reloaded.
                if (!KotlinIntrinsics.areEqual(this.binding.lavRefresh.getPath(), this.starPath)) {
                    this.binding.lavRefresh.setPath(this.starPath);
                }
                break;
            case 11:
                this.binding.lavRefresh.setPath(this.loopPath);
                // PAGView treats a repeat count of 0 as looping without end, until another state
                // replaces the path.
                this.binding.lavRefresh.setRepeatCount(0);
                this.binding.lavRefresh.play();
                break;
            case 14:
                this.binding.lavRefresh.setPath(this.endPath);
                this.binding.lavRefresh.setRepeatCount(1);
                this.binding.lavRefresh.play();
                break;
        }
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            RefreshKernel holder = this.holder;
            // The holder is null before onInitialized, which makes the comparison false and skips
            // scrubbing.
            if ((holder != null ? holder.getRefreshLayout().getState() : null) == RefreshState.PullDownToRefresh) {
                this.binding.lavRefresh.setPath(this.starPath);
                // The percent can pass 1 when the user pulls beyond the header height: 1.4 becomes
                // progress 1.0, holding the last frame.
                this.binding.lavRefresh.setProgress(percent > 1.0F ? 1.0F : percent);
            }
        }
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the header moves with the content instead of staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public final void onInitialized(RefreshKernel holder, int headerHeight, int extendHeight) {
        holder.getClass();
        this.holder = holder;
        if (!KotlinIntrinsics.areEqual(this.binding.lavRefresh.getPath(), this.starPath)) {
            this.binding.lavRefresh.setPath(this.starPath);
            PAGView pagView = this.binding.lavRefresh;
            pagView.getClass();
            ViewUtils2.stopAndFreePag(pagView);
        }
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout waits this many milliseconds after the refresh finishes before
        // closing the header.
        return 500;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // The header has no open animation of its own; the layout opens it.
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Colours are ignored; the null check is the only effect.
        colors.getClass();
    }

    @Override
    public PagRefreshHeader getView() {
        return this;
    }
}
