/*
 * Actions for a JourneyPageFragment, picked by key and run through invoke. Keys 0, 5, 7, 8 and 9
 * return something the fragment needs (the page type, its context, view models, a new adapter).
 * Keys 1 to 4 and 6 do UI work and return Unit. Any other key attaches the adapter to the travel
 * list and returns whatever setupAdapter returns.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.visibility.JourneyVisibilityEditViewModel;
import kotlin.Unit;

public final class JourneyPageLambda implements Action2 {
    public final byte key;
    public final JourneyPageFragment fragment;

    public JourneyPageLambda(JourneyPageFragment journeyPageFragment, byte b) {
        this.key = b;
        this.fragment = journeyPageFragment;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        JourneyPageFragment journeyPageFragment = this.fragment;
        switch (this.key) {
            case 0:
                return (int) journeyPageFragment.pageType;
            case 1:
                journeyPageFragment.checkVisibleViews();
                return unit;
            case 2:
                // canScrollVertically(-1) is false once the list cannot scroll further up, and
                // only then is the first visible position saved as selectedIndex; visible views
                // are checked either way.
                if (!((FragmentJourneyPageBinding) journeyPageFragment.getContentBinding()).rvTravel.canScrollVertically(-1)) {
                    RecyclerView.LayoutManager layoutManager = ((FragmentJourneyPageBinding) journeyPageFragment.getContentBinding()).rvTravel.getLayoutManager();
                    // Assumes a LinearLayoutManager; any other layout manager throws
                    // ClassCastException here.
                    journeyPageFragment.selectedIndex = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                journeyPageFragment.checkVisibleViews();
                return unit;
            case 3:
                journeyPageFragment.showPickerDialog();
                return unit;
            case 4:
                ActivityNavigator.openVip(7, null, 0L, null, 0, 22);
                return unit;
            case 5:
                Context requireContext = journeyPageFragment.requireContext();
                return requireContext;
            case 6:
                // reload is static on BaseListViewModel, so the fragment's view model must be one,
                // or the cast fails.
                BaseListViewModel.reload((BaseListViewModel) journeyPageFragment.getViewModel());
                return unit;
            case 7:
                // Scoped to the fragment itself rather than its activity, so this edit view model
                // lives only as long as this page.
                return (JourneyVisibilityEditViewModel) new ViewModelProvider(journeyPageFragment).get(JourneyVisibilityEditViewModel.class);
            case 8:
                return journeyPageFragment.getViewModel();
            case 9:
                return new JourneyPageAdapter(journeyPageFragment);
            default:
                RecyclerView recyclerView = ((FragmentJourneyPageBinding) journeyPageFragment.getContentBinding()).rvTravel;
                // The third setupAdapter argument is false only when the view model's tab type is
                // 5; a DynamicHolder tied to this fragment is passed last.
                return AppUtils.setupAdapter(recyclerView, journeyPageFragment.getAdapter(), ((JourneyPageViewModel) journeyPageFragment.getViewModel()).getTabType() != 5, new DynamicHolder(journeyPageFragment, (byte) 21));
        }
    }
}
