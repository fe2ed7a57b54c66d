/*
 * Abstract base that keeps the delegate supplied at construction for subclasses to use.
 */
package unnamed;

public abstract class DelegatingBase {
    public final Delegate delegate;

    public DelegatingBase(Delegate delegate2, Options options) {
        this.delegate = delegate2;
    }
}
