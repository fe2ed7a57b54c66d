/*
 * Passes a GeneratedMessage holder straight to ForwardingBase and adds nothing of its own.
 */
package unnamed;

public final class ObservableWrapper extends ForwardingBase {
    public ObservableWrapper(GeneratedMessage holder) {
        super(holder);
    }
}
