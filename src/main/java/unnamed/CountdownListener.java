package unnamed;

import com.veldavan.face.log.RecordService;

/**
 * The face scan's time limit: when it runs out the scan starts again, until the retry limit ends
 * the flow (checkRetryCount shows that dialog).
 */
public final class CountdownListener implements CountDownTimer2.Listener {
    public final FaceVerifyController controller;
    public final int total;

    public CountdownListener(FaceVerifyController controller, int total) {
        this.controller = controller;
        this.total = total;
    }

    @Override
    public void onTick(int secondsLeft) {
    }

    @Override
    public void onFinish() {
        RecordService.getInstance().recordEvent(2, "faceScan", "status", "time out after " + total + "s");
        if (controller.checkRetryCount()) {
            // The retry restarts the countdown through the UI handler (message 910).
            FaceVerifyController.retryAfterTimeout(controller);
        }
    }
}
