/*
 * Base for schema-driven messages. A shared map from class to default instance backs
 * getDefaultInstance. parseFrom, isInitialized, equals and hashCode hand the field-level work to
 * the Schema that SchemaRegistry returns for the concrete class. Per-type behaviour is requested
 * by passing integer codes to dispatchMethod.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage extends CollectionCopier {
    /**
     * Shared by all threads; filled by registerDefaultInstance and lazily by getDefaultInstance.
     */
    public static final ConcurrentHashMap defaultInstances = new ConcurrentHashMap<>();
    public UnknownFieldSet unknownFields;
    public int memoizedSerializedSize;

    public GeneratedMessage() {
        // count doubles as the memoized hash, where 0 means not yet computed.
        count = 0;
        this.unknownFields = UnknownFieldSet.EMPTY;
        this.memoizedSerializedSize = -1;
    }

    /**
     * An empty list grows to 10 slots and any other list doubles while keeping its size, so 5
     * elements get capacity 10. For 1,200,000,000 elements, doubling wraps to -1,894,967,296,
     * which is below size, so the method fails instead of allocating.
     */
    public static LongArrayList grow(LongArrayList list) {
        int size = list.size;
        int newLength;
        if (size == 0) {
            newLength = 10;
        } else {
            newLength = size * 2;
        }
        if (newLength >= size) {
            return new LongArrayList(Arrays.copyOf(list.elements, newLength), list.size);
        }
        // doubling overflowed
        CodecFactory2.throwTooLarge();
        return null;
    }

    /**
     * Calls an accessor reflectively. Runtime exceptions and errors thrown inside it are rethrown
     * unwrapped, so callers see the original. Access failures and checked causes go to
     * ErrorReporter.report, and null is returned if that call returns.
     */
    public static Object invokeMethod(Method method, GeneratedMessage instance, Object... args) {
        try {
            return method.invoke(instance, args);
        } catch (IllegalAccessException e) {
            ErrorReporter.report("Couldn't use Java reflection to implement protocol message reflection.", e);
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            ErrorReporter.report("Unexpected exception thrown by generated accessor method.", cause);
            return null;
        }
    }

    /**
     * Same growth rule as grow, with 0 becoming 10 and any other size doubling, applied through
     * copyWithCapacity.
     */
    public static AbstractMutableList doubleCapacity(AbstractMutableList list) {
        int size = list.size();
        int newCapacity;
        if (size == 0) {
            newCapacity = 10;
        } else {
            newCapacity = size * 2;
        }
        return list.copyWithCapacity(newCapacity);
    }

    public static GeneratedMessage getDefaultInstance(Class clazz) {
        ConcurrentHashMap instances = GeneratedMessage.defaultInstances;
        GeneratedMessage cached = (GeneratedMessage) instances.get(clazz);
        if (cached != null) {
            return cached;
        } else {
            try {
                // Forcing initialization gives the class's static setup a chance to put its
                // instance in the map, which is why the map is read again right after.
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                ModeDispatcher2.throwIllegalStateWithCause("Class initialization cannot fail.", e);
                return null;
            }

            GeneratedMessage defaultInstance = (GeneratedMessage) instances.get(clazz);
            if (defaultInstance == null) {
                try {
                    // If nothing was registered, an instance is allocated without running any
                    // constructor and asked for code 6. A non-null answer is cached for later
                    // calls, while a null answer is logged and returned.
                    Object o = UnsafeHolder.unsafe.allocateInstance(clazz);
                    defaultInstance = (GeneratedMessage) ((GeneratedMessage) o).dispatchMethod(6);
                } catch (InstantiationException e) {
                    throw new IllegalStateException(e);
                }

                if (defaultInstance != null) {
                    instances.put(clazz, defaultInstance);
                    return defaultInstance;
                } else {
                    Diagnostics.logError();
                    return null;
                }
            } else {
                return defaultInstance;
            }
        }
    }

    public static GeneratedMessage parseFrom(GeneratedMessage instance, byte[] data) throws InvalidProtocolException {
        int len = data.length;
        RegistryHolder holder;
        holder = RegistryHolder.getDefault();
        // The prototype supplies a new message through code 4; the schema merges the whole array
        // from offset 0 and then makes the message immutable. An empty array merges nothing.
        GeneratedMessage message = (GeneratedMessage) instance.dispatchMethod(4);
        try {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            Schema schema = registry.schemaFor(message.getClass());
            ExtensionRegistryLite lite = new ExtensionRegistryLite((byte) 4);
            holder.getClass();
            schema.mergeFrom(message, data, 0, len, lite);
            schema.makeImmutable(message);

            if (message.count != 0) {
                throw new RuntimeException();
            }
        } catch (IOException e) {
            Throwable c = e.getCause();
            if (c instanceof InvalidProtocolException) {
                throw (InvalidProtocolException) c;
            } else {
                throw new InvalidProtocolException(e.getMessage());
            }
        } catch (IndexOutOfBoundsException e) {
            throw InvalidProtocolException.truncatedInputError();
        }
        // A message that parsed but fails isInitialized is still rejected.
        if (!GeneratedMessage.isInitialized(message)) {
            Throwable t = new InterruptedRuntimeException();
            throw new InvalidProtocolException(t.getMessage());
        }
        return message;
    }

    public static void registerDefaultInstance(Class clazz, GeneratedMessage instance) {
        defaultInstances.put(clazz, instance);
    }

    public static final boolean isInitialized(GeneratedMessage message) {
        // Code 1 yields a cached byte: 1 and 0 answer directly, and any other value falls through
        // to a full schema check, after which code 2 is dispatched.
        byte b = (Byte) message.dispatchMethod(1);
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            boolean isIt = registry.schemaFor((message.getClass())).isInitialized(message);
            message.dispatchMethod(2);
            return isIt;
        }
    }

    public Object dispatchMethod(int method) {
        // The code is mapped through ContinuationUtils.kindOf and OrdinalMap.switchMap to one of
        // seven cases; a code that maps to none of them reaches throwUnsupported.
        switch (OrdinalMap.switchMap[ContinuationUtils.kindOf(method)]) {
            case 1:
                return new MessageDefaults();
            case 2:
                return new ProtoBuilder(MessageDefaults.DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", ""};
                MessageDefaults defaultInstance = MessageDefaults.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 4:
                return MessageDefaults.DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = MessageDefaults.parser;
                if (parser == null) {
                    // The second read under the lock stops racing threads from each creating a
                    // parser; the first thread to take the lock creates it and later callers reuse
                    // it.
                    synchronized (MessageDefaults.class) {
                        parser = MessageDefaults.parser;
                        if (parser == null) {
                            parser = new MessageParser();
                            MessageDefaults.parser = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                MultiTypeHandler3.throwUnsupported();
                return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!((GeneratedMessage) this.dispatchMethod(6)).getClass().isInstance(obj)) {
            return false;
        } else {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            return registry.schemaFor(this.getClass()).isEqual(this, (GeneratedMessage) obj);
        }
    }

    @Override
    public final int hashCode() {
        // Memoized in count, so a schema hash that happens to be 0 is recomputed on every call.
        int hash = this.count;
        if (hash != 0) {
            return hash;
        } else {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            hash = registry.schemaFor(this.getClass()).computeHash(this);
            this.count = hash;
            return hash;
        }
    }

    public final ForwardingBase newBuilder() {
        return (ForwardingBase) this.dispatchMethod(5);
    }

    @Override
    public final String toString() {
        // The output is "# " and then Object.toString, followed by whatever LongHash.appendFields
        // adds, starting at level 0.
        String description = super.toString();
        StringBuilder builder = new StringBuilder();
        builder.append("# ");
        builder.append(description);
        LongHash.appendFields(this, builder, 0);
        return builder.toString();
    }
}
