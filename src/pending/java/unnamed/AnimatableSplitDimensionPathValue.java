/*
 * Animates a path value from separate X and Y sources. It counts as static only when both sources
 * are, and it builds one split-dimension animation from the two built sources. Asking it for
 * keyframes always throws.
 */
package unnamed;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements CodecCapabilitiesProvider {
  public final ListSourceHelper splitX;
  public final ListSourceHelper splitY;

  public AnimatableSplitDimensionPathValue(ListSourceHelper splitX, ListSourceHelper splitY) {
    this.splitX = splitX;
    this.splitY = splitY;
  }

  @Override
  public List getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public boolean isStatic() {
    return splitX.isStatic() && splitY.isStatic();
  }

  @Override
  public PathValueAnimation createPathValue() {
    return new SplitDimensionPathAnimation(splitX.buildSource(), splitY.buildSource());
  }

}
