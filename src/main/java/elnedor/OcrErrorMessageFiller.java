/*
 * Runnable that fills the error dialog texts of an ElneDorInfo after an identity OCR failure. It
 * resolves each text through FaceTexts from a string resource and a text key, using the context
 * held by AppContext.
 */
package elnedor;

import com.veldavan.face.ocr.R;

import unnamed.AppContext;
import unnamed.ElneDorInfo;
import unnamed.FaceTexts;

public class OcrErrorMessageFiller implements Runnable {
    public final ElneDorInfo result;
    public final String source;

    public OcrErrorMessageFiller(OcrVerifier ocrVerifier, ElneDorInfo zimElneDorInfo, String source) {
        result = zimElneDorInfo;
        this.source = source;
    }

    @Override
    public void run() {
        ElneDorInfo result2 = result;
        // The fields are written on the ElneDorInfo object passed in, so any holder of that object
        // sees the new texts once run returns.
        result2.errorTitle = FaceTexts.getText(R.string.dtf_ocr_idcard_identity_error, "ocrIdentityErrorTitle", AppContext.getInstance().getContext());
        result2.requestTitle = FaceTexts.getText(R.string.dtf_ocr_idcard_photo_unsatisfied, "ocrIdentityErrorRequestTitle", AppContext.getInstance().getContext());
        result2.requestMessage = FaceTexts.getText(R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "ocrIdentityErrorRequestMsg", AppContext.getInstance().getContext());
        // The retry text depends on source: "camera" gives the re-take-photo text, while any other
        // value, null included, gives the re-upload text.
        result2.retryText = "camera".equals(source) ? FaceTexts.getText(R.string.dtf_ocr_idcard_re_take_photo, "ocrIdentityErrorRetry", AppContext.getInstance().getContext()) : FaceTexts.getText(R.string.dtf_ocr_idcard_re_upload, "dialogIdentityFailReUpload", AppContext.getInstance().getContext());
    }
}
