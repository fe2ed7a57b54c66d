/*
 * Pairs two Endpoint values with an index. At construction it records whether both refer to the
 * same object.
 */
package unnamed;

public final class ComparablePair {
    public final boolean isSame;
    public final int index;
    public final Endpoint first;
    public final Endpoint second;

    public ComparablePair(Endpoint first, Endpoint second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
        // This is a reference comparison, so two equal but distinct endpoints give false.
        this.isSame = first == second;
    }
}
