package unnamed;

import java.util.Objects;

public final class VideoEncoderInfoFactory {

  /**
   * Returns the encoder info for the given {@code mimeType}, or {@code null} if no
   * {@link VideoEncoderInfoImpl} can be found for it.
   */
  public static VideoCapabilitiesProvider create(String mimeType) {
    // A null mime type fails here, before any codec lookup.
    Objects.requireNonNull(mimeType);
    try {
      VideoEncoderInfoImpl encoderInfoImpl =
          new VideoEncoderInfoImpl(MediaCodecInfoLookup.findCodecInfo(mimeType), mimeType);
      return SharedUtils.memoize(encoderInfoImpl, null);
    } catch (EncoderNotFoundException e) {
      // A missing encoder is logged and reported as null instead of thrown.
      AppLogger.log("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
      return null;
    }
  }
}
