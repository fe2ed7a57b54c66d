// Stand-in for the face-verification SDK's camera-permission dialog answer: either way the OCR flow ends (Z1019).
package elnedor;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.veldavan.face.api.IDTUICallBack;

public class PermissionDialogCallback implements IDTUICallBack.MessageBoxCallBack {
    private final OcrVerifier verifier;

    public PermissionDialogCallback(OcrVerifier verifier) {
        this.verifier = verifier;
    }

    /** "To settings": opens the app's settings page. */
    @Override
    public void onOK() {
        if (verifier.activity != null) {
            verifier.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", verifier.activity.getPackageName(), null)));
        }
        verifier.fail("Z1019");
    }

    @Override
    public void onCancel() {
        verifier.fail("Z1019");
    }
}
