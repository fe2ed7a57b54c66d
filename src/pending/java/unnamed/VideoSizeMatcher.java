/*
 * Ranks a codec for a target video size, lower being better, from the size findSupportedSize
 * reports for the codec.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Size;

public final class VideoSizeMatcher implements CodecSelector {
    public final String mimeType;
    public final int width;
    public final int height;
    public final boolean allowScaling;

    public VideoSizeMatcher(String mimeType, int width, int height, boolean allowScaling) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.allowScaling = allowScaling;
    }

    @Override // unnamed.CodecSelector
    public final int rankCodec(MediaCodecInfo mediaCodecInfo) {
        Size size = CodecConstants.findSupportedSize(mediaCodecInfo, this.mimeType, this.width, this.height);
        if (size != null) {
            // Rank by the difference in pixel count when scaling is allowed
            if (this.allowScaling) {
                int width = size.getWidth();
                int height = size.getHeight();
                return Math.abs((height * width) - (this.width * this.height));
            }
            // Without scaling only an exact match ranks 0; a mismatch, like no size at all, gets
            // Integer.MAX_VALUE.
            if (size.getWidth() == this.width && size.getHeight() == this.height) {
                return 0;
            }
        }
        return Integer.MAX_VALUE;
    }
}
