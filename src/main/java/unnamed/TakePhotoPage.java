package unnamed;

import com.veldavan.face.api.IDTBaseOCRUICallBack;

/**
 * The OCR take-photo page as the content page drives it (OCRTakePhotoFragment or a host's
 * replacement): it is handed the callback that links it to the photo presenter.
 */
public interface TakePhotoPage extends IDTBaseOCRUICallBack {
    void setOCRCallback(TakePhotoCallback callback);
}
