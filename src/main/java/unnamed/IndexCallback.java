package unnamed;

/**
 * Receives either a selected index or a changed start-to-end range.
 */
public interface IndexCallback {
    public void onSelect(int index);

    public void onRangeChanged(int start, int end);
}
