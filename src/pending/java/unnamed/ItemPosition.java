/*
 * Records an item with its position and index, and precomputes whether it is an enabled
 * VideoRepresentation, stored as isLeadingHeader.
 */
package unnamed;

public final class ItemPosition {
   public final RepresentationInfo item;
   public final boolean isLeadingHeader;
   public final long position;
   public final int index;

   public ItemPosition(RepresentationInfo item, long position, int index) {
      this.item = item;
      this.position = position;
      this.index = index;
      boolean leadingHeader;
      // Any other item type, or a disabled video, yields false.
      if (item instanceof VideoRepresentation && ((VideoRepresentation) item).enabled) {
         leadingHeader = true;
      } else {
         leadingHeader = false;
      }

      this.isLeadingHeader = leadingHeader;
   }
}
