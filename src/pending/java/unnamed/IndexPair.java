/*
 * Immutable value pair of two ints compared field by field; the only constructor builds the (0, 0)
 * pair, and loading the class calls IntCodes.of for 0 through 3.
 */
package unnamed;

public final class IndexPair {
   public static final int DEFAULT;
   public final int first;
   public final int second;

   static {
      DEFAULT = 0;
      IntCodes.of(0);
      IntCodes.of(1);
      IntCodes.of(2);
      IntCodes.of(3);
   }

   public IndexPair(ConstructorMarker marker) {
      this.first = 0;
      this.second = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IndexPair) {
            if (this.first == ((IndexPair)other).first && this.second == ((IndexPair)other).second) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For (0, 0): (16337 + 0) * 31 = 506447, plus 0, times 31 gives 15699857.
      int a = 16337;
      int a1 = a + this.first;
      a1 *= 31;
      a1 += this.second;
      a1 *= 31;
      return a1;
   }
}
