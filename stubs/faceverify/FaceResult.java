// Stand-in for the face-verification SDK's capture result; nothing is captured here, so the lists stay empty.
package faceverify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaceResult {
    public static class BiometricInfo {
        public Map<String, String> extras;
    }

    public final List<FaceItem> imageItems = new ArrayList<>();
    public final List<FaceItem> videoItems = new ArrayList<>();
    public final List<FaceItem> metadataItems = new ArrayList<>();
    public BiometricInfo biometricInfo;
    public boolean cancelled;

    public List<FaceItem> getImageItems() {
        return imageItems;
    }

    public List<FaceItem> getMetadataItems() {
        return metadataItems;
    }
}
