/*
 * Reacts to results delivered to the swipe screen, with the type byte choosing the reaction. Type
 * 0 runs animateSwipe on the card stack toward Edge.Left. Type 1 shows a gift dialog for the
 * received gift data and then refreshes user detail; other types only refresh user detail. After
 * each non-null result CancelUtils.post is called on the shared holder with null. Every branch
 * returns Unit, and a null result does nothing else.
 */
package unnamed;

import com.teltezo.aircraft.common.views.stack.CardStackView;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import kotlin.Unit;

public final class SwipeResultCallback implements Callback6 {
    public final byte type;
    public final MutableLiveDataCompat continuation;
    public final SwipeFragment fragment;

    public SwipeResultCallback(MutableLiveDataCompat mutableLiveDataCompat, SwipeFragment swipeFragment, byte b) {
        this.type = b;
        this.continuation = mutableLiveDataCompat;
        this.fragment = swipeFragment;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        MutableLiveDataCompat continuation = this.continuation;
        SwipeFragment fragment = this.fragment;
        switch (b) {
            case 0:
                if (obj != null) {
                    // The cast only checks that the result is a Unit; its contents are not
                    // used.
                    Unit value = (Unit) obj;
                    CardStackView cardStackView = ((FragmentSwipeBinding) fragment.getContentBinding()).swipeLayout;
                    // getClass serves as a null check, so a missing card stack throws here before
                    // animateSwipe receives it; the activity below is checked the same way.
                    cardStackView.getClass();
                    fragment.animateSwipe(cardStackView, Edge.Left);
                    // Runs only after the UI action above it, so the holder is posted once per
                    // non-null result.
                    CancelUtils.post(continuation, null);
                }
                return unit;
            case 1:
                if (obj != null) {
                    GiftSendData giftSendData = (GiftSendData) obj;
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    activity.getClass();
                    // Two callbacks, each built from this fragment and the same gift data, are
                    // handed to the dialog so its actions can reach back to the screen.
                    GiftDialogs.show(
                            activity,
                            giftSendData,
                            new GiftSendCallback(fragment, giftSendData, (byte) 0),
                            new GiftSendListener(fragment, giftSendData),
                            null,
                            24);
                    // The refresh is requested right after the dialog is shown.
                    fragment.fetchUserDetail(false);
                    CancelUtils.post(continuation, null);
                }
                return unit;
            default:
                if (obj != null) {
                    Unit value = (Unit) obj;
                    fragment.fetchUserDetail(false);
                    CancelUtils.post(continuation, null);
                }
                return unit;
        }
    }
}
