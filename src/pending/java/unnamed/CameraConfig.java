/*
 * Immutable camera setup built from a context, thread settings and interop settings. The
 * constructor creates fresh metadata, backend and flag objects for each instance. equals compares
 * the context, thread, interop settings and flags by value but the metadata and backend configs by
 * reference.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;

public final class CameraConfig {
  public final Context appContext;
  public final ThreadConfig threadConfig;
  public final FrameHeader cameraMetadataConfig;
  public final LineMessageCache cameraBackendConfig;
  public final InteropConfig cameraInteropConfig;
  public final CameraFlags flags;

  public CameraConfig(
    Context context,
    ThreadConfig threadConfig,
    InteropConfig cameraInteropConfig
  ) {
    // Each instance gets its own metadata config of kind 6 and a backend config whose cache starts
    // as an empty map.
    FrameHeader cameraMetadataConfig = new FrameHeader((byte) 6);
    LineMessageCache cameraBackendConfig = new LineMessageCache();
    cameraBackendConfig.cache = MapsKt.emptyMap();
    CameraFlags flags = new CameraFlags();
    this.appContext = context;
    this.threadConfig = threadConfig;
    this.cameraMetadataConfig = cameraMetadataConfig;
    this.cameraBackendConfig = cameraBackendConfig;
    this.cameraInteropConfig = cameraInteropConfig;
    this.flags = flags;
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if (this != other) {
      if (other instanceof CameraConfig) {
        final CameraConfig config = (CameraConfig) other;
        if (!this.appContext.equals(config.appContext)
          || !this.threadConfig.equals(config.threadConfig)
        ) {
          result = false;
        } else if (
          this.cameraMetadataConfig != config.cameraMetadataConfig
          || this.cameraBackendConfig != config.cameraBackendConfig
        ) {
          result = false;
        } else if (!this.cameraInteropConfig.equals(config.cameraInteropConfig)) {
          result = false;
        } else {
          result = this.flags.equals(config.flags);
        }
      } else {
        result = false;
      }
    } else {
      result = true;
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Folds the fields with the usual multiply-by-31 pattern. The interop step multiplies by 961,
    // which is 31 squared, before Strings.combine finishes the value from n4.
    final int n0 = this.appContext.hashCode() * 31;
    final int n1 = (this.threadConfig.hashCode() + n0) * 31;
    final int n2 = (this.cameraMetadataConfig.hashCode() + n1) * 31;
    final int n3 = (this.cameraBackendConfig.hashCode() + n2) * 31;
    final int n4 = (this.cameraInteropConfig.hashCode() + n3) * 961;
    return Strings.combine(n4, 31, false);
  }

  @Override
  public String toString() {
    // imageSources and platformApiCompat are always printed as null, since the class has no such
    // fields.
    return "Config(appContext="
      + this.appContext
      + ", threadConfig="
      + this.threadConfig
      + ", cameraMetadataConfig="
      + this.cameraMetadataConfig
      + ", cameraBackendConfig="
      + this.cameraBackendConfig
      + ", cameraInteropConfig="
      + this.cameraInteropConfig
      + ", imageSources=null, flags="
      + this.flags
      + ", platformApiCompat=null)";
  }
}
