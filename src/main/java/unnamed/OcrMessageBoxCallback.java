/*
 * Answers an OCR message box for OCRContentFragment. Cancelling dismisses the fragment's
 * commonDialog through ScreenUtils2, and confirming calls onExit on the fragment's iOCRCallback
 * when one is set and otherwise does nothing.
 */
package unnamed;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

public final class OcrMessageBoxCallback implements IDTUICallBack.MessageBoxCallBack {
    public final OCRContentFragment fragment;

    public OcrMessageBoxCallback(OCRContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        ScreenUtils2.dismissDialog(4, this.fragment.commonDialog);
    }

    @Override
    public final void onOK() {
        if (this.fragment.iOCRCallback != null) {
            this.fragment.iOCRCallback.onExit();
        }
    }
}
