// Stand-in for the face-verification SDK's frame-to-video encoder, under the name the code calls.
package faceverify;

import java.util.List;

public class i {
    /** The SDK encodes the frames into an mp4; there is no encoder here, so there is no video. */
    public static byte[] a(List<?> faceInfos) {
        return null;
    }
}
