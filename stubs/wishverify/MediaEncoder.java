// Stand-in for the face-verification SDK's track encoder: there is no capture device here, so a track cannot start.
package wishverify;

import java.io.IOException;

public abstract class MediaEncoder {
    protected final Recorder recorder;

    protected MediaEncoder(Recorder recorder) {
        this.recorder = recorder;
    }

    public void prepare() throws IOException {
        throw new IOException(getClass().getSimpleName() + ": no capture device on this machine");
    }

    public void startRecording() {
        throw new IllegalStateException(getClass().getSimpleName() + " was not prepared");
    }
}
