/*
 * Flow collector that reacts to an album id. Each emitted Number is read as a long, the user on
 * the top card is looked up, and if that user has an album with the same id the fragment fetches
 * user details again. emit never suspends and always returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SwipeAlbumCollector implements FlowCollector {
    public final SwipeFragment fragment;

    public SwipeAlbumCollector(SwipeFragment swipeFragment) {
        this.fragment = swipeFragment;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a Number; for example, an emitted Integer 42 matches an album whose id
        // is 42L.
        long longValue = ((Number) value).longValue();
        SwipeFragment swipeFragment = this.fragment;
        // Uses the card at the layout manager's current position; an empty or swiped-through deck
        // has none there, and like a missing user it fetches nothing.
        UserEntity user = swipeFragment.getCardAdapter().hasItemAt(swipeFragment.getCardLayoutManager().positionState.topPosition) ? swipeFragment.getCardAdapter().getItemAt(swipeFragment.getCardLayoutManager().positionState.topPosition).getUser() : null;
        List albums = user != null ? user.getAlbums() : null;
        if (albums == null) {
            // A null album list becomes an empty one, so the loop below runs zero times and
            // nothing is fetched.
            albums = CollectionsKt.emptyList();
        }
        Iterator it = albums.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            // Album ids are unboxed for the comparison, so an album with a null id throws
            // NullPointerException here.
            if (((UserEntity.Album) candidate).getId().longValue() == longValue) {
                next = candidate;
                break;
            }
        }
        // Only the first matching album matters: the loop stops there, and a single fetch follows.
        if (((UserEntity.Album) next) != null) {
            swipeFragment.fetchUserDetail(false);
        }
        return Unit.INSTANCE;
    }
}
