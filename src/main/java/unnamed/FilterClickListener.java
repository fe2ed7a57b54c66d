package unnamed;

import com.teltezo.aircraft.databinding.FragmentWinkBinding;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;

import kotlin.Unit;

/**
 * The wink tab's filter menu: 0 handles the icon click by opening the current page's filter
 * popup, 1 receives whether the popup is open and tints the icon to match.
 */
public final class FilterClickListener implements Callback6 {
    public final WinkFragment fragment;
    public final byte kind;

    public FilterClickListener(WinkFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                FragmentWinkBinding binding = (FragmentWinkBinding) fragment.getContentBinding();
                LikePageFragment page = ((LikePagerAdapter) fragment.adapter.getValue()).getFragmentAt(binding.vpContent.getCurrentItem());
                // No popup until the page exists.
                if (page != null) {
                    page.showFilterPopup(binding.ivFilterMenu, new FilterClickListener(fragment, (byte) 1));
                }
                return Unit.INSTANCE;
            default:
                fragment.useThemePrimary = (Boolean) obj;
                fragment.updateFilterVisibility();
                return Unit.INSTANCE;
        }
    }
}
