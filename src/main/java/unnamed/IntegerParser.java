/*
 * Parses base-10 text into a boxed Integer or Long. It returns null instead of throwing for empty
 * input, a lone sign, any non-digit character, or a value outside the type's range. Both methods
 * work the same way: read an optional leading + or -, build up the digits as a negative number,
 * and flip the sign at the end.
 */
package unnamed;

import kotlin.text.CharsKt;

public abstract class IntegerParser {
    // Accumulates the value negatively so that the full range, including the minimum, fits
    public static Integer parseInt(String str) {
        int radix = 10;
        CharsKt.checkRadix(radix);
        // An empty string returns null; a null str throws NullPointerException here.
        int length = str.length();
        if (length != 0) {
            int result = 0;
            int limit = -Integer.MAX_VALUE;
            boolean negative;
            int index;
            char charAt = str.charAt(0);
            // Any first character below '0' must be a sign. '+' and '-' qualify, any other such
            // character returns null, and a sign with no digits after it also returns null.
            if (Integer.compare(charAt, 48) < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt != '+') {
                    if (charAt != '-') {
                        return null;
                    }
                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                index = 0;
            }
            // Starting threshold for the check made before each multiply. The first time result
            // drops below it, it is replaced by limit / radix, and a drop below that new value
            // rejects the input.
            int limitForMaxRadix = -59652323;
            for (; index < length; index++) {
                // Character.digit also accepts non-ASCII Unicode decimal digits. It returns -1 for
                // anything else, which rejects the whole string.
                int digit = Character.digit((int) str.charAt(index), radix);
                if (digit < 0) {
                    return null;
                }
                if (result < limitForMaxRadix) {
                    if (limitForMaxRadix != -59652323) {
                        return null;
                    }
                    limitForMaxRadix = limit / radix;
                    if (result < limitForMaxRadix) {
                        return null;
                    }
                }
                int multiplied = result * radix;
                // Example for 2147483648: result is -214748364 before the last digit, multiplied
                // is -2147483640 and limit + 8 is -2147483639, so the input overflows and null is
                // returned. For -2147483648 the limit is Integer.MIN_VALUE, the test passes, and
                // the result is exactly the minimum.
                if (multiplied < limit + digit) {
                    return null;
                }
                result = multiplied - digit;
            }
            return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
        return null;
    }

    /**
     * Same algorithm as parseInt with long arithmetic and limits, so -9223372036854775808 parses
     * while 9223372036854775808 returns null.
     */
    public static Long parseLong(String str) {
        int radix = 10;
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        boolean negative = false;
        int startIndex = 0;
        long limit = -Long.MAX_VALUE;
        char charAt = str.charAt(0);
        if (Integer.compare(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                negative = true;
            }
            startIndex = 1;
        }
        long result = 0;
        long limitForMaxRadix = -256204778801521550L;
        for (int i = startIndex; i < length; i++) {
            int digit = Character.digit((int) str.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -256204778801521550L) {
                    return null;
                }
                limitForMaxRadix = limit / 10L;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }
            long multiplied = result * 10L;
            long digitValue = digit;
            if (multiplied < limit + digitValue) {
                return null;
            }
            result = multiplied - digitValue;
        }
        if (negative) {
            return Long.valueOf(result);
        }
        return Long.valueOf(-result);
    }
}
