package unnamed;

/**
 * What the take-photo page holds of the OCR flow: the photo presenter it reports to
 * (verifyCallback, an ElneDorCallback) and when a shot, confirm or retake was last asked for, so
 * quick repeats are dropped.
 */
public final class TakePhotoCallback {
    public final Object verifyCallback;
    public long lastRetakeTime;
    public long lastTakePhotoTime;
    public long lastConfirmTime;

    public TakePhotoCallback(Object verifyCallback) {
        this.verifyCallback = verifyCallback;
    }
}
