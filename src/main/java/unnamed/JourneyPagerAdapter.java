package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;

import java.util.List;

/**
 * The journey tab's pages, one per tab title. Each page's view model reads its list type from
 * the "Type" argument: 0 liked ("赞过"), 3 winked ("wink"), 1 recommended ("推荐"), 2 newest
 * ("实时"), the types JourneyPageViewModel fetches by.
 */
public final class JourneyPagerAdapter extends FragmentStateAdapter {
    public final List pages;

    public JourneyPagerAdapter(Fragment host, List pages) {
        super(host);
        this.pages = pages;
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle args = new Bundle();
        args.putInt("Type", typeOf((String) pages.get(position)));
        JourneyPageFragment fragment = new JourneyPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static int typeOf(String title) {
        switch (title) {
            case "赞过":
                return 0;
            case "wink":
                return 3;
            case "推荐":
                return 1;
            default:
                return 2;
        }
    }
}
