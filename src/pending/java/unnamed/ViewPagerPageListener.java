/*
 * Page-change callback for a ViewPager2 whose type byte selects its role. Type 0 calls pager.f()
 * when scrolling goes idle and, on a new selection, stores the position in b0 and calls q1.l().
 * Other types leave scroll state to the superclass and move focus off the pager when a page is
 * selected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageListener extends PageChangeCallbackBase {
    public final byte type;
    public final ViewPager2 pager;

    public ViewPagerPageListener(ViewPager2 pager, byte type) {
        this.type = type;
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.type) {
            case 0:
                if (state == 0) {
                    this.pager.f();
                }
                return;
            default:
                super.onPageScrollStateChanged(state);
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                // The comparison skips the update when the same page is reported again.
                if (this.pager.b0 != position) {
                    this.pager.b0 = position;
                    this.pager.q1.l();
                }
                return;
            default:
                this.pager.clearFocus();
                // If clearFocus leaves focus inside the pager, h0 requests it with direction 2,
                // which is View.FOCUS_FORWARD.
                if (this.pager.hasFocus()) {
                    this.pager.h0.requestFocus(2);
                }

                return;
        }
    }
}
