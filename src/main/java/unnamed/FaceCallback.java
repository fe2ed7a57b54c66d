package unnamed;

/**
 * The control callback a wish page gets from its activity (CallbackFaceWish).
 */
public interface FaceCallback {
}
