package unnamed;

import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

/**
 * OCRContentFragment's photo-source sheet: take photo opens the take-photo page when the camera
 * may be used, album asks the flow to pick a photo; cancel changes nothing.
 */
public final class OcrPhotoSourceListener implements PhotoSourceChooseListener {
    public final OCRContentFragment fragment;

    public OcrPhotoSourceListener(OCRContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSourceChosen(int which) {
        OCRContentFragment fragment = this.fragment;
        if (fragment.iOCRCallback == null) {
            return;
        }
        if (which == 1) {
            if (fragment.iOCRCallback.checkPermission()) {
                fragment.showTakePhotoFragment();
            }
        } else if (which == 2) {
            fragment.iOCRCallback.choosePhoto();
        }
    }
}
