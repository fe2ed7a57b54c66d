/*
 * Combines a spring-shaped animation curve with static helpers for a pull-to-refresh layout. The
 * helpers decide whether the view under a touch point can still scroll, find the child a touch
 * falls in, classify scrollable views, and measure a child's height. The refresh and load-more
 * checks descend through nested children under the touch. They shift the shared touch point into
 * each child's coordinates and shift it back afterwards. Children tagged "fixed" stop the search.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.teltezo.aircraft.refresh.R;

public final class SpringScrollInterpolator implements Interpolator {
    public static final float DISPLAY_DENSITY;
    public static final float NORMALIZER;
    public static final float OFFSET;

    /**
     * Returns false while the view is visible and can still scroll down. Otherwise it asks the
     * topmost child under the touch. Without a matching child, the result is fallback, or whether
     * the view can scroll up.
     */
    public static boolean canLoadMoreTarget(View view, PointF touch, boolean fallback) {
        Object tag;
        if (view.canScrollVertically(1) && view.getVisibility() == 0) {
            return false;
        }
        // Scrollable containers decide for themselves and are not searched.
        if ((view instanceof ViewGroup) && touch != null && !isScrollableView(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF childOffset = new PointF();
            while (true) {
                if (childCount <= 0) {
                    break;
                }
                // Children are tried from last to first, so the one drawn on top wins when
                // children overlap.
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (isTouchInChild(viewGroup, childAt, touch.x, touch.y, childOffset)) {
                    tag = childAt.getTag(R.id.srl_tag);
                    if (!"fixed".equals(tag) && !"fixed-top".equals(tag)) {
                        // The shift is undone after the recursive call, leaving the caller's
                        // PointF unchanged.
                        touch.offset(childOffset.x, childOffset.y);
                        boolean canLoadMoreTarget = canLoadMoreTarget(childAt, touch, fallback);
                        touch.offset(-childOffset.x, -childOffset.y);
                        return canLoadMoreTarget;
                    }
                    return false;
                }
                childCount--;
            }
        }
        return fallback || view.canScrollVertically(-1);
    }

    /**
     * Mirrors canLoadMoreTarget for the top edge. It descends into any ViewGroup, scrollable or
     * not, treats "fixed-bottom" instead of "fixed-top" as blocking, and defaults to true.
     */
    public static boolean canRefreshTarget(View view, PointF touch) {
        Object tag;
        if (view.canScrollVertically(-1) && view.getVisibility() == 0) {
            return false;
        }
        if ((view instanceof ViewGroup) && touch != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF childOffset = new PointF();
            while (true) {
                if (childCount <= 0) {
                    break;
                }
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (isTouchInChild(viewGroup, childAt, touch.x, touch.y, childOffset)) {
                    tag = childAt.getTag(R.id.srl_tag);
                    if (!"fixed".equals(tag) && !"fixed-bottom".equals(tag)) {
                        touch.offset(childOffset.x, childOffset.y);
                        boolean canRefreshTarget = canRefreshTarget(childAt, touch);
                        touch.offset(-childOffset.x, -childOffset.y);
                        return canRefreshTarget;
                    }
                    return false;
                }
                childCount--;
            }
        }
        return true;
    }

    /**
     * Adds pagers and nested-scrolling parents to the scrollable views; refresh components never
     * count.
     */
    public static boolean isNestedScrollable(View view) {
        if (view instanceof RefreshComponent) {
            return false;
        }
        return isScrollableView(view) || (view instanceof ViewPager) || (view instanceof ViewPager2) || (view instanceof NestedScrollingParent);
    }

    public static boolean isScrollableView(View view) {
        if (view instanceof RefreshComponent) {
            return false;
        }
        return (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild);
    }

    /**
     * Converts parent coordinates to child-local ones and tests them against [0, width) by [0,
     * height). Example: parent scrollY 100, child top 300 and touch y 250 give local y 50 and an
     * offset y of -200. A child that isn't VISIBLE never matches.
     */
    public static boolean isTouchInChild(View parent, View child, float x, float y, PointF outOffset) {
        if (child.getVisibility() != 0) {
            return false;
        }
        float[] point = {x, y};
        point[0] = point[0] + (parent.getScrollX() - child.getLeft());
        point[1] = point[1] + (parent.getScrollY() - child.getTop());
        boolean inside = point[0] >= 0.0f && point[1] >= 0.0f && point[0] < ((float) child.getWidth()) && point[1] < ((float) child.getHeight());
        if (inside) {
            outOffset.set(point[0] - x, point[1] - y);
        }
        return inside;
    }

    public static int measureChildHeight(View view) {
        // Missing layout params are treated as match_parent width and wrap_content height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        int childMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        int height = layoutParams.height;
        // 1073741824 is MeasureSpec.EXACTLY. A positive height is measured exactly; wrap_content
        // or match_parent is measured unspecified, so the natural height is returned.
        view.measure(childMeasureSpec, height > 0 ? View.MeasureSpec.makeMeasureSpec(height, 1073741824) : View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    public static float springCurve(float f) {
        // The input is stretched by 8 before the curve is applied; below 1 the first formula is
        // used.
        float scaled = f * 8.0f;
        return scaled < 1.0f ? scaled - (1.0f - ((float) Math.exp(-scaled))) : TextFormatter.interpolate(1.0f, (float) Math.exp(1.0f - scaled), 0.63212055f, 0.36787945f);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Scaling by NORMALIZER makes input 1 map to about 1. Positive results are then shifted by
        // OFFSET.
        float springCurve = springCurve(f) * NORMALIZER;
        return springCurve > 0.0f ? springCurve + OFFSET : springCurve;
    }

    static {
        // Read from the system resources, so no Context is needed.
        DISPLAY_DENSITY = Resources.getSystem().getDisplayMetrics().density;
        // NORMALIZER must be set before OFFSET, which uses it. OFFSET holds the float rounding
        // left after normalising the value at 1.
        NORMALIZER = 1.0f / springCurve(1.0f);
        OFFSET = 1.0f - (springCurve(1.0f) * NORMALIZER);
    }
}
