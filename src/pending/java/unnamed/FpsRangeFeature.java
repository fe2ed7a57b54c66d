/*
 * Describes a fixed frame-rate use-case feature whose two bounds are both set to 60 and whose type
 * is FPS_RANGE.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends UseCaseFeature {
  public static final Range DEFAULT_FPS_RANGE;

  public final FeatureGroupType fpsType;

  public final byte maxFps;

  public final byte minFps;

  static {
    // The default range is a single point, 30 to 30, separate from the 60 the constructor stores.
    Integer fps = 30;
    DEFAULT_FPS_RANGE = new Range<>(fps, fps);
  }

  public FpsRangeFeature() {
    super();
    this.minFps = 60;
    this.maxFps = 60;
    this.fpsType = FeatureGroupType.FPS_RANGE;
  }

  @Override
  public final FeatureGroupType getFpsType() {
    return this.fpsType;
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndClose(new StringBuilder("FpsRangeFeature(minFps=").append(minFps).append(", maxFps="), maxFps, ')');
  }
}
