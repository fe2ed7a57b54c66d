/*
 * Draws a pinned section title over the top of a RecyclerView. On each draw it finds the nearest
 * SystemAvatarTitleItem at or above the first visible row and binds that title into one lazily
 * inflated header view. It then fades the header background in as a title row scrolls under it,
 * and shifts the header up when the next title row reaches it. The list rows are read from the
 * PageState on every draw. Title rows hidden beneath the header are made transparent so the title
 * is not shown twice.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


import com.teltezo.aircraft.R;
import com.teltezo.aircraft.databinding.ItemSystemAvatarTitleBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class StickyTitleDecoration extends RecyclerView.ItemDecoration {
    /**
     * Last title bound into the header; binding is skipped while it stays the same.
     */
    public String currentTitle;
    public final PageState adapter;
    /**
     * Inflated on the first draw that finds a title, then reused for every later draw.
     */
    public ItemSystemAvatarTitleBinding headerBinding;

    public StickyTitleDecoration(PageState adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View firstChild = parent.getChildAt(0);
        if (firstChild != null) {
            int firstPosition = parent.getChildAdapterPosition(firstChild);
            List<Object> items = this.adapter.getItems();
            // Clamps the sublist end to the list size. If the first child has no adapter position
            // (-1), end is 0, the sublist is empty, no title is found and nothing is drawn.
            int end = firstPosition + 1;
            int size = this.adapter.getItems().size();
            List<Object> visibleItems = items.subList(0, end > size ? size : end);
            // Walk backwards to find the nearest title at or above the first visible item
            List<Object> reversed = visibleItems;
            ArrayList<Object> titleItems = new ArrayList<>();
            // Walks from the first visible item back to index 0, so the first title collected is
            // the nearest one above or at the top row.
            Iterator reversedIterator = reversed.listIterator(reversed.size());
            while (true) {
                ListIterator delegate = (ListIterator) reversedIterator;
                if (!delegate.hasPrevious()) {
                    break;
                }
                Object item = delegate.previous();
                if (item instanceof SystemAvatarTitleItem) {
                    titleItems.add(item);
                }
            }
            SystemAvatarTitleItem titleItem = (SystemAvatarTitleItem) CollectionsKt.firstOrNull(titleItems);
            String title = titleItem != null ? titleItem.title : null;
            if (title == null) {
                return;
            }
            if (this.headerBinding == null) {
                this.headerBinding = ItemSystemAvatarTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
            ItemSystemAvatarTitleBinding binding = this.headerBinding;
            // Views are only touched when the title changes, which avoids a setText call on every
            // frame.
            if (!KotlinIntrinsics.areEqual(this.currentTitle, title)) {
                this.currentTitle = title;
                binding.vDivider.setVisibility(View.GONE);
                binding.tvTitle.setText(title);
            }
            int parentWidth = (parent.getWidth() - parent.getPaddingLeft()) - parent.getPaddingRight();
            // Exact width (inner width of the list) and unconstrained height, so the header takes
            // its natural height.
            binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(parentWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0));
            binding.getRoot().layout(0, 0, parentWidth, binding.getRoot().getMeasuredHeight());
            View headerView = binding.getRoot();
            int headerTop = parent.getPaddingTop();
            int childCount = parent.getChildCount();
            // Hide title rows that have scrolled under the sticky header
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (CollectionsKt.getOrNull(this.adapter.getItems(), parent.getChildAdapterPosition(child)) instanceof SystemAvatarTitleItem) {
                    // A title row whose top is at or above the padding top sits under the pinned
                    // header, so it is hidden; rows below stay fully opaque.
                    child.setAlpha(child.getTop() > headerTop ? 1.0f : 0.0f);
                }
            }
            float alpha = 1.0f;
            // Only when the top row is itself a title does the background fade. Example: header 60
            // px tall, title row top 30 px above the padding top gives 30 / 60 = 0.5, so alpha
            // 127. Otherwise alpha stays 1, which is 255.
            if (CollectionsKt.getOrNull(this.adapter.getItems(), firstPosition) instanceof SystemAvatarTitleItem) {
                int scrolled = headerTop - firstChild.getTop();
                if (scrolled < 0) {
                    scrolled = 0;
                }
                alpha = (float) scrolled / headerView.getHeight();
            }
            // Alpha is clamped to 0..1 before scaling to 0..255, because the scrolled distance can
            // exceed the header height.
            headerView.findViewById(R.id.tv_title).setBackgroundColor(Color.argb((int) (RangesKt.coerceIn(alpha, 0.0f, 1.0f) * 255), 44, 52, 72));
            IntRange childIndices = RangesKt.until(0, parent.getChildCount());
            ArrayList<View> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childIndices, 10));
            Iterator indexIterator = childIndices.iterator();
            while (indexIterator.hasNext()) {
                children.add(parent.getChildAt(((IntIterator) indexIterator).nextInt()));
            }
            View nextHeaderView = null;
            int childrenSize = children.size();
            // Finds the first on-screen title row other than the top row; it is the one that will
            // take over the header.
            for (int i = 0; i < childrenSize; i++) {
                View child = children.get(i);
                int childPosition = parent.getChildAdapterPosition(child);
                if (childPosition != firstPosition
                        && CollectionsKt.getOrNull(this.adapter.getItems(), childPosition) instanceof SystemAvatarTitleItem) {
                    nextHeaderView = child;
                    break;
                }
            }
            // Push the sticky header up as the next title reaches it
            if (nextHeaderView != null) {
                // Example: header 60 px, padding top 0. A next title at top 100 gives 40, which is
                // below the header, so it stays put. A next title at top 40 gives -20, so the
                // header is drawn 20 px above the top.
                int pushedTop = nextHeaderView.getTop() - headerView.getHeight();
                if (pushedTop <= headerTop) {
                    headerTop = pushedTop;
                }
            }
            float dx = parent.getPaddingLeft();
            // Save and restore keep the translation from leaking into later drawing on the same
            // canvas, even if draw throws.
            int saveCount = c.save();
            c.translate(dx, headerTop);
            try {
                headerView.draw(c);
            } finally {
                c.restoreToCount(saveCount);
            }
        }
    }
}
