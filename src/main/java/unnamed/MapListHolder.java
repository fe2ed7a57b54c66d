/*
 * Pairs a map and a list in one holder; the shared EMPTY instance uses the immutable empty
 * collections from Collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapListHolder {
  public static final MapListHolder EMPTY = new MapListHolder(Collections.emptyMap(), Collections.emptyList());
  public final Map map;
  public final List list;

  public MapListHolder(Map map, List list) {
    this.map = map;
    this.list = list;
  }
}
