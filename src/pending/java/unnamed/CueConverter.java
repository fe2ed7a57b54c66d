/*
 * Filters int type codes against a fixed set of seven and turns media3 Formats into cue formats
 * when cueDecoder accepts them. The converted Format gets the application/x-media3-cues sample
 * type, the decoder's cue replacement behavior, codecs from format.p plus the label, and a
 * Long.MAX_VALUE subsample offset; otherwise the input returns unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class CueConverter {
    public static final int[] SUPPORTED_TYPES = {8, 13, 11, 2, 0, 1, 7};

    public byte mode;

    public boolean enabled;
    public ConnectableEdge cueDecoder;
    

    public static void addIfSupported(int mimeType, ArrayList arrayList) {
        int typeIndex = -1;
        for (int i = 0; i < 7; i++) {
            if (SUPPORTED_TYPES[i] == mimeType) {
                typeIndex = i;
                break;
            }
        }
        // contains boxes the int, so duplicates match by value. Example: 11 on [2] gives [2, 11];
        // 11 again, or 3, leaves the list as is.
        if (typeIndex != -1 && !arrayList.contains(mimeType)) {
            arrayList.add(mimeType);
        }
    }

    public androidx.media3.common.Format convertToCueFormat(androidx.media3.common.Format format) {

        // When disabled, cueDecoder is never touched.
        if (this.enabled) {
            ConnectableEdge cueDecoderReducer = this.cueDecoder;
            boolean supported = cueDecoderReducer.supportsFormat(format);
            if (supported) {
                FormatBuilder formatBuilder = format.a();
                String label = format.l;
                formatBuilder.sampleMimeType = StringUtils2.normalizeMimeType("application/x-media3-cues");
                formatBuilder.cueReplacementBehavior = cueDecoderReducer.getCueReplacementBehavior(format);
                String extraText = label != null ? " ".concat(label) : "";
                formatBuilder.codecs = new StringBuilder().append(format.p).append(extraText).toString();
                formatBuilder.subsampleOffsetUs = Long.MAX_VALUE;
                return new androidx.media3.common.Format(formatBuilder);
            }
        }
        return format;
    }
}
