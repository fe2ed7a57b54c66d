package unnamed;

/**
 * Gets whether the OCR take-photo flash is on after the camera thread switched it
 * (ActionRunnable2 kind 1).
 */
public interface FlashResultCallback {
    void onResult(boolean flashOn);
}
