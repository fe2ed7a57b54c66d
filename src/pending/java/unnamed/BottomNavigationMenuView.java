/*
 * Measures and lays out bottom-navigation item views in a single row. When item icon gravity is 0,
 * onMeasure computes one width per child into itemWidths, either an even split or a shifting split
 * in which the selected item gets a wider slot, and then measures each child exactly at that
 * width. For any other gravity, each item is limited to an equal share of the width and raised to
 * a minimum share if it measures smaller. onLayout then places visible children end to end, left
 * to right or mirrored for RTL, using the measured widths, so it depends on a measure pass having
 * run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;

import java.util.ArrayList;

public final class BottomNavigationMenuView extends NavigationMenuBaseView {
    public final int activeMaxItemWidth;
    public final int activeMinItemWidth;
    public final ArrayList itemWidths;
    public boolean itemHorizontalTranslationEnabled;
    public final int maxItemWidth;
    public final int minItemWidth;

    public BottomNavigationMenuView(final Context context) {
        super(context);
        this.itemWidths = new ArrayList();
        // Both axes wrap content, and gravity 17 (CENTER) centres the row inside its parent.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        this.setLayoutParams(layoutParams);
        final Resources resources = this.getResources();
        // The min/max pair bounds unselected items in shifting mode. The active pair bounds the
        // selected item, and the active max also caps each slot in the even split.
        this.maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.activeMaxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeMinItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        final int childCount = this.getChildCount();
        final int width = right - left;
        final int height = bottom - top;
        int i = 0;
        int offset = 0;
        while (i < childCount) {
            final View child = this.getChildAt(i);
            // GONE children (8) take no space and do not advance the offset.
            if (child.getVisibility() != 8) {
                // Direction 1 is RTL, so slots are cut from the right edge inward. Example: width
                // 300 and three 100 px children put child 0 at 200..300 and child 2 at 0..100.
                if (this.getLayoutDirection() == 1) {
                    final int end = width - offset;
                    child.layout(end - child.getMeasuredWidth(), 0, end, height);
                }
                else {
                    child.layout(offset, 0, child.getMeasuredWidth() + offset, height);
                }
                offset += child.getMeasuredWidth();
            }
            ++i;
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int size = View.MeasureSpec.getSize(widthMeasureSpec);
        final int visibleCount = this.getCurrentVisibleContentItemCount();
        final int childCount = this.getChildCount();
        this.itemWidths.clear();
        // Children may be at most the parent's height, since Integer.MIN_VALUE is the AT_MOST mode
        // bits.
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), Integer.MIN_VALUE);
        final int itemIconGravity = this.getItemIconGravity();
        int totalWidth;
        int maxHeight;
        if (itemIconGravity == 0) {
            final int activeMaxItemWidth = this.activeMaxItemWidth;
            int shifting;
            // Label visibility -1 shifts only with more than three visible items, 0 always shifts,
            // and any other mode never does.
            if (this.getLabelVisibilityMode() == -1) {
                if (visibleCount > 3) {
                    shifting = 1;
                }
                else {
                    shifting = 0;
                }
            }
            else if (this.getLabelVisibilityMode() == 0) {
                shifting = 1;
            }
            else {
                shifting = 0;
            }
            // Shifting widths need horizontal translation enabled as well; otherwise the even
            // split below is used.
            if (shifting != 0 && this.itemHorizontalTranslationEnabled) {
                // Shifting mode: the selected item gets a wider slot than the others.
                final View child = this.getChildAt(this.getSelectedItemPosition());
                // The selected child is measured against the active max to find the width it
                // wants, with activeMinItemWidth as the floor.
                int activeWidth = this.activeMinItemWidth;
                if (child.getVisibility() != 8) {
                    child.measure(View.MeasureSpec.makeMeasureSpec(activeMaxItemWidth, Integer.MIN_VALUE), measureSpec);
                    activeWidth = Math.max(activeWidth, child.getMeasuredWidth());
                }
                int selectedVisible;
                if (child.getVisibility() != 8) {
                    selectedVisible = 1;
                }
                else {
                    selectedVisible = 0;
                }
                // The selected slot is capped so that every other item keeps minItemWidth.
                // Example: size 400, 3 others, minItemWidth 80, wanted 150, active max 168:
                // selected = min(160, 150) = 150, remaining 250, others min(83, maxItemWidth) = 83
                // if maxItemWidth is at least 83, leftover 1 px.
                final int otherCount = visibleCount - selectedVisible;
                final int min = Math.min(size - this.minItemWidth * otherCount, Math.min(activeWidth, activeMaxItemWidth));
                final int remaining = size - min;
                int divisor;
                // A divisor of 1 avoids dividing by zero when only the selected item is visible.
                if (otherCount == 0) {
                    divisor = 1;
                }
                else {
                    divisor = otherCount;
                }
                final int min2 = Math.min(remaining / divisor, this.maxItemWidth);
                int extra = remaining - otherCount * min2;
                for (int i = 0; i < childCount; ++i) {
                    int itemWidth;
                    if (this.getChildAt(i).getVisibility() != 8) {
                        int baseWidth;
                        if (i == this.getSelectedItemPosition()) {
                            baseWidth = min;
                        }
                        else {
                            baseWidth = min2;
                        }
                        itemWidth = baseWidth;
                        if (extra > 0) {
                            itemWidth = baseWidth + 1;
                            --extra;
                        }
                    }
                    else {
                        // GONE children still get a 0 entry, so itemWidths indices keep matching
                        // child indices for the get(k) below.
                        itemWidth = 0;
                    }
                    this.itemWidths.add(itemWidth);
                }
            }
            else {
                int divisor;
                if (visibleCount == 0) {
                    divisor = 1;
                }
                else {
                    divisor = visibleCount;
                }
                // Leftover pixels go one each to the earliest visible children. Example: size 361,
                // 3 visible, large cap: 120 each, leftover 1, so the first visible child is 121.
                final int min3 = Math.min(size / divisor, activeMaxItemWidth);
                int extra = size - visibleCount * min3;
                for (int j = 0; j < childCount; ++j) {
                    int itemWidth;
                    if (this.getChildAt(j).getVisibility() != 8) {
                        int width = min3;
                        if (extra > 0) {
                            width = min3 + 1;
                            --extra;
                        }
                        itemWidth = width;
                    }
                    else {
                        itemWidth = 0;
                    }
                    this.itemWidths.add(itemWidth);
                }
            }
            totalWidth = 0;
            maxHeight = 0;
            for (int k = 0; k < childCount; ++k) {
                final View child2 = this.getChildAt(k);
                if (child2.getVisibility() != 8) {
                    // Each child is measured EXACTLY (1073741824) at its computed width, and that
                    // width is also written into its layout params.
                    child2.measure(View.MeasureSpec.makeMeasureSpec((int)this.itemWidths.get(k), 1073741824), measureSpec);
                    child2.getLayoutParams().width = child2.getMeasuredWidth();
                    totalWidth += child2.getMeasuredWidth();
                    maxHeight = Math.max(maxHeight, child2.getMeasuredHeight());
                }
            }
        }
        else {
            int itemCount;
            if (visibleCount == 0) {
                itemCount = 1;
            }
            else {
                itemCount = visibleCount;
            }
            // The minimum share grows with item count as (n+3)/10, capped at 0.9. Example: size
            // 400 and 2 items give fraction 0.5, a minimum of 100 and a maximum of 200, and a
            // child measuring under 100 is measured again at exactly 100.
            final float minFraction = Math.min((itemCount + 3) / 10.0f, 0.9f);
            final int round = Math.round(size * minFraction / itemCount);
            final int round2 = Math.round(size / (float)itemCount);
            totalWidth = 0;
            maxHeight = 0;
            for (int index = 0; index < childCount; ++index) {
                final View child3 = this.getChildAt(index);
                if (child3.getVisibility() != 8) {
                    child3.measure(View.MeasureSpec.makeMeasureSpec(round2, Integer.MIN_VALUE), measureSpec);
                    if (child3.getMeasuredWidth() < round) {
                        child3.measure(View.MeasureSpec.makeMeasureSpec(round, 1073741824), measureSpec);
                    }
                    totalWidth += child3.getMeasuredWidth();
                    maxHeight = Math.max(maxHeight, child3.getMeasuredHeight());
                }
            }
        }
        // The measured width is the sum of the children's widths rather than the spec size, and
        // the height is at least the suggested minimum.
        this.setMeasuredDimension(totalWidth, Math.max(maxHeight, this.getSuggestedMinimumHeight()));
    }

    /**
     * This only stores the flag, so it takes effect at the next measure pass.
     */
    public void setItemHorizontalTranslationEnabled(final boolean itemHorizontalTranslationEnabled) {
        this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
    }
}
