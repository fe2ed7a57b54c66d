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
            case 2:
                ((BooleanAction) this.target).update(true);
                return;
            case 3:
                AdapterObserverHolder adapterObserverHolder = (AdapterObserverHolder) this.target;
                // The item count is re-read from the adapter, since a full change may alter it,
                // before the concatenated adapter is told.
                adapterObserverHolder.cachedItemCount = adapterObserverHolder.adapter.getItemCount();
                SharedHelper callbacks = adapterObserverHolder.callbacks;
                ((androidx.recyclerview.widget.ConcatAdapter) callbacks.adapter).notifyDataSetChanged();
                callbacks.updateStateRestorationPolicy();
                return;
            default:
                ((DataChangeHandler) this.target).handleChange();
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
            case 2:
                // Type 2 treats every range event as a full change and calls update(true).
                onChanged();
                return;
            case 3:
                AdapterObserverHolder adapterObserverHolder = (AdapterObserverHolder) this.target;
                SharedHelper callbacks = adapterObserverHolder.callbacks;
                // Positions are shifted by this wrapper's offset in the concatenated adapter. For
                // example, offset 5 and start 2 notify position 7.
                int offset = callbacks.getWrapperOffset(adapterObserverHolder);
                ((androidx.recyclerview.widget.ConcatAdapter) callbacks.adapter).notifyItemRangeChanged(positionStart + offset, itemCount, payload);
                return;
            default:
                ((DataChangeHandler) this.target).handleChange();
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
            case 2:
                onChanged();
                return;
            case 3:
                AdapterObserverHolder adapterObserverHolder = (AdapterObserverHolder) this.target;
                // The count is raised before notifying, so later checks see the new size.
                adapterObserverHolder.cachedItemCount += itemCount;
                SharedHelper callbacks = adapterObserverHolder.callbacks;
                int offset = callbacks.getWrapperOffset(adapterObserverHolder);
                ((androidx.recyclerview.widget.ConcatAdapter) callbacks.adapter).notifyItemRangeInserted(positionStart + offset, itemCount);
                // The restoration policy is re-evaluated only for PREVENT_WHEN_EMPTY adapters that
                // now hold items.
                if (adapterObserverHolder.cachedItemCount > 0 && adapterObserverHolder.adapter.getStateRestorationPolicy() == androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                    callbacks.updateStateRestorationPolicy();
                    return;
                }
                return;
            default:
                ((DataChangeHandler) this.target).handleChange();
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
            case 2:
                onChanged();
                return;
            case 3:
                AdapterObserverHolder adapterObserverHolder = (AdapterObserverHolder) this.target;
                SharedHelper callbacks = adapterObserverHolder.callbacks;
                int offset = callbacks.getWrapperOffset(adapterObserverHolder);
                ((androidx.recyclerview.widget.ConcatAdapter) callbacks.adapter).notifyItemMoved(fromPosition + offset, toPosition + offset);
                return;
            default:
                ((DataChangeHandler) this.target).handleChange();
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
            case 2:
                onChanged();
                return;
            case 3:
                AdapterObserverHolder adapterObserverHolder = (AdapterObserverHolder) this.target;
                // The count is lowered before notifying. The policy is re-checked once a
                // PREVENT_WHEN_EMPTY adapter becomes empty.
                adapterObserverHolder.cachedItemCount -= itemCount;
                SharedHelper callbacks = adapterObserverHolder.callbacks;
                int offset = callbacks.getWrapperOffset(adapterObserverHolder);
                ((androidx.recyclerview.widget.ConcatAdapter) callbacks.adapter).notifyItemRangeRemoved(positionStart + offset, itemCount);
                if (adapterObserverHolder.cachedItemCount < 1 && adapterObserverHolder.adapter.getStateRestorationPolicy() == androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                    callbacks.updateStateRestorationPolicy();
                    return;
                }
                return;
            default:
                ((DataChangeHandler) this.target).handleChange();
                return;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        // Only the concatenated-adapter type reacts to policy changes.
        if (type != 3) {
            return;
        }
        AdapterObserverHolder adapterObserverHolder = (AdapterObserverHolder) this.target;
        adapterObserverHolder.callbacks.updateStateRestorationPolicy();
    }
}
