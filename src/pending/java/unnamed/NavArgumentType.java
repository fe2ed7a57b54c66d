/*
 * Base for navigation argument types that put, read, parse and print Bundle values, plus a fixed
 * set of shared static instances. Each instance is a BundleNavType or a FlaggedNavType chosen by a
 * byte and built with a nullable flag. The defaults here suit arrays: parseValue throws and
 * getValue reads Parcelable arrays unless a subclass overrides them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class NavArgumentType {
    /**
     * Byte codes 0 to 5 appear in both classes, so a code identifies a type only together with its
     * class.
     */
    public static final BundleNavType stringArrayType = new BundleNavType((byte) 2, false);
    public static final BundleNavType longArrayType = new BundleNavType((byte) 4, false);
    public static final FlaggedNavType intArrayType = new FlaggedNavType((byte) 4, true);
    public static final FlaggedNavType parcelableArrayType = new FlaggedNavType((byte) 5, true);
    public static final BundleNavType floatArrayType = new BundleNavType((byte) 3, false);
    public static final FlaggedNavType booleanArrayType = new FlaggedNavType((byte) 6, true);
    public static final FlaggedNavType stringType = new FlaggedNavType((byte) 7, true);
    public static final BundleNavType intType = new BundleNavType((byte) 1, false);
    public static final FlaggedNavType longType = new FlaggedNavType((byte) 2, true);
    public static final FlaggedNavType nullableFloatType = new FlaggedNavType((byte) 3, true);
    public static final BundleNavType booleanType = new BundleNavType((byte) 0, false);
    public static final FlaggedNavType nullableIntType = new FlaggedNavType((byte) 0, true);
    public static final FlaggedNavType nullableLongType = new FlaggedNavType((byte) 1, true);
    public static final BundleNavType serializableType = new BundleNavType((byte) 5, true);
    public static final FlaggedNavType enumType = new FlaggedNavType((byte) 8, true);
    public static final FlaggedNavType floatType = new FlaggedNavType((byte) 9, true);
    public final boolean nullable;

    public NavArgumentType(boolean nullable) {
        this.nullable = nullable;
    }

    public abstract void putValue(String key, Bundle bundle, Object value);

    public Object getValue(Bundle bundle, String key) {
        // A null bundle throws NullPointerException, a stored value that is not a Parcelable[]
        // throws ClassCastException, and a missing key gives null.
        bundle.getClass();
        return (Parcelable[]) bundle.get(key);
    }

    /**
     * Ignores the current value and parses the string afresh.
     */
    public Object resolveValue(Object current, String value) {
        return parseValue(value);
    }

    public Object parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    public String serializeValue(Object value) {
        // String.valueOf turns null into the text "null".
        return String.valueOf(value);
    }

    @Override
    public final String toString() {
        return getTypeName();
    }

    public abstract String getTypeName();
}
