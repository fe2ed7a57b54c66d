package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The library case R8 merged into MultiScrollListener, lines unchanged: recyclerview's
 * FastScroller updating its thumbs on scroll (kind 2). MultiScrollListener keeps the app pages.
 */
final class MultiScrollListenerLibrary extends RecyclerView.OnScrollListener {
    public final byte kind;
    public final Object target;

    public MultiScrollListenerLibrary(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 2:
                FastScroller scroller = (FastScroller) this.target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int marginStart = scroller.marginStart;
                int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
                int viewHeight = scroller.viewHeight;
                // A bar is kept only when the content is longer than the view and the view is at
                // least marginStart long.
                scroller.hasVerticalScrollbar = verticalRange - viewHeight > 0 && viewHeight >= marginStart;
                int computeHorizontalScrollRange = scroller.recyclerView.computeHorizontalScrollRange();
                int viewWidth = scroller.viewWidth;
                scroller.hasHorizontalScrollbar = computeHorizontalScrollRange - viewWidth > 0 && viewWidth >= marginStart;
                boolean z = scroller.hasVerticalScrollbar;
                // With no scrollable axis, the state goes back to 0.
                if (!z && !scroller.hasHorizontalScrollbar) {
                    if (scroller.state != 0) {
                        scroller.setState(0);
                        return;
                    }
                    return;
                }
                if (z) {
                    float f2 = (float) viewHeight;
                    // Example: offset 0, viewHeight 1000, range 4000. Top is (0 + 500) * 1000 /
                    // 4000 = 125, and height is min(1000, 1000000 / 4000) = 250.
                    scroller.verticalThumbTop = (int) (((((float) computeVerticalScrollOffset) + (((float) viewHeight) / 2.0f)) * f2) / ((float) verticalRange));
                    scroller.verticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / verticalRange);
                }
                if (scroller.hasHorizontalScrollbar) {
                    float f3 = (float) viewWidth;
                    scroller.horizontalThumbLeft = (int) ((((f3 / 2.0f) + ((float) computeHorizontalScrollOffset)) * f3) / ((float) computeHorizontalScrollRange));
                    scroller.horizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / computeHorizontalScrollRange);
                }
                byte b = scroller.state;
                // Only states 0 and 1 move to 1. Any other state is left untouched.
                if (b == 0 || b == 1) {
                    scroller.setState(1);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
