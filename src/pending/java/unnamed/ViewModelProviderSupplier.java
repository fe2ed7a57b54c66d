/*
 * Returns the value of one of three providers on a CameraSessionHolder, chosen by kind: 0 gives
 * firstProvider, 1 gives thirdProvider, and any other value gives secondProvider.
 */
package unnamed;

public final class ViewModelProviderSupplier implements Action2 {
    public final byte kind;
    public final CameraSessionHolder owner;

    public ViewModelProviderSupplier(CameraSessionHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return owner.firstProvider.get();
            }
            case 1: {
                return owner.thirdProvider.get();
            }
            // Every kind other than 0 and 1, including negative bytes, falls through to
            // secondProvider.
            default: {
                return owner.secondProvider.get();
            }
        }
    }
}
