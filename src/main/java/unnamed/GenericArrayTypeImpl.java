/*
 * Gson-side GenericArrayType describing an array of componentType; with a String component,
 * toString gives "java.lang.String[]". kind 1 keeps the given type unchanged, while any other kind
 * rejects null and stores the canonical form from GsonTypes.canonicalize. equals defers to
 * GsonTypes.equals against any GenericArrayType, and hashCode is only the component's hash, so two
 * instances with equal components compare and hash alike whatever their kind.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;
    public final byte kind;

    public GenericArrayTypeImpl(Type type, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.componentType = type;
                break;
            default:
                // Throws NullPointerException for a null type before canonicalizing.
                Objects.requireNonNull(type);
                this.componentType = com.google.gson.internal.GsonTypes.canonicalize(type);
                break;
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (this.kind) {
            case 0:
                return o instanceof GenericArrayType && com.google.gson.internal.GsonTypes.equals(this, (GenericArrayType) o);
            default:
                return o instanceof GenericArrayType && com.google.gson.internal.GsonTypes.equals(this, (GenericArrayType) o);
        }
    }

    @Override
    public final Type getGenericComponentType() {
        switch (this.kind) {
            case 0:
                return this.componentType;
            default:
                return this.componentType;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashing only the component keeps hashCode in line with the component-based
                // equals.
                return this.componentType.hashCode();
            default:
                return this.componentType.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return com.google.gson.internal.GsonTypes.typeToString(this.componentType) + "[]";
            default:
                return com.google.gson.internal.GsonTypes.typeToString(this.componentType) + "[]";
        }
    }
}
