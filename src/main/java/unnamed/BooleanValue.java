package unnamed;

import java.io.Serializable;

/**
 * A mutable holder of a boolean value.
 */
public final class BooleanValue implements Serializable {

  /**
   * The boolean value held by this instance.
   */
  public boolean value;

  /**
   * Returns a string representation of this boolean value.
   *
   * @return {@code "true"} or {@code "false"}, depending on the current value.
   */
  @Override
  public String toString() {
    // The field is public and unsynchronized; threads sharing an instance need their own locking.
    return String.valueOf(value);
  }
}
