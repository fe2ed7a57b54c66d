/*
 * Navigation argument type for values of one Serializable class, which stores them in a Bundle
 * under a key and reads them back. The class is checked at construction and each value is checked
 * against it on put. Equality and hashing depend on that class alone.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableArgType extends NavArgumentType {
    public final Class valueClass;

    public SerializableArgType(Class cls) {
        super(true);
        if (!Serializable.class.isAssignableFrom(cls)) {
            // The helper is expected to throw; if it returned, throw null would still abort with a
            // NullPointerException.
            ThrowingDispatcher.throwIllegalArgument(cls, " does not implement Serializable.");
            throw null;
        }
        if (cls.isEnum()) {
            ThrowingDispatcher.throwIllegalArgument(cls, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        this.valueClass = cls;
    }

    @Override
    public final Object getValue(Bundle bundle, String str) {
        bundle.getClass();
        return (Serializable) bundle.get(str);
    }

    @Override
    public String getTypeName() {
        return this.valueClass.getName();
    }

    @Override
    public final void putValue(String key, Bundle bundle, Object value) {
        Serializable serializable = (Serializable) value;
        key.getClass();
        serializable.getClass();
        // The result of the cast is discarded: it only throws ClassCastException for a wrong type,
        // before the bundle is touched.
        this.valueClass.cast(serializable);
        bundle.putSerializable(key, serializable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableArgType)) {
            return false;
        }
        Class otherClass = ((SerializableArgType) obj).valueClass;
        // The base-class flag is not compared, so instances built by the two constructors with the
        // same class are equal.
        return this.valueClass.equals(otherClass);
    }

    @Override
    public Serializable parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final int hashCode() {
        return this.valueClass.hashCode();
    }

    // Variant that does not allow null values and accepts enum classes
    public SerializableArgType(int ignored, Class cls) {
        super(false);
        if (!Serializable.class.isAssignableFrom(cls)) {
            ThrowingDispatcher.throwIllegalArgument(cls, " does not implement Serializable.");
            throw null;
        }
        this.valueClass = cls;
    }
}
