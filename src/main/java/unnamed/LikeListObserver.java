package unnamed;

import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

public final class LikeListObserver implements uv3 {
    public final ul3 liveData;
    public final LikePageFragment fragment;

    public LikeListObserver(ul3 liveData, LikePageFragment likePageFragment) {
        this.liveData = liveData;
        this.fragment = likePageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Removes itself first, so it fires at most once per registration. A null value still
        // unregisters but skips the reload.
        this.liveData.removeObserver(this);
        if (obj != null) {
            ci5 unit = (ci5) obj;
            BaseListViewModel.reload((BaseListViewModel) this.fragment.getViewModel());
        }
    }
}
