/*
 * Supplies a value chosen by the type byte. Types 0, 1 and 2 load the Class held in factory with
 * the container through ComponentLoader. Any other type builds a ChannelFactory from the container
 * and the DefaultExtractorsFactory kept as source by a DiffCallback2 factory.
 */
package unnamed;

public final class SupplierFactory implements SerializableWrapper {
    public final Object factory;
    public final byte type;
    public final ComponentContainer value;

    public SupplierFactory(Object obj, ComponentContainer container, byte b) {
        this.type = b;
        this.factory = obj;
        this.value = container;
    }

    @Override
    public final Object get() {
        byte b = this.type;
        ComponentContainer container = this.value;
        Object obj2 = this.factory;
        switch (b) {
            case 0:
                // Cases 0 to 2 run the same load, and each needs factory to be a Class.
                return ComponentLoader.load((Class) obj2, container);
            case 1:
                return ComponentLoader.load((Class) obj2, container);
            case 2:
                return ComponentLoader.load((Class) obj2, container);
            default:
                DiffCallback2 diffCallback2 = (DiffCallback2) obj2;
                return new ChannelFactory(container, (DefaultExtractorsFactory) diffCallback2.source);
        }
    }
}
