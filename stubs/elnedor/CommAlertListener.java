// Stand-in for the face-verification SDK's OCR alert listener: hides the overlay and answers the message box.
package elnedor;

import android.view.View;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.ui.overlay.OcrCommonOverlay;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

public class CommAlertListener implements CommAlertOverlay.CommAlertOverlayListener {
    private final OcrCommonOverlay overlay;
    private final IDTUICallBack.MessageBoxCallBack callBack;

    public CommAlertListener(OcrCommonOverlay overlay, IDTUICallBack.MessageBoxCallBack callBack) {
        this.overlay = overlay;
        this.callBack = callBack;
    }

    @Override
    public void onConfirm() {
        overlay.setVisibility(View.GONE);
        if (callBack != null) {
            callBack.onOK();
        }
    }

    @Override
    public void onCancel() {
        overlay.setVisibility(View.GONE);
        if (callBack != null) {
            callBack.onCancel();
        }
    }
}
