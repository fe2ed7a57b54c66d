package unnamed;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

/**
 * The retry button of OCRContentFragment's failure / requirements overlay: the take-photo page
 * opens again when the camera may be used; cancel only closes the overlay (the overlay does that).
 */
public final class RequiredClickListener implements IDTUICallBack.MessageBoxCallBack {
    public final OCRContentFragment fragment;

    public RequiredClickListener(OCRContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOK() {
        OCRContentFragment fragment = this.fragment;
        if (fragment.iOCRCallback != null && fragment.iOCRCallback.checkPermission()) {
            fragment.showTakePhotoFragment();
        }
    }

    @Override
    public final void onCancel() {
    }
}
