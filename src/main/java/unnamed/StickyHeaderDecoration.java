/*
 * Draws a background behind each section of a GiftSelectionAdapter list in onDraw, underneath the
 * items. For each attached child it walks back to the section header and forward to the section
 * end, and draws each section only once. Only headers with progress of at least 1.0 get a
 * background. The background spans from the topmost to the bottommost attached child of the
 * section and is stretched to the view edges when it reaches the padding. It uses one of four
 * lazily built drawables chosen by the header's interType, and heightCache lets a section whose
 * header has scrolled off still start above its first visible item.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Each LazyValue wraps a PresentDrawableSupplier with its own kind byte, so each drawable is
     * built the first time a section of that type is drawn and is then reused.
     */
    public final LazyValue ambiguousDrawable;
    public final LazyValue realDrawable;
    public final LazyValue lightDrawable;
    public final LazyValue relationDrawable;
    public final GiftSelectionAdapter host;
    /**
     * Maps a header position to that header view's last measured height. Nothing here removes
     * entries, so they persist across frames.
     */
    public final LinkedHashMap heightCache;

    public StickyHeaderDecoration(GiftSelectionAdapter host) {
        this.host = host;
        this.ambiguousDrawable = new LazyValue(new PresentDrawableSupplier(this, (byte) 0));
        this.realDrawable = new LazyValue(new PresentDrawableSupplier(this, (byte) 1));
        this.lightDrawable = new LazyValue(new PresentDrawableSupplier(this, (byte) 2));
        this.relationDrawable = new LazyValue(new PresentDrawableSupplier(this, (byte) 3));
        this.heightCache = new LinkedHashMap();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        // These getClass() calls throw NullPointerException if any argument is null.
        canvas.getClass();
        recyclerView.getClass();
        recyclerState.getClass();
        if (recyclerView.getChildCount() > 0) {
            // Keeps each section to one background per frame even when several of its children are
            // attached. Example: children at positions 3, 4 and 5 under the header at 2 produce a
            // single draw.
            HashSet drawnHeaders = new HashSet();
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                int position = recyclerView.getChildAdapterPosition(child);
                // NO_POSITION means a child being removed or not yet bound; such children are
                // skipped.
                if (position != RecyclerView.NO_POSITION) {
                    GiftSelectionAdapter giftSelectionAdapter = this.host;
                    List<Object> items = giftSelectionAdapter.getItems();
                    // Walk back to the header owning this position
                    int headerPosition = position;
                    while (true) {
                        // With no header before the position, the section starts at 0. Example:
                        // items [a, b, H] and position 1 walk back to -1, so headerPosition becomes 0.
                        if (-1 >= headerPosition) {
                            headerPosition = 0;
                            break;
                        } else if (items.get(headerPosition) instanceof GiftSectionHeader) {
                            break;
                        } else {
                            headerPosition--;
                        }
                    }
                    // add returns false for a header already handled in this frame, so the rest of
                    // that section's work is skipped.
                    if (drawnHeaders.add(headerPosition)) {
                        List<Object> items2 = giftSelectionAdapter.getItems();
                        // Last position of the section, just before the next header
                        int lastPosition = headerPosition;
                        while (true) {
                            int next = lastPosition + 1;
                            // Stops at the list end or at the next header. Example: [H, a, b, H,
                            // c] from 0 gives lastPosition = 2.
                            if (next >= items2.size() || (items2.get(next) instanceof GiftSectionHeader)) {
                                break;
                            }
                            lastPosition = next;
                        }
                        // getOrNull returns null rather than throwing when headerPosition is
                        // outside the current item list.
                        Object headerItem = CollectionsKt.getOrNull(giftSelectionAdapter.getItems(), headerPosition);
                        GiftSectionHeader giftSectionHeader = headerItem instanceof GiftSectionHeader ? (GiftSectionHeader) headerItem : null;
                        // Only a header with progress of at least 1.0 gets a background; a
                        // non-header at headerPosition draws nothing.
                        if (giftSectionHeader != null && giftSectionHeader.progress >= 1.0f) {
                            int childCount2 = recyclerView.getChildCount();
                            boolean headerVisible = false;
                            int top = Integer.MAX_VALUE;
                            int bottom = Integer.MIN_VALUE;
                            // A second pass over all attached children finds the vertical extent
                            // of the children inside headerPosition..lastPosition, and notes
                            // whether the header view itself is attached.
                            for (int j = 0; j < childCount2; j++) {
                                View sectionChild = recyclerView.getChildAt(j);
                                int sectionChildPosition = recyclerView.getChildAdapterPosition(sectionChild);
                                if (sectionChildPosition != RecyclerView.NO_POSITION) {
                                    if (sectionChildPosition == headerPosition) {
                                        // The height is saved every time the header is attached,
                                        // so the cache follows the latest layout.
                                        this.heightCache.put(Integer.valueOf(headerPosition), Integer.valueOf(sectionChild.getHeight()));
                                        headerVisible = true;
                                    }
                                    if (headerPosition <= sectionChildPosition && sectionChildPosition <= lastPosition) {
                                        top = Math.min(top, sectionChild.getTop());
                                        bottom = Math.max(bottom, sectionChild.getBottom());
                                    }
                                }
                            }
                            // The sentinels remain only when no attached child falls inside the
                            // section, and then nothing is drawn.
                            if (top != Integer.MAX_VALUE && bottom != Integer.MIN_VALUE) {
                                // Header scrolled out: extend the background by its last known height
                                if (!headerVisible) {
                                    Integer cachedHeight = (Integer) this.heightCache.get(Integer.valueOf(headerPosition));
                                    // Example: the first attached section child has top 40 and the
                                    // cached header height is 60, giving top -20. For a header
                                    // never seen, the shift is 0 and top stays 40.
                                    top = top - (cachedHeight != null ? cachedHeight.intValue() : 0);
                                }
                                // A top at or above the top padding is pinned to 0, so the
                                // background reaches the view's top edge instead of stopping at
                                // the padding.
                                if (top <= recyclerView.getPaddingTop()) {
                                    top = 0;
                                }
                                // Likewise, a bottom that reaches into the bottom padding is
                                // extended to the full view height.
                                if (bottom >= recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
                                    bottom = recyclerView.getHeight();
                                }
                                int paddingLeft = recyclerView.getPaddingLeft();
                                // The horizontal bounds stay inside the left and right padding,
                                // unlike the vertical bounds, which may be stretched to the edges.
                                int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                                String interType = giftSectionHeader.interType;
                                Drawable drawable;
                                LazyValue lightLazy = this.lightDrawable;
                                // "realInter", "relationConf" and "ambiguousInter" each get their
                                // own drawable; "greet", "lightInter", any other value and null
                                // all use the light drawable.
                                if (interType != null) {
                                    switch (interType) {
                                        case "realInter":
                                            drawable = (Drawable) this.realDrawable.getValue();
                                            break;
                                        case "relationConf":
                                            drawable = (Drawable) this.relationDrawable.getValue();
                                            break;
                                        case "greet":
                                            drawable = (Drawable) lightLazy.getValue();
                                            break;
                                        case "ambiguousInter":
                                            drawable = (Drawable) this.ambiguousDrawable.getValue();
                                            break;
                                        case "lightInter":
                                            drawable = (Drawable) lightLazy.getValue();
                                            break;
                                        default:
                                            drawable = (Drawable) lightLazy.getValue();
                                            break;
                                    }
                                } else {
                                    drawable = (Drawable) lightLazy.getValue();
                                }
                                drawable.setBounds(paddingLeft, top, width, bottom);
                                drawable.draw(canvas);
                            }
                        }
                    }
                }
            }
        }
    }
}
