/*
 * Implements the frame-render callback with an empty body, so every notification is ignored.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoopFrameRenderedListener implements FrameRenderListener {
	
	@Override
	public final void onFrameAboutToRender(long presentationTime, long releaseTime, androidx.media3.common.Format format, MediaFormat mediaFormat) {
	}
}
