/*
 * Static setup computes a capacity for zero elements and builds a word array of filled groups. It
 * sets an 0xFF marker byte at that capacity and allocates a slot array of that size.
 */
package unnamed;

import java.util.Arrays;

public abstract class LongBitmap {
   public static final long[] EMPTY = new long[0];

   static {
      long[] groups = LongArrays.EMPTY_GROUP;
      int initialCapacity = LongArrays.capacityFor(0);
      int capacity;
      if (initialCapacity > 0) {
         capacity = Math.max(7, LongArrays.normalizeCapacity(initialCapacity));
      } else {
         capacity = 0;
      }

      if (capacity != 0) {
         // For capacity 7, (7 + 15) & ~7 = 16, and 16 >> 3 gives 2 words.
         int groupCount = (capacity + 15 & ~7) >> 3;
         groups = new long[groupCount];
         Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
      }

      // Sets the 0xFF marker byte at the position given by the capacity.
      int index = capacity >> 3;
      int shift = (capacity & 7) << 3;
      groups[index] |= 255L << shift;
      long[] slots = new long[capacity];
   }
}
