/*
 * Holds one key and the two values found for it, and builds the exception reported when the same
 * key appears twice.
 */
package unnamed;

public final class DuplicateKeyInfo {
  public final Object first;
  public final Object key;
  public final Object second;

  public DuplicateKeyInfo(Object key, Object first, Object second) {
    this.key = key;
    this.first = first;
    this.second = second;
  }

  /**
   * Returns the exception without throwing it; for key k with values 1 and 2 the message reads
   * Multiple entries with same key: k=1 and k=2.
   */
  public final IllegalArgumentException newDuplicateKeyException() {
    Object obj = this.key;
    StringBuilder sb = new StringBuilder();
    sb.append("Multiple entries with same key: ");
    sb.append(obj);
    sb.append("=");
    sb.append(this.first);
    sb.append(" and ");
    sb.append(obj);
    sb.append("=");
    sb.append(this.second);
    return new IllegalArgumentException(sb.toString());
  }
}
