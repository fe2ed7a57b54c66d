/*
 * Navigation argument type whose byte selects the value kind: 0 boolean, 1 float, 2 integer, 3
 * long, 4 reference, and any other value string. get reads a value back from a Bundle, put writes
 * one, parseValue turns route text into a value, and getName reports the kind. Reads tell an
 * absent key apart from a value of the wrong type, either by reading twice with opposite defaults
 * or by checking for null. A bad key is reported through throwMissingSavedState. Only type 5 has
 * its own serializeAsValue; every other type uses the superclass's.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class BundleNavType extends NavArgumentType {
    public final byte type;

    public BundleNavType(byte b, boolean z) {
        super(z);
        this.type = b;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        switch (this.type) {
            case 0:
                Boolean bool = null;
                bundle.getClass();
                // An absent key or a null entry yields null rather than an error.
                if (bundle.containsKey(str) && !BottomSheetHelper.isNull(bundle, str)) {
                    boolean z = false;
                    boolean z2 = bundle.getBoolean(str, false);
                    // getBoolean returns the default when the value is not a boolean. Reading
                    // false with default false but true with default true therefore means the key
                    // holds another type, while a stored false reads false both times.
                    if (!z2 && bundle.getBoolean(str, true)) {
                        z = true;
                    }
                    if (z) {
                        AppUtils2.throwMissingSavedState(str);
                        throw null;
                    }
                    bool = Boolean.valueOf(z2);
                }
                return bool;
            case 1:
                bundle.getClass();
                float f = bundle.getFloat(str, Float.MIN_VALUE);
                // With Float.MIN_VALUE and then Float.MAX_VALUE as defaults, only a missing or
                // non-float entry returns each default. A stored Float.MIN_VALUE still reads back
                // as MIN_VALUE the second time, so it is returned.
                if (!(f == Float.MIN_VALUE && bundle.getFloat(str, Float.MAX_VALUE) == Float.MAX_VALUE)) {
                    return Float.valueOf(f);
                }
                AppUtils2.throwMissingSavedState(str);
                throw null;
            case 2:
                bundle.getClass();
                return BottomSheetHelper.readInt(bundle, str);
            case 3:
                bundle.getClass();
                long j = bundle.getLong(str, Long.MIN_VALUE);
                // Same two-default check as the float case, using Long.MIN_VALUE and
                // Long.MAX_VALUE.
                if (!(j == Long.MIN_VALUE && bundle.getLong(str, Long.MAX_VALUE) == Long.MAX_VALUE)) {
                    return Long.valueOf(j);
                }
                AppUtils2.throwMissingSavedState(str);
                throw null;
            case 4:
                bundle.getClass();
                return BottomSheetHelper.readInt(bundle, str);
            default:
                bundle.getClass();
                String str2 = null;
                if (bundle.containsKey(str) && !BottomSheetHelper.isNull(bundle, str)) {
                    String string = bundle.getString(str);
                    // An entry that is present and not null but gives null from getString is not a
                    // String, and is reported as a bad key.
                    if (string != null) {
                        str2 = string;
                    } else {
                        AppUtils2.throwMissingSavedState(str);
                        throw null;
                    }
                }
                return str2;
        }
    }

    @Override
    public final String getName() {
        switch (this.type) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            case 4:
                return "reference";
            default:
                return "string";
        }
    }

    @Override
    public final Object parseValue(String str) {
        switch (this.type) {
            case 0:
                Boolean bool = null;
                str.getClass();
                // Matching is exact and case-sensitive, so "True" or "1" is rejected.
                if (str.equals("true")) {
                    bool = Boolean.TRUE;
                } else if (str.equals("false")) {
                    bool = Boolean.FALSE;
                } else {
                    MultiTypeHandler.throwIllegalArgument("A boolean NavType only accepts \"true\" or \"false\" values.");
                }
                return bool;
            case 1:
                str.getClass();
                return Float.valueOf(Float.parseFloat(str));
            case 2:
                str.getClass();
                // A 0x prefix switches to base 16, so "0x1F" becomes "1F" and parses to 31. A
                // value past Integer.MAX_VALUE, such as "0xFFFFFFFF", makes parseInt throw
                // NumberFormatException.
                if (StringUtils4.startsWith(str, "0x", false)) {
                    String substring = str.substring(2);
                    ScreenUtils2.checkRadix(16);
                    return Integer.valueOf(Integer.parseInt(substring, 16));
                }
                return Integer.valueOf(Integer.parseInt(str));
            case 3:
                str.getClass();
                // Text ending in L goes through trimChars before parsing; the same 0x rule as for
                // integers then applies, so "0x10" gives 16.
                if (StringUtils4.endsWith(str, "L", false)) {
                    str = TextFormatter.trimChars(1, 0, str);
                }
                if (StringUtils4.startsWith(str, "0x", false)) {
                    String substring2 = str.substring(2);
                    ScreenUtils2.checkRadix(16);
                    return Long.valueOf(Long.parseLong(substring2, 16));
                }
                return Long.valueOf(Long.parseLong(str));
            case 4:
                str.getClass();
                if (StringUtils4.startsWith(str, "0x", false)) {
                    String substring3 = str.substring(2);
                    ScreenUtils2.checkRadix(16);
                    return Integer.valueOf(Integer.parseInt(substring3, 16));
                }
                return Integer.valueOf(Integer.parseInt(str));
            default:
                str.getClass();
                // The literal text null means a null string; anything else is returned as is.
                return !str.equals("null") ? str : null;
        }
    }

    @Override
    public final void put(String str, Bundle bundle, Object obj) {
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                str.getClass();
                bundle.putBoolean(str, booleanValue);
                return;
            case 1:
                float floatValue = ((Number) obj).floatValue();
                str.getClass();
                bundle.putFloat(str, floatValue);
                return;
            case 2:
                // Any Number is accepted and narrowed, so a Long of 2^32 + 5 is stored as 5.
                int intValue = ((Number) obj).intValue();
                str.getClass();
                bundle.putInt(str, intValue);
                return;
            case 3:
                long longValue = ((Number) obj).longValue();
                str.getClass();
                bundle.putLong(str, longValue);
                return;
            case 4:
                int intValue2 = ((Number) obj).intValue();
                str.getClass();
                bundle.putInt(str, intValue2);
                return;
            default:
                String str2 = (String) obj;
                str.getClass();
                // Both branches store under the key, so a null string still leaves the key present
                // in the Bundle.
                if (str2 != null) {
                    bundle.putString(str, str2);
                    return;
                } else {
                    bundle.putString(str, null);
                    return;
                }
        }
    }

    @Override
    public String serializeAsValue(Object obj) {
        switch (this.type) {
            case 5:
                String str = (String) obj;
                // Uri.encode with no allowed characters percent-encodes everything except
                // unreserved characters, so "a b" becomes "a%20b". A null value becomes the text
                // null, which parseValue's string branch maps back to null.
                return str != null ? Uri.encode(str, null) : "null";
            default:
                return super.serializeAsValue(obj);
        }
    }
}
