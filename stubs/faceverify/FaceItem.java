// Stand-in for the face-verification SDK's captured item (image, video or metadata file).
package faceverify;

import java.util.Map;

public class FaceItem {
    public String key;
    public String alias;
    public String path;
    public byte[] data;
    public boolean valid;
    public boolean isEvidence;
    public Map<String, String> attributes;
}
