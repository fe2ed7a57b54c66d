/*
 * Dialog callback offering a retry: cancel fails the verifier with "Z1019", while OK flags the
 * activity to wait for focus and checks permissions again.
 */
package elnedor;

import com.veldavan.face.api.IDTUICallBack;

import unnamed.OcrBaseActivity;

public class OcrRetryCallback implements IDTUICallBack.MessageBoxCallBack {
    public final OcrVerifier verifier;

    public OcrRetryCallback(OcrVerifier ocrVerifier) {
        verifier = ocrVerifier;
    }

    @Override
    public void onCancel() {
        verifier.fail("Z1019");
    }

    @Override
    public void onOK() {
        OcrBaseActivity ocrBaseActivity = verifier.activity;
        // With no activity attached, OK does nothing.
        if (ocrBaseActivity != null) {
            ocrBaseActivity.waitingForFocus = true;
            ocrBaseActivity.checkPermissions();
        }
    }
}
