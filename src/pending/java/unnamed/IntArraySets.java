/*
 * Returns whatever set ServiceLocator.intArraySet supplies, without changing it.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
   public static Set<int[]> emptyIntArraySet() {
      return ServiceLocator.intArraySet();
   }
}
