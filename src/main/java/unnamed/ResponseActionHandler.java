package unnamed;

import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.common.views.stack.CardStackView;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import kotlin.Unit;

/**
 * The confirm button of the first-swipe dialogs: kind 0 the right-swipe (wink) dialog, kind 1
 * the left-swipe dialog. The card is thrown to that edge, as the card's own wink button does
 * (SwipeCardCallbacks.onEndIconClick); the thrown card tells the view model (onCardSwiped).
 */
public final class ResponseActionHandler implements Callback6 {
    public final SwipeFragment fragment;
    public final NearByResponse response;
    public final byte kind;

    public ResponseActionHandler(SwipeFragment fragment, NearByResponse response, byte kind) {
        this.fragment = fragment;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        Edge edge = kind == 0 ? Edge.Right : Edge.Left;
        CardStackView swipeLayout = ((FragmentSwipeBinding) fragment.getContentBinding()).swipeLayout;
        fragment.animateSwipe(swipeLayout, edge);
        return Unit.INSTANCE;
    }
}
