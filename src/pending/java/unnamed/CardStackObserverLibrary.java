package unnamed;

/**
 * The library cases R8 merged into CardStackObserver, lines unchanged: ViewPager2's
 * FragmentStateAdapter lifecycle observer (2), ConcatAdapter's nested-adapter observer (3) and
 * ViewPager2's current-item observer (the rest). No app code builds them; CardStackObserver keeps
 * the card stack (1) and SwitchAction (0) observers.
 */
final class CardStackObserverLibrary extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
    public final byte type;
    public final Object target;

    public CardStackObserverLibrary(Object obj, byte b) {
        super();
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.type) {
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
