// Stand-in for the face-verification SDK's recorder: holds its video and audio tracks.
package wishverify;

public class Recorder {
    public MediaEncoder videoEncoder;
    public MediaEncoder audioEncoder;
}
