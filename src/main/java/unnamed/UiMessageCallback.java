package unnamed;

import android.os.Message;

/**
 * The face scan's UI messages: 903 ends the flow with the error code it carries, 910 restarts the
 * scan's countdown after a retry, 914 shows the current action's title.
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
            case 914:
                controller.mBizFragment.onFaceTipsUpdateFace(controller.getActionTitle(-1, msg.arg1), "", null);
                return true;
            default:
                return false;
        }
    }
}
