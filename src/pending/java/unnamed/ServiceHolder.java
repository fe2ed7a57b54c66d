/*
 * Holds a final transfer-listener delegate and three mutable value-provider slots that stay null
 * until assigned.
 */
package unnamed;

public final class ServiceHolder {
    public final TransferListener delegate;
    public ValueProvider2 firstSupplier, secondSupplier, thirdSupplier;

    public ServiceHolder(TransferListener delegate) {
        this.delegate = delegate;
    }
}
