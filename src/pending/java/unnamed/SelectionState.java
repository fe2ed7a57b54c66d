/*
 * Holds a tracker, a position starting at -1, and a selected flag.
 */
package unnamed;

public final class SelectionState {
    public final Tracker tracker;
    public int position;
    public boolean selected;

    public SelectionState() {
        this.tracker = new Tracker();
        this.position = -1;
    }
}
