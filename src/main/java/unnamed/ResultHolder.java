package unnamed;

import java.util.Map;

/**
 * What the last face scan leaves for its caller: images, video path, the SDK's verify data and
 * trace extras.
 */
public final class ResultHolder {
    private static final ResultHolder INSTANCE = new ResultHolder();

    public String videoPath;
    public byte[] faceImage;
    public byte[] avatarData;
    public String verifyData;
    public String verifyExtra;
    public String frameInfo;
    public Map<String, String> extInfo;

    public static ResultHolder getInstance() {
        return INSTANCE;
    }
}
