package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The library case R8 merged into PageChangeRouter: kind 2 hands a pager's scroll-state change and
 * page selection to a BooleanAction (run(false)); nothing in the app builds it (CardStackObserver's
 * BooleanAction case is in its library piece too). It waits here, lines unchanged; PageChangeRouter
 * keeps the app kinds.
 */
final class PageChangeRouterLibrary extends ViewPager2.OnPageChangeCallback {
    public final byte kind;
    public final Object target;

    PageChangeRouterLibrary(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Object obj = this.target;
        switch (kind) {
            // Kind 2 ignores the state value and always runs the action with false. Page selection
            // does the same.
            case 2:
                ((BooleanAction) obj).run(false);
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        Object obj = this.target;
        switch (kind) {
            case 2:
                ((BooleanAction) obj).run(false);
                return;
        }
    }
}
