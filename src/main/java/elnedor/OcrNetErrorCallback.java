/*
 * Dialog callback for an OCR network error. Cancelling logs the event and fails the verifier with
 * a code token. OK retries identification with the verifier's photo and the stored zimId.
 */
package elnedor;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.log.RecordService;

import unnamed.OcrIdentifyView;

public class OcrNetErrorCallback implements IDTUICallBack.MessageBoxCallBack {
    public final OcrVerifier verifier;
    public final String zimId;
    public final String errCode;
    public OcrNetErrorCallback(OcrVerifier ocrVerifier, String zimId, String errCode) {
        verifier = ocrVerifier;
        this.zimId = zimId;
        this.errCode = errCode;
    }

    @Override
    public void onCancel() {
        RecordService.getInstance().recordEvent(2, "ocrNetError", "status", "user cancel on net error");
        // "Z1028" is passed through as the failure token; any other code, null included, becomes
        // "Z1042".
        String token = "Z1028";
        if (!"Z1028".equals(errCode)) {
            token = "Z1042";
        }
        verifier.fail(token);
    }

    @Override
    public void onOK() {
        OcrIdentifyView identifyView = verifier.view;
        // When the verifier has no view, OK does nothing.
        if (identifyView != null) {
            identifyView.startOCRIdentify(verifier.photo, zimId);
        }
    }
}
