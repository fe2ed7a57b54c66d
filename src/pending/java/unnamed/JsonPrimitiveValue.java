/*
 * Holds one JSON primitive and gives it number-aware text, conversion, equality and hashing.
 * Integral Java types compare by long value, or by BigInteger when either side is a BigInteger.
 * Other numbers compare as doubles, except that two BigDecimals compare with compareTo. Strings
 * and booleans use their own equals. hashCode hashes integral values by long value and other
 * numbers by double bits.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitiveValue extends SerializableBean {
    /**
     * Set once by one of the three constructors, each of which rejects null, so it is always a
     * non-null Boolean, Number or String.
     */
    public final Serializable value;

    public JsonPrimitiveValue(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public static boolean isIntegral(JsonPrimitiveValue jsonPrimitiveValue) {
        Serializable serializable = jsonPrimitiveValue.value;
        // True only for BigInteger, Long, Integer, Short and Byte. Other Number types such as
        // Double, Float and BigDecimal, and all strings and booleans, give false.
        if (!(serializable instanceof Number) || (!(serializable instanceof BigInteger) && !(serializable instanceof Long) && !(serializable instanceof Integer) && !(serializable instanceof Short) && !(serializable instanceof Byte))) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTag() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            // getAsNumber returns a stored number itself, so the text is that number's own
            // toString; for example Integer 7 gives "7".
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        ErrorReporter.fail(serializable.getClass(), "Unexpected value type: ");
        return null;
    }

    public final BigInteger getAsBigInteger() {
        Serializable serializable = this.value;
        if (serializable instanceof BigInteger) {
            return (BigInteger) serializable;
        }
        // Smaller integral types widen through longValue, so Integer 42 becomes BigInteger 42.
        if (isIntegral(this)) {
            return BigInteger.valueOf(getAsNumber().longValue());
        }
        // Other values are parsed from their getTag text after CommonUtils3.checkNumberLength runs
        // on it. new BigInteger accepts only an optional sign followed by digits, so "1.5" or
        // "true" cannot succeed.
        String tag = getTag();
        CommonUtils3.checkNumberLength(tag);
        return new BigInteger(tag);
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            // A string is wrapped in StringNumber rather than parsed here.
            return new StringNumber((String) serializable);
        }
        // Only a Boolean value reaches this line.
        ExceptionLogger.throwUnsupported("Primitive is neither a number nor a string");
        return null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JsonPrimitiveValue.class == obj.getClass()) {
            JsonPrimitiveValue jsonPrimitiveValue = (JsonPrimitiveValue) obj;
            Serializable serializable = jsonPrimitiveValue.value;
            Serializable ownValue = this.value;
            // Integral pairs never go through doubles, so 9007199254740993L and 9007199254740992L
            // stay unequal, even though both become the same double.
            if (isIntegral(this) && isIntegral(jsonPrimitiveValue)) {
                if (!(ownValue instanceof BigInteger) && !(serializable instanceof BigInteger)) {
                    return getAsNumber().longValue() == jsonPrimitiveValue.getAsNumber().longValue();
                }
                return getAsBigInteger().equals(jsonPrimitiveValue.getAsBigInteger());
            } else if ((ownValue instanceof Number) && (serializable instanceof Number)) {
                // Two BigDecimals compare by numeric value, so 1.0 and 1.00, which
                // BigDecimal.equals treats as different, are equal here.
                if ((ownValue instanceof BigDecimal) && (serializable instanceof BigDecimal)) {
                    BigDecimal left = ownValue instanceof BigDecimal ? (BigDecimal) ownValue : CommonUtils3.parseBigDecimal(getTag());
                    BigDecimal right = serializable instanceof BigDecimal ? (BigDecimal) serializable : CommonUtils3.parseBigDecimal(jsonPrimitiveValue.getTag());
                    return left.compareTo(right) == 0;
                }
                // Any other pair of numbers compares as doubles, so Integer 5 equals Double 5.0.
                // Two NaNs count as equal even though NaN != NaN.
                double d;
                if (ownValue instanceof Number) {
                    d = getAsNumber().doubleValue();
                } else {
                    d = Double.parseDouble(getTag());
                }
                double otherDouble;
                if (serializable instanceof Number) {
                    otherDouble = jsonPrimitiveValue.getAsNumber().doubleValue();
                } else {
                    otherDouble = Double.parseDouble(jsonPrimitiveValue.getTag());
                }
                if (d != otherDouble && (!Double.isNaN(d) || !Double.isNaN(otherDouble))) {
                    return false;
                }
                return true;
            } else {
                // Reached when at least one side is a string or boolean, so the string "5" never
                // equals the number 5.
                return ownValue.equals(serializable);
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long longValue;
        if (isIntegral(this)) {
            longValue = getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            longValue = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds 64 bits into 32 by xoring the high half into the low half, the same fold that
        // Long.hashCode uses.
        return (int) (longValue ^ (longValue >>> 32));
    }

    public JsonPrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitiveValue(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }
}
