package unnamed;

import com.veldavan.face.network.model.OCRInfo;

/**
 * Hears the outcome of one identify call of the OCR flow.
 */
public interface IdentityResultListener {
    void onIdentityResult(OCRInfo ocrInfo, ElneDorInfo verifyInfo);
}
