/*
 * Implements MessageCodec for ProtoMessage instances, where the state handled here is the
 * unknownFields store. Merging two messages joins their unknown fields, the serialized size is
 * computed once per store and cached, and equality and hashing defer to the store; newInstance
 * builds a new message from the result of the held message's invokeMethod(5).
 */
package unnamed;

public final class ProtoMessageAdapter implements MessageCodec {
    public final ArrayJoiner unknownFieldsHolder;
    public final CollectionCopier message;

    public ProtoMessageAdapter(final ArrayJoiner unknownFieldsHolder, final ExtensionHandler extensionHandler, final CollectionCopier message) {
        super();
        this.unknownFieldsHolder = unknownFieldsHolder;
        this.message = message;
    }

    @Override
    public final Object newInstance() {
        return ((ForwardingBase) ((ProtoMessage) this.message).invokeMethod(5)).buildMessage();
    }

    @Override
    public final void makeImmutable(final Object o) {
        ((ProtoMessage) o).unknownFields.isMutable = false;
        // Always rejected after the unknown fields are frozen
        throw new ClassCastException();
    }

    @Override
    public final void mergeFrom(final Object o, final Object o2) {
        Class messageClass = SchemaFactory.messageClass;
        final ProtoMessage target = (ProtoMessage) o;
        // Only target is reassigned; o2 is only read.
        target.unknownFields = ArrayJoiner.concat(target.unknownFields, ((ProtoMessage) o2).unknownFields);
    }

    @Override
    public final int getSerializedSize(final CollectionCopier collectionCopier) {
        final UnknownFields unknownFields = ((ProtoMessage) collectionCopier).unknownFields;
        final int memoizedSize = unknownFields.memoizedSize;
        // -1 marks a size not yet computed; after the first call the stored sum is returned
        // without walking the entries again.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int n = 0;
        for (int i = 0; i < unknownFields.count; ++i) {
            // Per entry: twice varintSize(1), once varintSize(2), the tag size for field number
            // tags[i] >>> 3 (the low three bits of a wire tag hold the wire type), and
            // fieldSize(3, value). An empty store sums to 0.
            n += (CodedSizes.varintSize(1) * 2 + CodedSizes.varintSize(2) + CodedSizes.tagSize(unknownFields.tags[i] >>> 3) + CodedSizes.fieldSize(3, (FieldValue) unknownFields.values[i]));
        }
        unknownFields.memoizedSize = n;
        return n;
    }

    @Override
    public final int hashCode(final ProtoMessage protoMessage) {
        return protoMessage.unknownFields.hashCode();
    }

    @Override
    public final void writeTo(final Object o, final ResolutionConfig resolutionConfig) {
        CastHelper.failCast(o);
        throw null;
    }

    @Override
    public final void mergeFrom(final Object o, final byte[] array, final int n, final int n2, final DecodeState decodeState) {
        final ProtoMessage generatedMessage = (ProtoMessage) o;
        // The check is by identity, so a message still holding the shared EMPTY instance is given
        // a fresh store of its own.
        if (generatedMessage.unknownFields == UnknownFields.EMPTY) {
            generatedMessage.unknownFields = UnknownFields.newInstance();
        }
        throw new ClassCastException();
    }

    @Override
    public final boolean equals(final ProtoMessage generatedMessage, final ProtoMessage generatedMessage2) {
        // Equality looks only at the unknown-field stores, matching hashCode.
        if (!generatedMessage.unknownFields.equals(generatedMessage2.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized(final Object o) {
        CastHelper.failCast(o);
        throw null;
    }
}
