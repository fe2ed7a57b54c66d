/*
 * Wraps an ArrayMap in ArrayMapWrapper, and create() supplies a new empty one.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapHolder extends ArrayMapWrapper {

  public ArrayMapHolder(ArrayMap map) {
    super(map);
  }

  public static ArrayMapHolder create() {
    return new ArrayMapHolder(new ArrayMap());
  }
}
