/*
 * Snap helper for a ViewPager2 that settles on the child whose center is nearest the container's
 * center. findSnapView and calculateDistanceToFinalSnap pick that child and the offset to scroll,
 * and findTargetSnapPosition chooses a position from fling velocity. Orientation helpers are
 * cached per layout manager and rebuilt when a different manager is passed in.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSnapHelper extends BaseSnapHelper {

    public LayoutOrientationHelper verticalHelper;
    public LayoutOrientationHelper horizontalHelper;
    public final ViewPager2 pager;

    public PagerSnapHelper(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    /**
     * Signed offset of the child's center from the container's center. Start 100 and size 200 give
     * a center of 200; padding 0 and space 300 give 150; the result is 50, positive meaning the
     * child sits past the center.
     */
    public static int distanceToCenter(View view, LayoutOrientationHelper helper) {
        int childStart = helper.getDecoratedStart(view);
        int childCenter = (helper.getDecoratedMeasurement(view) / 2) + childStart;
        int startAfterPadding = helper.getStartAfterPadding();
        int containerCenter = startAfterPadding + helper.getTotalSpace() / 2;
        return childCenter - containerCenter;
    }

    /**
     * Linear scan for the smallest absolute center distance; because the test is strict less-than,
     * a tie keeps the earlier child. Returns null when k.G() is 0.
     */
    public static View findCenterView(androidx.recyclerview.widget.RecyclerView.LayoutManager k, LayoutOrientationHelper helper) {
        View view = null;
        int I = k.G();

        if (I == 0) {
            return null;
        }
        int limitUp = helper.getStartAfterPadding();

        int limitBot = (helper.getTotalSpace() / 2) + limitUp;
        int lessDeltaMin = Integer.MAX_VALUE;

        int i = 0;
        while (i < I) {
            View currItem = k.F(i);

            int currStart = helper.getDecoratedStart(currItem);
            int charMb = helper.getDecoratedMeasurement(currItem) / 2;

            int currLess = Math.abs((currStart + charMb) - limitBot);

            if (currLess < lessDeltaMin) {
                view = currItem;
                lessDeltaMin = currLess;
            }
            i++;
        }

        return view;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(androidx.recyclerview.widget.RecyclerView.LayoutManager k, View view) {
        // Each axis is measured only when k.o() or k.p() respectively is true; the other axis
        // stays 0.
        return new int[]{k.o() ? distanceToCenter(view, getHorizontalHelper(k)) : 0, k.p() ? distanceToCenter(view, getVerticalHelper(k)) : 0};
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.SmoothScroller createScroller(androidx.recyclerview.widget.RecyclerView.LayoutManager k) {
        if (!(k instanceof ScrollVectorSource)) {
            return null;
        }

        return new SnapScroller(this, recyclerView.getContext(), (byte) 0);
    }

    @Override
    public final View findSnapView(androidx.recyclerview.widget.RecyclerView.LayoutManager k) {
        Object unused = this.pager.A0.W;

        // The vertical check comes first, so when both k.p() and k.o() hold, vertical centering
        // wins.
        if (k.p()) {
            return findCenterView(k, getVerticalHelper(k));
        }
        if (k.o()) {
            return findCenterView(k, getHorizontalHelper(k));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(androidx.recyclerview.widget.RecyclerView.LayoutManager k, int i, int i2) {
        int Q = k.Q();

        // Returns -1 when k.Q() is 0 or neither orientation check passes.
        if (Q == 0) {
            return -1;
        }

        boolean pB = k.p();

        LayoutOrientationHelper b = null;

        if (pB) {
            b = getVerticalHelper(k);
        } else {
            if (k.o()) {
                b = getHorizontalHelper(k);
            }
        }

        if (b == null) {
            return -1;
        }

        int I = k.G();
        boolean z = false;

        int lessValue = Integer.MAX_VALUE;
        int gValue = Integer.MIN_VALUE;

        View viewLess = null;
        View viewG = null;

        for (int i3 = 0; i3 < I; i3++) {
            View currView = k.F(i3);
            if (currView == null) {
                continue;
            }

            int currLess = distanceToCenter(currView, b);

            // Two nearest children are tracked: viewG, the closest with its center at or before
            // the container center, and viewLess, the closest at or after it. A child exactly
            // centered, at distance 0, fills both.
            if (currLess <= 0) {
                if (currLess > gValue) {
                    viewG = currView;
                    gValue = currLess;
                }
            }

            if (currLess >= 0) {
                if (currLess < lessValue) {
                    viewLess = currView;
                    lessValue = currLess;
                }
            }
        }

        // The fling counts as forward when the velocity on the active axis is positive: x when
        // k.o() holds, y otherwise.
        boolean aValue = k.o() ? i > 0 : i2 > 0;

        // Forward flings go to the nearest child at or after the center, and backward flings to
        // the nearest one at or before it.
        if (aValue && viewLess != null) {
            return androidx.recyclerview.widget.k.R(viewLess);
        } else {
            if (!aValue && viewG != null) {
                return androidx.recyclerview.widget.k.R(viewG);
            }

            // Fallback when the wanted side is empty: take the view on the other side and step one
            // position from it.
            View aView = aValue ? viewG : viewLess;
            if (aView == null) {
                return -1;
            }

            int R = androidx.recyclerview.widget.k.R(aView);
            int n = k.Q();

            if (k instanceof ScrollVectorSource) {
                PointF computeScrollVectorForPosition = ((ScrollVectorSource) k).computeScrollVector(n - 1);
                if (computeScrollVectorForPosition != null) {
                    boolean z2 = computeScrollVectorForPosition.x < 0.0f;
                    boolean z3 = computeScrollVectorForPosition.y < 0.0f;
                    if (z2 || z3) {
                        z = true;
                    }
                }
            }

            // The step is +1 when the reversed flag differs from the forward flag and -1 when they
            // match; forward in a layout that is not reversed gives +1, backward gives -1.
            int i4 = ((z == aValue ? 1 : 0) ^ 1) != 0 ? 1 : -1;

            int limit = R + i4;

            // A step landing outside 0 to k.Q() minus 1 yields -1; for example, R of 0 with a step
            // of -1 gives -1.
            return !(0 <= limit && limit < Q) ? -1 : limit;
        }
    }

    public final LayoutOrientationHelper getHorizontalHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager k) {
        LayoutOrientationHelper helper = this.horizontalHelper;
        // Reuses the cached helper only while it was built for this same layout manager; otherwise
        // a new one replaces it.
        if (helper != null && helper.layoutManager == k) {
            return helper;
        }
        this.horizontalHelper = new LayoutOrientationHelper(k, (byte) 0);
        return this.horizontalHelper;
    }

    public final LayoutOrientationHelper getVerticalHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager k) {
        LayoutOrientationHelper helper = this.verticalHelper;
        if (helper != null && helper.layoutManager == k) {
            return helper;
        }
        this.verticalHelper = new LayoutOrientationHelper(k, (byte) 1);
        return this.verticalHelper;
    }
}
