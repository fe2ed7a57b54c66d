/*
 * Builds a new adapter for the like page on each call. Kind 0 gives a card adapter and any other
 * kind a list adapter, both using the likeType read from the fragment's view model at that moment.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageCardAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageListAdapter;

public final class LikeAdapterFactory implements Action2 {
    public final byte kind;
    public final LikePageFragment fragment;

    public LikeAdapterFactory(LikePageFragment likePageFragment, byte b) {
        this.kind = b;
        this.fragment = likePageFragment;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        byte b = this.kind;
        LikePageFragment likePageFragment = this.fragment;
        switch (b) {
            case 0:
                // getViewModel is cast to LikeViewModel; any other type fails with a
                // ClassCastException.
                return new LikePageCardAdapter(((LikeViewModel) likePageFragment.getViewModel()).likeType);
            default:
                return new LikePageListAdapter(((LikeViewModel) likePageFragment.getViewModel()).likeType);
        }
    }
}
