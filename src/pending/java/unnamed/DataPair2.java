/*
 * Immutable pair of a ResolveContext and a callback.
 */
package unnamed;

public final class DataPair2 {
    public final ResolveContext first;
    public final Callback6 second;

    public DataPair2(ResolveContext first, Callback6 second) {
        this.first = first;
        this.second = second;
    }
}
