/*
 * Supplies the five home-screen tab pages to a ViewPager2 through FragmentStateAdapter, which asks
 * getItemCount for the page count and calls createFragment for a position when that page is
 * needed.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;
import com.teltezo.aircraft.ui.home_tab.message.MessageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;

public final class HomeTabAdapter extends FragmentStateAdapter {
    /**
     * Must equal the number of cases in createFragment; a larger value makes the pager ask for
     * positions that throw.
     */
    private static final int FRAGMENT_COUNT = 5;

    public HomeTabAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final int getItemCount() {
        return FRAGMENT_COUNT;
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // Position fixes tab order: 0 stage, 1 journey, 2 wink, 3 message, 4 profile; each call
        // builds a new fragment instance.
        switch (position) {
            case 0:
                return new StageFragment();
            case 1:
                return new JourneyFragment();
            case 2:
                return new WinkFragment();
            case 3:
                return new MessageFragment();
            case 4:
                return new ProfileFragment();
            default:
                // This branch is reached only for positions outside 0 to 4.
                throw new IllegalStateException();
        }
    }
}
