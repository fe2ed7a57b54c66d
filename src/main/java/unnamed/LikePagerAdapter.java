package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The wink tab's two like pages, in the order of the tab titles: 0 "to me" lists who winked the
 * user ("winked"), 1 "from me" whom the user winked ("winking"). The page's view model reads the
 * type from the "String" argument.
 */
public final class LikePagerAdapter extends FragmentStateAdapter {
    public final Fragment host;

    public LikePagerAdapter(Fragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle args = new Bundle();
        args.putString("String", position == 0 ? "winked" : "winking");
        LikePageFragment fragment = new LikePageFragment();
        fragment.setArguments(args);
        // A page's new rows show or hide the wink tab's filter menu (it needs six).
        fragment.modeChangeListener = (Function2<Object, Object, Unit>) (mode, size) -> {
            ((WinkFragment) host).updateFilterVisibility();
            return Unit.INSTANCE;
        };
        return fragment;
    }

    /**
     * The page at position, or null before the pager has created it; FragmentStateAdapter tags
     * its fragments "f" + item id, and the item id is the position.
     */
    public final LikePageFragment getFragmentAt(int position) {
        return (LikePageFragment) host.getChildFragmentManager().findFragmentByTag("f" + position);
    }
}
