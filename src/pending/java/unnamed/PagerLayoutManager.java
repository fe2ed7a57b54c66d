/*
 * Linear layout manager bound to a ViewPager2. It declines requests to scroll a child into view,
 * sizes its extra layout space from the pager's offscreen page limit, and fills in each page's
 * collection-item info with its position along the pager's orientation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * LayoutManager for the pages of a ViewPager2.
 */
public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 viewPager2, Context context) {
        super(context);
        pager = viewPager2;
    }

    @Override
    public final boolean B0(RecyclerView recyclerView, View child, Rect rect, boolean immediate,
                      boolean focusedChildVisible) {
        // Scrolling a focusable RecyclerView's child into view is not allowed.
        return false;
    }

    /**
     * Fills pos with the extra layout space for both ends of the layout.
     */
    @Override
    public final void R0(RecyclerState state, int[] pos) {
        final int pageLimit = pager.getOffscreenPageLimit();
        if (pageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            // No offscreen limit set: keep the default extra space.
            super.R0(state, pos);
            return;
        }

        // Lays out that many pages on each side: a limit of 2 with a page size of 1080 px gives
        // 2160 px before and after.
        final int offscreenLimitPx = pageLimit * pager.getPageSize();
        pos[0] = offscreenLimitPx;
        pos[1] = offscreenLimitPx;
    }

    @Override
    public final void h0(androidx.recyclerview.widget.RecyclerView.Recycler recycler, RecyclerState state,
                         NodeInfo info) {
        super.h0(recycler, state, info);
        pager.q1.getClass();
    }

    @Override
    public final void j0(androidx.recyclerview.widget.RecyclerView.Recycler recycler, RecyclerState state, View host,
                         NodeInfo info) {
        int rowIndex = 0;
        int rowSpan = 1;
        int colIndex = 0;
        int colSpan = 1;

        final ViewPager2 viewPager =  (ViewPager2) pager.q1.Y;

        // The position becomes the row index for a vertical pager and the column index for a
        // horizontal one; spans stay 1 and the other index stays 0.
        if (viewPager.getOrientation() == VERTICAL) {
            rowIndex = viewPager.e0.R(host);
        }

        if (viewPager.getOrientation() == HORIZONTAL) {
            colIndex = viewPager.e0.R(host);
        }
        info.setCollectionItem(CollectionItem.create(rowIndex, rowSpan, colIndex, colSpan, false));
    }

    @Override
    public final boolean w0(androidx.recyclerview.widget.RecyclerView.Recycler recycler, RecyclerState state, int action,
                            Bundle args) {
        pager.q1.getClass();
        return super.w0(recycler, state, action, args);
    }
}
