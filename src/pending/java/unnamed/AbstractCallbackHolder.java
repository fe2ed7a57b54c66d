/*
 * Abstract base that implements HolderCallback without adding members of its own.
 */
package unnamed;

public abstract class AbstractCallbackHolder implements HolderCallback {
    public AbstractCallbackHolder() {
        super();
    }
}
