package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;

import java.util.List;

/**
 * The journey tab layout's mediator strategy (kind 16): each tab takes its title from the
 * fragment's tabTitles, as WinkFragment's tabs do (DelegatingCallback).
 */
public final class UserTabBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final JourneyFragment fragment;
    public final byte kind;

    public UserTabBinder(JourneyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) ((List) fragment.tabTitles).get(position));
    }
}
