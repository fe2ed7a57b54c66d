// Stand-in for the face-verification SDK's microphone track; registers itself on the recorder.
package wishverify;

public class AudioEncoder extends MediaEncoder {
    public AudioEncoder(Recorder recorder, RecordConfig config) {
        super(recorder);
        recorder.audioEncoder = this;
    }
}
