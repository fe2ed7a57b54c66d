/*
 * Concrete form of ForwardingBase that adds nothing to the wrapped message.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(final WrappedMessage base) {
        super(base);
    }
}
