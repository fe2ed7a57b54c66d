package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Draws one background per visible section, spanning from its header to its last item. The
 * drawable is chosen by the header's sectionType.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final LazyValue ambiguousDrawable;
    public final LazyValue realDrawable;
    public final LazyValue lightDrawable;
    public final LazyValue relationDrawable;
    public final GiftSelectionAdapter host;
    /**
     * Header heights keyed by adapter position. They are kept so a background can still reach
     * above a header that has scrolled off screen.
     */
    public final LinkedHashMap heightCache;

    public StickyHeaderDecoration(GiftSelectionAdapter giftSelectionAdapter) {
        this.host = giftSelectionAdapter;
        // Each drawable is built on first use, so section types that never appear cost nothing.
        this.ambiguousDrawable = new LazyValue(new PresentDrawableSupplier(this, (byte) 0));
        this.realDrawable = new LazyValue(new PresentDrawableSupplier(this, (byte) 1));
        this.lightDrawable = new LazyValue(new PresentDrawableSupplier(this, (byte) 2));
        this.relationDrawable = new LazyValue(new PresentDrawableSupplier(this, (byte) 3));
        this.heightCache = new LinkedHashMap();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // here.
        canvas.getClass();
        recyclerView.getClass();
        recyclerState.getClass();
        if (recyclerView.getChildCount() > 0) {
            // Header positions already handled in this pass, so a section with several visible
            // children is drawn only once.
            HashSet hashSet = new HashSet();
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                // -1 is RecyclerView.NO_POSITION, meaning a child being removed or not yet bound;
                // such children are skipped.
                if (childAdapterPosition != -1) {
                    GiftSelectionAdapter giftSelectionAdapter = this.host;
                    List<Object> items = giftSelectionAdapter.getItems();
                    // Walk back to the header owning this position
                    int i2 = childAdapterPosition;
                    while (true) {
                        // With no header before the position, the section starts at 0. Example:
                        // items [a, b, H] and position 1 walk back to -1, so i2 becomes 0.
                        if (-1 >= i2) {
                            i2 = 0;
                            break;
                        } else if (items.get(i2) instanceof GiftSectionHeader) {
                            break;
                        } else {
                            i2--;
                        }
                    }
                    if (hashSet.add(i2)) {
                        List<Object> items2 = giftSelectionAdapter.getItems();
                        // Last position of the section, just before the next header
                        int i3 = i2;
                        while (true) {
                            int next = i3 + 1;
                            // Stops at the list end or at the next header. Example: [H, a, b, H,
                            // c] from 0 gives i3 = 2.
                            if (next >= items2.size() || (items2.get(next) instanceof GiftSectionHeader)) {
                                break;
                            }
                            i3 = next;
                        }
                        Object headerItem = CollectionsKt.getOrNull(giftSelectionAdapter.getItems(), i2);
                        GiftSectionHeader giftSectionHeader = headerItem instanceof GiftSectionHeader ? (GiftSectionHeader) headerItem : null;
                        // Only a header with progress of at least 1.0 gets a background; a
                        // non-header at i2 draws nothing.
                        if (giftSectionHeader != null && giftSectionHeader.progress >= 1.0f) {
                            int childCount2 = recyclerView.getChildCount();
                            boolean z = false;
                            // These sentinels stay unchanged when none of the section's children
                            // are visible, and then nothing is drawn.
                            int i4 = Integer.MAX_VALUE;
                            int i5 = Integer.MIN_VALUE;
                            for (int i7 = 0; i7 < childCount2; i7++) {
                                View childAt2 = recyclerView.getChildAt(i7);
                                int childAdapterPosition2 = recyclerView.getChildAdapterPosition(childAt2);
                                if (childAdapterPosition2 != -1) {
                                    if (childAdapterPosition2 == i2) {
                                        // The height is refreshed whenever the header is on
                                        // screen, for later frames where it has scrolled away.
                                        this.heightCache.put(Integer.valueOf(i2), Integer.valueOf(childAt2.getHeight()));
                                        z = true;
                                    }
                                    if (i2 <= childAdapterPosition2 && childAdapterPosition2 <= i3) {
                                        i4 = Math.min(i4, childAt2.getTop());
                                        i5 = Math.max(i5, childAt2.getBottom());
                                    }
                                }
                            }
                            if (i4 != Integer.MAX_VALUE && i5 != Integer.MIN_VALUE) {
                                // Header scrolled out: extend the background by its last known height
                                if (!z) {
                                    int i8 = i4;
                                    Integer num = (Integer) this.heightCache.get(Integer.valueOf(i2));
                                    // Example: the first visible item has top 40 and the cached
                                    // header height is 60, so the top becomes -20. With no cached
                                    // height the offset is 0.
                                    i4 = i8 - (num != null ? num.intValue() : 0);
                                }
                                // Tops that reach the top padding snap to 0, so the fill also
                                // covers the padding area.
                                if (i4 <= recyclerView.getPaddingTop()) {
                                    i4 = 0;
                                }
                                // Likewise, a bottom that reaches the bottom padding extends to
                                // the full view height.
                                if (i5 >= recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
                                    i5 = recyclerView.getHeight();
                                }
                                // Horizontally, the background stays inside the left and right
                                // padding.
                                int paddingLeft = recyclerView.getPaddingLeft();
                                int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                                String str = giftSectionHeader.interType;
                                Drawable drawable;
                                LazyValue lazyValue = this.lightDrawable;
                                // "greet", "lightInter", unknown types and a null type all fall
                                // back to the light drawable.
                                if (str != null) {
                                    switch (str) {
                                        case "realInter":
                                            drawable = (Drawable) this.realDrawable.getValue();
                                            break;
                                        case "relationConf":
                                            drawable = (Drawable) this.relationDrawable.getValue();
                                            break;
                                        case "greet":
                                            drawable = (Drawable) lazyValue.getValue();
                                            break;
                                        case "ambiguousInter":
                                            drawable = (Drawable) this.ambiguousDrawable.getValue();
                                            break;
                                        case "lightInter":
                                            drawable = (Drawable) lazyValue.getValue();
                                            break;
                                        default:
                                            drawable = (Drawable) lazyValue.getValue();
                                            break;
                                    }
                                } else {
                                    drawable = (Drawable) lazyValue.getValue();
                                }
                                // The drawables are shared, so their bounds must be set
                                // immediately before each draw; sections overwrite each other's
                                // bounds.
                                drawable.setBounds(paddingLeft, i4, width, i5);
                                drawable.draw(canvas);
                            }
                        }
                    }
                }
            }
        }
    }
}
