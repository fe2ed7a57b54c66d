/*
 * Declares one method that maps a MediaCodecInfo to an integer rank.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecSelector {
    int rankCodec(MediaCodecInfo info);
}
