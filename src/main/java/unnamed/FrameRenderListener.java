/*
 * Declares one callback that takes a frame's presentation time, release time and both format
 * objects.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameRenderListener {
    void onFrameAboutToRender(long presentationTime, long releaseTime, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
