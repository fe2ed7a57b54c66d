package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * HomeActivity's no-argument actions: 0 is the teenager tip's "turn it on" link, which opens the
 * settings page that holds the teenager switch; 1 builds the tab pager adapter for pagerAdapter.
 */
public final class HomeDispatchFunction implements Function0<Object> {
    public final HomeActivity activity;
    public final byte action;

    public HomeDispatchFunction(HomeActivity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                ActivityUtils.startActivity(SettingsActivity.class);
                return Unit.INSTANCE;
            default:
                return new HomeTabAdapter(activity);
        }
    }
}
