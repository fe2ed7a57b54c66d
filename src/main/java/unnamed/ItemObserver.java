package unnamed;

import androidx.lifecycle.LiveData;

import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;

import kotlin.Unit;

/**
 * WinkFragment's observer of likeFlow: a new like reloads the pages that are already created,
 * so the lists and the filter menu show it.
 */
public final class ItemObserver implements Callback6 {
    public final LiveData source;
    public final WinkFragment fragment;
    public final byte kind;

    public ItemObserver(LiveData source, WinkFragment fragment, byte kind) {
        this.source = source;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        LikePagerAdapter adapter = (LikePagerAdapter) fragment.adapter.getValue();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            LikePageFragment page = adapter.getFragmentAt(i);
            if (page != null && page.isAdded()) {
                BaseListViewModel.reload((BaseListViewModel) page.getViewModel());
            }
        }
        fragment.updateFilterVisibility();
        return Unit.INSTANCE;
    }
}
