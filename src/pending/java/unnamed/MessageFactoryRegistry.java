/*
 * Combines several TypeAdapterLookup instances into one and asks them in array order.
 */
package unnamed;

public final class MessageFactoryRegistry implements TypeAdapterLookup {
    public TypeAdapterLookup[] factories;

    @Override
    public MessageInfo getAdapter(Class messageType) {
        TypeAdapterLookup[] lookups = this.factories;
        int count = lookups.length;
        for (int i = 0; i < count; ++i) {
            TypeAdapterLookup lookup = lookups[i];
            // The first lookup whose isExcluded returns true for the type supplies the adapter;
            // later lookups are not asked.
            if (lookup.isExcluded(messageType)) {
                return lookup.getAdapter(messageType);
            }
        }

        // When no lookup accepts the type, including when the array is empty, the helper gets a
        // message naming the type, and null follows if it returns.
        VariantHandler.throwUnsupported("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public boolean isExcluded(Class messageType) {
        TypeAdapterLookup[] lookups = this.factories;
        int count = lookups.length;
        for (int i = 0; i < count; ++i) {
            TypeAdapterLookup lookup = lookups[i];
            // Reports true as soon as any lookup does; an empty array gives false.
            if (lookup.isExcluded(messageType)) {
                return true;
            }
        }

        return false;
    }
}
