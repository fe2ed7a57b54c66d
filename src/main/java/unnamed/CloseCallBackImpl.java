package unnamed;

import com.veldavan.face.api.IDTFragment;

/** The scan page's close button and back press: the user leaves the scan (Z1008). */
public final class CloseCallBackImpl implements IDTFragment.ICloseCallBack {
    public final FaceVerifyController controller;

    public CloseCallBackImpl(FaceVerifyController controller) {
        this.controller = controller;
    }

    @Override
    public void onClose() {
        controller.sendErrorCode("Z1008");
    }
}
