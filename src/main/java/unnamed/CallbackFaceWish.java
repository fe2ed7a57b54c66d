package unnamed;

/**
 * A face-scan page logic that also takes the wish (read-aloud) control callback before onCreate.
 */
public interface CallbackFaceWish extends FaceWish {
    void setWishControlCallback(FaceCallback callback);
}
