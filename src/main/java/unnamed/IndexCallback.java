package unnamed;

/**
 * Adapter side of a drag helper: an item swiped away at index, or dragged from one index onto
 * another.
 */
public interface IndexCallback {
    void onSelect(int index);

    void onRangeChanged(int fromIndex, int toIndex);
}
