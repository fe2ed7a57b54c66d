/*
 * Zero-argument action bound to a ServiceHolder. Each invoke calls get on the supplier that
 * serviceType picks and returns the result: 0 picks firstSupplier, 1 secondSupplier and any other
 * value thirdSupplier.
 */
package unnamed;

public final class ServiceSupplier implements Action2 {
    public final ServiceHolder owner;
    public final byte serviceType;

    public ServiceSupplier(ServiceHolder impl, byte serviceType) {
        this.serviceType = serviceType;
        this.owner = impl;
    }

    @Override
    public final Object invoke() {
        byte b = this.serviceType;
        ServiceHolder serviceHolder = this.owner;
        switch (b) {
            case 0:
                return serviceHolder.firstSupplier.get();
            case 1:
                return serviceHolder.secondSupplier.get();
            default:
                return serviceHolder.thirdSupplier.get();
        }
    }
}
