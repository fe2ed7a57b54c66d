// Stand-in for the face-verification SDK's screen video track; registers itself on the recorder.
package wishverify;

import android.media.projection.MediaProjection;

public class VideoEncoder extends MediaEncoder {
    public VideoEncoder(Recorder recorder, MediaProjection projection, int width, int height, int densityDpi,
            int bitRate, int frameRate, int iFrameInterval) {
        super(recorder);
        recorder.videoEncoder = this;
    }
}
