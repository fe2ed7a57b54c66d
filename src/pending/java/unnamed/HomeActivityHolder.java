package unnamed;

import com.teltezo.aircraft.ui.home_tab.HomeActivity;

/**
 * Declares no methods of its own. It only carries the activity reference.
 */
public final class HomeActivityHolder implements HomeTabListener, HomeTabCallback {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity=activity;
    }
}
