/*
 * Contract for a screen that captures and recognises identity documents. It reports and advances
 * the current step, starts recognition on a bitmap under a request id, and handles permission,
 * photo selection, exit and errors.
 */
package unnamed;

import android.graphics.Bitmap;

import com.veldavan.face.network.model.OCRInfo;

public interface OcrIdentifyView {

    DtfElneDorStep getCurrentStage();

    void startOCRIdentify(Bitmap bitmap, String mRequestId);

    boolean checkPermission();

    String updateOcrInfo(OCRInfo ocrInfo);

    DtfElneDorStep nextStage(ElneDorInfo elneDorInfo);

    void onTakePhotoCloseClick();

    void choosePhoto();

    void onExit();

    void onError(String errorMsg);

    OcrTakePhotoPresenter getOCRTakePhotoPresenter();
}
