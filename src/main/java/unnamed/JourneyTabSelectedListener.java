package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;

/**
 * The journey tab layout's listener (kind 0): tapping the tab that is already selected refreshes
 * that page, when its list is not refreshing already. Selecting another tab is left to the
 * pager's mediator.
 */
public final class JourneyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final JourneyFragment fragment;
    public final byte kind;

    public JourneyTabSelectedListener(JourneyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // FragmentStateAdapter tags its pages "f" + item id, and the item id is the position.
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + tab.getPosition());
        if (page instanceof JourneyPageFragment && page.isAdded()) {
            FragmentJourneyPageBinding binding = (FragmentJourneyPageBinding) ((JourneyPageFragment) page).getContentBinding();
            if (binding.srlRefresh.getState() == RefreshState.None) {
                binding.srlRefresh.autoRefresh();
            }
        }
    }
}
