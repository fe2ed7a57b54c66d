// Stand-in for the face-verification SDK's screen-recording settings.
package wishverify;

public class RecordConfig {
    public int width = 720;
    public int height = 1280;
    public int bitRate = 2_000_000;
    public int frameRate = 25;
    public int iFrameInterval = 1;
}
