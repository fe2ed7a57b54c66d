/*
 * Pairs a CursorTarget with a position that starts at -1 until one is set.
 */
package unnamed;

public final class CursorRef {
    public final CursorTarget target;
    public int position;

    public CursorRef(CursorTarget target) {
        this.target = target;
        this.position = -1;
    }
}
