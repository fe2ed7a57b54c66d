/*
 * Exposes a codec's MediaCodecInfo.VideoCapabilities through VideoCapabilitiesProvider, reading
 * them from the CodecCapabilities that the superclass stores in value for the given MediaCodecInfo
 * and string. Returned ranges are checked for null first, and the per-dimension lookups turn every
 * failure into an IllegalArgumentException.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class VideoCapabilitiesWrapper extends CodecCapabilitiesHolder implements VideoCapabilitiesProvider {
    public static final VideoEncoderInfoFactory FACTORY = new VideoEncoderInfoFactory();
    public final MediaCodecInfo.VideoCapabilities videoCapabilities;

    public VideoCapabilitiesWrapper(MediaCodecInfo mediaCodecInfo, String str) throws EncoderException {
        super(mediaCodecInfo, str);
        mediaCodecInfo.getClass();
        str.getClass();
        MediaCodecInfo.CodecCapabilities codecCapabilities = (MediaCodecInfo.CodecCapabilities) this.value;
        // getVideoCapabilities returns null for a codec that is not a video codec, so the check
        // below makes construction throw NullPointerException for such codecs.
        MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
        videoCapabilities.getClass();
        this.videoCapabilities = videoCapabilities;
    }

    @Override
    public final Range getBitrateRange() {
        Range bitrateRange = this.videoCapabilities.getBitrateRange();
        bitrateRange.getClass();
        return bitrateRange;
    }

    @Override
    public final int getHeightAlignment() {
        return this.videoCapabilities.getHeightAlignment();
    }

    @Override
    public final boolean isSizeSupported(int i, int i2) {
        return this.videoCapabilities.isSizeSupported(i, i2);
    }

    @Override
    public final int getWidthAlignment() {
        return this.videoCapabilities.getWidthAlignment();
    }

    @Override
    public final Range getWidthRangeForHeight(int i) {
        try {
            Range supportedWidthsFor = this.videoCapabilities.getSupportedWidthsFor(i);
            supportedWidthsFor.getClass();
            return supportedWidthsFor;
        } catch (Throwable th) {
            // The platform throws IllegalArgumentException for an unsupported height, which is
            // rethrown as is; any other Throwable, including the NullPointerException from a null
            // range, becomes the cause of a new IllegalArgumentException.
            IllegalArgumentException illegalArgumentException = th instanceof IllegalArgumentException ? (IllegalArgumentException) th : null;
            if (illegalArgumentException == null) {
                throw new IllegalArgumentException(th);
            }
            throw illegalArgumentException;
        }
    }

    @Override
    public final Range getHeightRangeForWidth(int i) {
        try {
            Range supportedHeightsFor = this.videoCapabilities.getSupportedHeightsFor(i);
            supportedHeightsFor.getClass();
            return supportedHeightsFor;
        } catch (Throwable th) {
            // Same handling as getWidthRangeForHeight, with the width as input.
            IllegalArgumentException illegalArgumentException = th instanceof IllegalArgumentException ? (IllegalArgumentException) th : null;
            if (illegalArgumentException == null) {
                throw new IllegalArgumentException(th);
            }
            throw illegalArgumentException;
        }
    }

    @Override
    public final boolean isVideo() {
        // Always true, since construction fails without video capabilities.
        return true;
    }

    @Override
    public final Range getSupportedWidths() {
        Range supportedWidths = this.videoCapabilities.getSupportedWidths();
        supportedWidths.getClass();
        return supportedWidths;
    }

    @Override
    public final Range getSupportedHeights() {
        Range supportedHeights = this.videoCapabilities.getSupportedHeights();
        supportedHeights.getClass();
        return supportedHeights;
    }
}
