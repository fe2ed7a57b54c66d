/*
 * Supplies one of two values from the holder's l70: kind 0 passes its a field through the holder's
 * function a, and any other kind returns its b field directly.
 */
package unnamed;

public final class ProviderSupplier implements Provider2 {
    public final byte kind;
    public final sj5 holder;

    public ProviderSupplier(sj5 holder, byte kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return (ImageOptions) this.holder.a.invoke(((l70) this.holder.d.getValue()).a);
            }
            default: {
                return ((l70) this.holder.d.getValue()).b;
            }
        }
    }
}
