package unnamed;

import com.teltezo.aircraft.common.http.response.NearByResponse;

import java.util.List;

/**
 * Diffs two lists of swipe cards: a card keeps its place by id, and redraws when its data changed.
 */
public final class CardDiffCallback extends ListDiffCallback {
    public final List<NearByResponse> oldItems;
    public final List<NearByResponse> newItems;

    public CardDiffCallback(List<NearByResponse> oldItems, List<NearByResponse> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getId().equals(newItems.get(newItemPosition).getId());
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
