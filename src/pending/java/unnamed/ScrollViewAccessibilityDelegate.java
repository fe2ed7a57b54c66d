/*
 * Makes a NestedScrollView look like a standard ScrollView to accessibility services. It reports
 * the scroll position and range in events and offers scroll actions only in directions that can
 * still move. It performs backward and forward scrolls of one visible page each. Every method
 * casts the view to NestedScrollView, so any other view throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView)view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // A range of 0 means the content fits, so the event is not marked scrollable.
        boolean scrollable = nestedScrollView.getScrollRange() > 0;
        accessibilityEvent.setScrollable(scrollable);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityInfo accessibilityInfo) {
        // The wrapped delegate fills the raw node first, and the class name and scroll actions are
        // then layered on top.
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfo.node);
        NestedScrollView nestedScrollView = (NestedScrollView)view;
        accessibilityInfo.setClassName("android.widget.ScrollView");
        // A disabled view gets no scroll actions and is not marked scrollable.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                accessibilityInfo.setScrollable(true);
                // Up and backward are offered only away from the top, down and forward only before
                // the end. At either end one pair is left.
                if (nestedScrollView.getScrollY() > 0) {
                    accessibilityInfo.addAction(NodeAction.SCROLL_UP);
                    accessibilityInfo.node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    accessibilityInfo.addAction(NodeAction.SCROLL_DOWN);
                    accessibilityInfo.node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // A true result from the base class ends handling here, before any scrolling.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView)view;
        if (nestedScrollView.isEnabled()) {
            int target;
            int viewportHeight;
            int height = nestedScrollView.getHeight();
            Rect rect = new Rect();
            // The on-screen height replaces the full height only when the view has no transform
            // and part of it is visible. Example: a 1200 px view with 800 px showing uses 800.
            if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                height = rect.height();
            }
            switch (action) {
                case 8192: 
                case 16908344: {
                    // Example: height 800 with 20 px top and 20 px bottom padding gives a 760 px
                    // page. From scrollY 500, the target is max(500 - 760, 0) = 0.
                    viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    target = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                    // When the view is already at the limit, nothing moves and false reports the
                    // action as not performed.
                    if (target != nestedScrollView.getScrollY()) {
                        // Offsets from the current position are passed, not absolute coordinates:
                        // x back to 0 and y to the target.
                        nestedScrollView.p(0 - nestedScrollView.getScrollX(), target - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
                case 4096: 
                case 16908346: {
                    viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // Example: scrollY 500 with a 760 px page and a range of 1000 gives min(1260,
                    // 1000) = 1000.
                    target = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                    if (target != nestedScrollView.getScrollY()) {
                        nestedScrollView.p(0 - nestedScrollView.getScrollX(), target - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
            }
            // Any other action id is not handled here.
            return false;
        }
        return false;
    }
}
