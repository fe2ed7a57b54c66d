package unnamed;

import com.veldavan.face.api.IDTUICallBack;

/** The interrupted-scan dialog: its one button (the cancel side) leaves the scan with Z1046. */
public final class InterruptDialogCallback implements IDTUICallBack.MessageBoxCallBack {
    public final FaceVerifyController controller;

    public InterruptDialogCallback(FaceVerifyController controller) {
        this.controller = controller;
    }

    @Override
    public void onOK() {
    }

    @Override
    public void onCancel() {
        controller.finishWithResult("Z1046", "");
    }
}
