/*
 * Handles three journey-screen events, chosen by the constructor byte. Selector 0 takes an unread
 * response and shows or removes dot badges on the tabs at index 3 and 1 of the fragment's tab
 * layout. Selector 1 is a click on the gender-filter icon: unless a page is still refreshing, it
 * opens a dropdown of three gender options. The picked option is routed into a new instance with
 * selector 2. Any other selector stores the chosen option's key in the fragment's genderFilter
 * value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.UnReadResponse;
import com.teltezo.aircraft.common.views.popup.DropdownMenuPopup;
import com.teltezo.aircraft.databinding.FragmentJourneyBinding;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class JourneyBadgeFilterCallback implements Callback6 {
    public final byte selector;
    public final JourneyFragment fragment;

    public JourneyBadgeFilterCallback(JourneyFragment fragment, byte b) {
        this.selector = b;
        this.fragment = fragment;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        byte b = this.selector;
        Unit unit = Unit.INSTANCE;
        JourneyFragment fragment = this.fragment;
        switch (b) {
            case 0:
                UnReadResponse p0 = (UnReadResponse) obj;
                // getClass serves only as a null check, so a null response throws before any badge
                // changes.
                p0.getClass();
                if (false) { // UnReadResponse carries no count for tab 3 ("实时"), so its badge is removed
                    TabLayout.Tab tab = ((FragmentJourneyBinding) fragment.getContentBinding()).tabLayout.getTabAt(3);
                    if (tab != null) {
                        BadgeDrawable badge = tab.getOrCreateBadge();
                        badge.setVisible(true);
                        Context context = fragment.requireContext();
                        context.getClass();
                        // -4 dp is converted to pixels and rounded, and both offsets get the same
                        // value; the badge is a dot without a number.
                        int offset = CommonUtils2.roundToInt(DimenUtils.dpToPx(-4, context));
                        badge.setHorizontalOffset(offset);
                        badge.setVerticalOffset(offset);
                        badge.clearNumber();
                    }
                } else {
                    TabLayout.Tab tab = ((FragmentJourneyBinding) fragment.getContentBinding()).tabLayout.getTabAt(3);
                    // The badge is detached from the tab so it stops drawing over it.
                    if (tab != null) {
                        tab.removeBadge();
                    }
                }
                // Only a positive wink count puts a dot on tab 1; a count of zero or less removes
                // the badge instead.
                if (p0.getWinkCount() > 0) {
                    // getTabAt returns null when the layout has fewer than two tabs, and then
                    // nothing is drawn.
                    TabLayout.Tab tab = ((FragmentJourneyBinding) fragment.getContentBinding()).tabLayout.getTabAt(1);
                    if (tab != null) {
                        BadgeDrawable badge = tab.getOrCreateBadge();
                        badge.setVisible(true);
                        Context context = fragment.requireContext();
                        context.getClass();
                        // -4 dp is converted to pixels and rounded, and both offsets get the same
                        // value; the badge is a dot without a number.
                        int offset = CommonUtils2.roundToInt(DimenUtils.dpToPx(-4, context));
                        badge.setHorizontalOffset(offset);
                        badge.setVerticalOffset(offset);
                        badge.clearNumber();
                    }
                } else {
                    TabLayout.Tab tab = ((FragmentJourneyBinding) fragment.getContentBinding()).tabLayout.getTabAt(1);
                    // The badge is detached from the tab so it stops drawing over it.
                    if (tab != null) {
                        tab.removeBadge();
                    }
                }
                return unit;
            case 1:
                ((View) obj).getClass();
                // Before the menu opens, each page fragment's refresh layout is checked, and if
                // any is not in the None state the click returns without showing anything. An
                // empty page list skips the check and always opens the menu.
                ArrayList pages = fragment.getPageFragments();
                if (!pages.isEmpty()) {
                    Iterator it = pages.iterator();
                    while (it.hasNext()) {
                        if (((FragmentJourneyPageBinding) ((JourneyPageFragment) it.next()).getContentBinding()).srlRefresh.getState() != RefreshState.None) {
                            return unit;
                        }
                    }
                }
                // A filter that was never set reads as null and is treated as "all", so the "all"
                // entry is the one marked selected.
                String str = (String) fragment.genderFilter.getValue();
                if (str == null) {
                    str = "all";
                }
                // Each option is marked selected by comparing its key with str. Example: the value
                // "female" marks only the second entry. A stored string matching none of the three
                // keys leaves all of them unmarked.
                List option = CollectionsKt.listOf(new FilterOption[]{new FilterOption("male", "男生", R.drawable.ic_gender_male_colored, str.equals("male")), new FilterOption("female", "女生", R.drawable.ic_gender_female_colored, str.equals("female")), new FilterOption("all", "都看", R.drawable.ic_gender_androgynous_all, str.equals("all"))});
                AppCompatImageView ivFilterGender = ((FragmentJourneyBinding) fragment.getContentBinding()).ivFilterGender;
                ivFilterGender.getClass();
                // The picked option goes through a fresh instance with selector 2, which writes
                // its key into genderFilter.
                DropdownMenuPopup.showDropdownMenu(ivFilterGender, option, null, picked -> (Unit) new JourneyBadgeFilterCallback(fragment, (byte) 2).invoke(picked));
                return unit;
            default:
                FilterOption it2 = (FilterOption) obj;
                it2.getClass();
                // Only the key is stored, for example "male"; the option's label and icon are not
                // kept.
                fragment.genderFilter.setValue(it2.key);
                return unit;
        }
    }
}
