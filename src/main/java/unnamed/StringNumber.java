/*
 * Wraps a numeric string as a Number and parses the text again on every conversion call. Equality
 * and hash both follow the raw text, so "1" and "1.0" compare unequal.
 */
package unnamed;

public final class StringNumber extends Number {
  public final String value;

  public StringNumber(String value) {
    super();
    this.value = value;
  }

  @Override
  public final double doubleValue() {
    // Unparseable text throws NumberFormatException here and in floatValue.
    return Double.parseDouble(this.value);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof StringNumber) {
      StringNumber that = (StringNumber) other;
      return this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public final float floatValue() {
    return Float.parseFloat(this.value);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final int intValue() {
    // Tries int, then a long narrowed by cast, then BigDecimal. For example, "4294967297"
    // overflows int, parses as a long and casts to 1, while "3.7" fails both and gives 3 from the
    // BigDecimal.
    String text = this.value;
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException e) {
      long parsed;
      try {
        parsed = Long.parseLong(text);
      } catch (NumberFormatException err) {
        return com.google.gson.internal.NumberLimits.parseBigDecimal(text).intValue();
      }
      return (int) parsed;
    }
  }

  @Override
  public final long longValue() {
    // Same fallback for long: "2.9" fails Long.parseLong and is truncated to 2 by
    // BigDecimal.longValue.
    String text = this.value;
    try {
      return Long.parseLong(text);
    } catch (NumberFormatException err) {
      return com.google.gson.internal.NumberLimits.parseBigDecimal(text).longValue();
    }
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
