/*
 * Pairs an rc5 owner with an APICallback so the faceverify.j implementation can carry both
 * together.
 */
package unnamed;

import com.veldavan.face.network.APICallback;

public final class FaceVerifyResultRelay implements faceverify.j {
    public final rc5 owner;
    public final APICallback callback;

    public FaceVerifyResultRelay(rc5 owner, APICallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
