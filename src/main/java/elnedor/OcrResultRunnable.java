/*
 * Runnable that applies a successful OCR result to the verifier and its listeners. It copies the
 * side from the identify callback into the OCRInfo and clears the verifier's processing flag. For
 * the front side it sends name and number to the facade's listener; for the back side it sets
 * backCaptured. Unless the verifier is cancelled it passes the captured image bytes to the
 * listener for that side. It then reports "1000" to the identity listener and logs the cost.
 */
package elnedor;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

import unnamed.IdentityResultListener;
import unnamed.ElneDorInfo;

public class OcrResultRunnable implements Runnable {
    public final OcrVerifier.IdentifyCallback callback;
    public final OCRInfo info;

    public OcrResultRunnable(OcrVerifier.IdentifyCallback identifyCallback, OCRInfo zimOCRInfo) {
        callback = identifyCallback;
        info = zimOCRInfo;
    }

    @Override
    public void run() {
        OCRInfo ocrInfo = info;
        OcrVerifier.IdentifyCallback identifyCallback = callback;
        // isFront is copied first because each later branch reads it from the info.
        ocrInfo.isFront = identifyCallback.isFront;
        OcrVerifier ocrVerifier = identifyCallback.verifier;
        ocrVerifier.setProcessing(false);
        if (ocrInfo.isFront) {
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            if (ocrListener != null) {
                ocrListener.updateOcrInfo(ocrInfo.name, ocrInfo.num);
            }
        } else {
            ocrVerifier.backCaptured = true;
        }
        // The name and number update above runs even when the verifier is cancelled; only the
        // image update is skipped.
        if (!ocrVerifier.isCancelled()) {
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            if (ocrListener != null) {
                byte[] imageBytes = ocrVerifier.imageBytes;
                if (ocrInfo.isFront) {
                    ocrListener.updateFrontBitmap(imageBytes);
                } else {
                    ocrListener.updateBackBitmap(imageBytes);
                }
            }
        }
        IdentityResultListener identityResultListener = ocrVerifier.identityListener;
        if (identityResultListener != null) {
            identityResultListener.onIdentityResult(ocrInfo, new ElneDorInfo("1000"));
        }
        // Cost is the milliseconds from the identify callback's startTime to now.
        RecordService.getInstance().recordEvent(2, "zimOCRIdentify", "status", "success", "resultCode,", "1000", "source", identifyCallback.source, "isFront", String.valueOf(identifyCallback.isFront), "cost", String.valueOf(System.currentTimeMillis() - identifyCallback.startTime));
    }
}
