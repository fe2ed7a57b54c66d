/*
 * Wraps a camera identifier string as a value. Equality and hashing depend only on the wrapped
 * string, and toString adds the fixed prefix through withPrefix. checkNotBlank is a separate
 * static guard that callers can run on a raw string.
 */
package unnamed;

public final class CameraId {
    public final String id;

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return withPrefix(this.id);
    }

    public CameraId(String str) {
        this.id = str;
    }

    public static String withPrefix(String str) {
        return Strings.concat("CameraId-", str);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof CameraId) && KotlinIntrinsics.areEqual(this.id, ((CameraId) obj).id)) {
            return true;
        }
        return false;
    }

    public static void checkNotBlank(String str) {
        // Dereferencing the argument makes a null string fail here, before the blank test runs.
        str.getClass();
        if (StringUtils4.isBlank(str)) {
            MultiTypeHandler.throwIllegalArgument("CameraId cannot be null or blank!");
        }
    }
}
