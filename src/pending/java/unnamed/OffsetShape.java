/*
 * Edge shape that always reports itself flat and draws each segment through a delegate,
 * subtracting offsetY from the interpolation first.
 */
package unnamed;

public final class OffsetShape extends EdgeShape {
   public final PathDelegate delegate;
   public final float offsetY;

   public OffsetShape(PathDelegate topEdge, float offsetY) {
      super((byte) 0);
      this.delegate = topEdge;
      this.offsetY = offsetY;
   }

   @Override
   public final boolean isFlat() {
      return true;
   }

   @Override
   public final void addSegment(float length, float interpolation, float gap, PathBuilder path) {
      // E.g. interpolation 0.5 with offsetY 0.2 reaches the delegate as 0.3; length, gap and path
      // pass through unchanged.
      this.delegate.appendSegment(length, interpolation - this.offsetY, gap, path);
   }
}
