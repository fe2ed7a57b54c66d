package unnamed;

import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

/**
 * Work SwipeFragment posts to the card stack once a layout pass is done: after a card appeared
 * (0), after a swipe (2) and as the retry while the stack was still scrolling (3), each checks
 * whether the tag deck has to restart (loadMoreIfNeeded).
 */
public final class FragmentRunnable implements Runnable {
    public final SwipeFragment fragment;
    public final byte kind;

    public FragmentRunnable(SwipeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            fragment.fetchUserDetail(false);   // the card now on top loads its detail (its chat or gift button waits for it)
        }
        fragment.loadMoreIfNeeded();
    }
}
