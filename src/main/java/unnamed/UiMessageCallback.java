package unnamed;

import android.os.Message;

/**
 * The face scan's UI messages: 903 ends the flow with the error code it carries, 910 restarts the
 * scan's countdown after a timed-out try (retryAfterTimeout). The action updates (914) have no
 * view in the scan fragment here.
 */
public final class UiMessageCallback implements android.os.Handler.Callback {
    public final FaceVerifyController controller;
    public final byte kind;

    public UiMessageCallback(FaceVerifyController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 903:
                FaceVerifyController.handleErrorCode(controller, (String) msg.obj);
                return true;
            case 910:
                controller.retryFaceScan();
                return true;
            default:
                return false;
        }
    }
}
