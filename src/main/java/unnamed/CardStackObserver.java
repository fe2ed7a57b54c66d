package unnamed;

import com.teltezo.aircraft.common.views.stack.CardStackLayoutManager;
import com.teltezo.aircraft.common.views.stack.CardStackView;

/**
 * The type decides what target must be: 0 SwitchAction, 1 CardStackView, 2 BooleanAction, 3
 * AdapterObserverHolder, other DataChangeHandler. A mismatch throws ClassCastException.
 */
public final class CardStackObserver extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
    public final byte type;
    public final Object target;

    public CardStackObserver(Object obj, byte b) {
        super();
        this.type = b;
        this.target = obj;
    }

    private void notifyMovedStub(int fromPosition, int toPosition) {

    }

    private void notifyChangedStub(int positionStart, int itemCount, Object payload) {

    }

    /**
     * Throws illegal state unless the view's layout manager is a CardStackLayoutManager.
     */
    public CardStackLayoutManager getCardStackLayoutManager() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = ((CardStackView) target).getLayoutManager();
        if (layoutManager instanceof CardStackLayoutManager) {
            return (CardStackLayoutManager) layoutManager;
        }
        MultiTypeHandler.throwIllegalState("CardStackView must be set CardStackLayoutManager.");
        return null;
    }

    @Override
    public final void onChanged() {
        switch (this.type) {
            case 0:
                ((SwitchAction) this.target).invoke();
                return;
            case 1:
                // Any full data change resets the top position to 0.
                getCardStackLayoutManager().positionState.topPosition = 0;
                return;
            default:
                // Types 2, 3 and the rest (ViewPager2 and ConcatAdapter observers) wait in
                // CardStackObserverLibrary; nothing builds them here.
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(final int positionStart, final int itemCount, final Object payload) {
        switch (this.type) {
            case 0:
                ((SwitchAction) this.target).invoke();
                return;
            case 1:
                return;
            default:
                // Types 2, 3 and the rest (ViewPager2 and ConcatAdapter observers) wait in
                // CardStackObserverLibrary; nothing builds them here.
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(final int positionStart, final int itemCount) {
        switch (this.type) {
            case 0:
                ((SwitchAction) this.target).invoke();
                return;
            case 1:
                return;
            default:
                // Types 2, 3 and the rest (ViewPager2 and ConcatAdapter observers) wait in
                // CardStackObserverLibrary; nothing builds them here.
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
        switch (this.type) {
            case 0:
                ((SwitchAction) this.target).invoke();
                return;
            case 1:
                getCardStackLayoutManager().removeAllViews();
                return;
            default:
                // Types 2, 3 and the rest (ViewPager2 and ConcatAdapter observers) wait in
                // CardStackObserverLibrary; nothing builds them here.
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(final int positionStart, final int itemCount) {
        switch (this.type) {
            case 0:
                ((SwitchAction) this.target).invoke();
                return;
            case 1:
                CardStackLayoutManager cardStackLayoutManager = getCardStackLayoutManager();
                SwipeGestureInfo swipeGestureInfo = cardStackLayoutManager.positionState;
                int current = swipeGestureInfo.topPosition;
                // With no items the value resets to 0. A removal starting before it moves it to
                // positionStart, capped at the item count - 1. For example, current 5, start 2 and
                // 10 items give 2. Later removals leave it unchanged.
                if (cardStackLayoutManager.getItemCount() == 0) {
                    swipeGestureInfo.topPosition = 0;
                    return;
                } else {
                    if (positionStart < current) {
                        swipeGestureInfo.topPosition = Math.min(current - (current - positionStart), cardStackLayoutManager.getItemCount() - 1);
                        return;
                    }
                    return;
                }
            default:
                // Types 2, 3 and the rest (ViewPager2 and ConcatAdapter observers) wait in
                // CardStackObserverLibrary; nothing builds them here.
                return;
        }
    }
}
