package unnamed;

import android.graphics.Bitmap;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.api.IDTUICallBack;

/**
 * The OCR take-photo page as the content page drives it (OCRTakePhotoFragment or a host's
 * replacement): it is handed the callback that links it to the photo presenter.
 */
public interface TakePhotoPage extends IDTBaseOCRUICallBack {
    void setOCRCallback(TakePhotoCallback callback);

    /** The camera preview's size, to fit the preview and the card frame to. */
    void onSurfaceChanged(double previewWidth, double previewHeight);

    /** The picture the camera took, shown for confirm or retake. */
    void setTakenPicture(Bitmap bitmap);

    boolean onMessageBoxShow(String title, String message, String confirmText, String cancelText, String code,
            IDTUICallBack.MessageBoxCallBack callBack);
}
