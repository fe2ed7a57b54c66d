/*
 * Contract for creating or attaching codec sessions from a media format and log session id,
 * failing with SessionException, and for reporting prepared and released state.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public interface PlaybackMetricsSource {

    CodecSession attachSession(androidx.media3.common.Format format, LogSessionId sessionId)
            throws SessionException;

    CodecSession createSession(androidx.media3.common.Format format, LogSessionId sessionId) throws SessionException;

    boolean isPrepared();

    boolean isReleased();
}
