/*
 * Accepts a MediaCodecInfo when it looks hardware backed. On API 29 and later, the platform's
 * isHardwareAccelerated answers. Earlier versions reject every codec when
 * StringUtils2.isSoftwareOnlyType holds for codecName; otherwise they classify the codec by its
 * lowercased name.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

/**
 * 硬件解码器过滤器
 */
public final class HardwareCodecFilter implements CodecPredicate {
    public final String codecName;

    public HardwareCodecFilter(String codecName) {
        this.codecName = codecName;
    }

    @Override
    public final boolean apply(Object obj) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        CodecLogger logger = CodecConstants.LOGGER;
        if (Build.VERSION.SDK_INT >= 29) {
            return mediaCodecInfo.isHardwareAccelerated();
        }
        boolean isSoftwareOnly;
        if (Build.VERSION.SDK_INT >= 29) {
            isSoftwareOnly = mediaCodecInfo.isSoftwareOnly();
        } else if (!StringUtils2.isSoftwareOnlyType(this.codecName)) {
            String O = KotlinIntrinsics.toLowerInvariant(mediaCodecInfo.getName());
            // "arc." names count as hardware. Names starting with "omx.google.", "omx.ffmpeg.",
            // "c2.android." or "c2.google.", "omx.sec." names containing ".sw.", the hevcswvdec
            // decoder, and any name not starting with "omx." or "c2." count as software. For
            // example, "omx.qcom.video.decoder.avc" is accepted and "omx.google.h264.decoder" is
            // rejected.
            isSoftwareOnly = !(O.startsWith("arc.") || (!O.startsWith("omx.google.") && !O.startsWith("omx.ffmpeg.") && ((!O.startsWith("omx.sec.") || !O.contains(".sw.")) && !O.equals("omx.qcom.video.decoder.hevcswvdec") && !O.startsWith("c2.android.") && !O.startsWith("c2.google.") && (O.startsWith("omx.") || O.startsWith("c2.")))));
        } else {
            isSoftwareOnly = true;
        }
        return !isSoftwareOnly;
    }
}
