/*
 * One-shot observer: on its first value it detaches from the live data and, if that value is
 * non-null, reloads the list view model of the given like page fragment.
 */
package unnamed;

import androidx.lifecycle.Observer;

import androidx.lifecycle.MutableLiveData;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import kotlin.Unit;

public final class LikeListObserver implements Observer {
    public final MutableLiveData liveData;
    public final LikePageFragment fragment;

    public LikeListObserver(MutableLiveData liveData, LikePageFragment likePageFragment) {
        this.liveData = liveData;
        this.fragment = likePageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Detaching first makes the observer run at most once, and a null value also counts as
        // that one run.
        this.liveData.removeObserver(this);
        if (obj != null) {
            Unit unit = (Unit) obj;
            BaseListViewModel.reload((BaseListViewModel) this.fragment.getViewModel());
        }
    }
}
