/*
 * Immutable holder for a single Timeline reference.
 */
package unnamed;

public final class ValueHolder {
    public final Timeline source;

    public ValueHolder(Timeline timeline) {
        this.source = timeline;
    }
}
