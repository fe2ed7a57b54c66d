/*
 * Runs one layout-time action per kind each time the view tree finishes a global layout, casting
 * the stored target to the type that kind expects. Kind 2 checks the journey page's visible views
 * only while its list is idle, kind 3 clears a KeepHeightFrameLayout's remembered height once no
 * child shows, and kind 0 or any unmatched byte goes to the default branch.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.teltezo.aircraft.common.views.layout.KeepHeightFrameLayout;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.im.views.layout.ChatEditContainer;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    /**
     * The target's type must match the kind; a mismatch throws ClassCastException on the first
     * layout pass.
     */
    public final Object target;

    public GlobalLayoutListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 1:
                ChatEditContainer.requestEditLayout((ChatEditContainer) this.target);
                return;
            case 2:
                JourneyPageFragment fragment = (JourneyPageFragment) this.target;
                // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE, so the check is skipped while
                // the list is dragged or settling.
                if (((FragmentJourneyPageBinding) fragment.getContentBinding()).rvTravel.getScrollState() == 0) {
                    fragment.checkVisibleViews();
                    return;
                }
                return;
            case 3:
                KeepHeightFrameLayout keepHeightFrameLayout = (KeepHeightFrameLayout) this.target;
                int childCount = keepHeightFrameLayout.getChildCount();
                boolean z = false;
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = keepHeightFrameLayout.getChildAt(i);
                    childAt.getClass();
                    // Visibility 0 is View.VISIBLE; a visible child with zero measured height does
                    // not count as showing.
                    if (childAt.getVisibility() == 0 && childAt.getMeasuredHeight() > 0) {
                        z = true;
                        break;
                    }
                    i++;
                }
                // Clearing only a positive stored height means the next pass finds 0 and returns,
                // so requestLayout is not called again on every layout.
                if (z || keepHeightFrameLayout.maxMeasuredHeight <= 0) {
                    return;
                }
                keepHeightFrameLayout.maxMeasuredHeight = 0;
                keepHeightFrameLayout.requestLayout();
                return;
            case 4:
                MessageBottomLayout.b((MessageBottomLayout) this.target);
                return;
            default:
                com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout.f((com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout) this.target);
                return;
        }
    }
}
