package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.api.IDTUICallBack;

/**
 * The OCR content fragment as its activity drives it: permission, photo, identify result, loading
 * and dialogs.
 */
public interface OcrFragmentCallback extends IDTBaseOCRUICallBack, IdentityResultListener {
    void setOCRCallback(OcrIdentifyView service);

    void onPermissionGranted();

    void onPhotoTakenCompleted(Bitmap bitmap, RectF cropRect, String source);

    void showLoading();

    void hideLoading();

    void finishTakePhotoPage();

    boolean onMessageBoxShow(String title, String message, String confirmText, String cancelText, String code,
            IDTUICallBack.MessageBoxCallBack callBack);
}
