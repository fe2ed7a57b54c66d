package unnamed;

public final class ServiceHolder {
    public final TransferListener delegate;

    public ServiceHolder(TransferListener delegate) {
        this.delegate = delegate;
    }
}
