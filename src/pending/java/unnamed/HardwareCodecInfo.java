/*
 * Codec description that passes the codec info and format to its base with variant byte 9 and
 * keeps the codec options alongside.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class HardwareCodecInfo extends VariantHolder2 {
    public final CodecOptions codecOptions;

    public HardwareCodecInfo(MediaCodecInfo mediaCodecInfo, androidx.media3.common.Format format, CodecOptions codecOptions) {
        super(mediaCodecInfo, format, (byte) 9);
        this.codecOptions = codecOptions;
    }
}
