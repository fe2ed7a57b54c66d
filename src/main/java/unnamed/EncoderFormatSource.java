/*
 * Gives an encoder's MIME type, MediaFormat and ClockSource config.
 */
package unnamed;

import android.media.MediaFormat;

public interface EncoderFormatSource {
    String getMimeType();

    MediaFormat getMediaFormat();

    ClockSource getCodecConfig();
}
