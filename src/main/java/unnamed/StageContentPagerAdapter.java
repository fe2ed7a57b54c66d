package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

/**
 * The stage tab's three pages in tab order: 0 swipe cards, 1 feed, 2 direct ball (StageFragment's
 * tabSwipe, tabFeed and tabBall set currentItem 0, 1 and 2).
 */
public final class StageContentPagerAdapter extends FragmentStateAdapter {
    // Whether the direct-ball page (2) is shown; ViewUpdateCallback 29 flips it from the ball entry.
    public boolean showBallSlot;

    public StageContentPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return showBallSlot ? 3 : 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new SwipeFragment();
            case 1:
                return new FeedFragment();
            default:
                return new BallFragment();
        }
    }
}
