/*
 * Confirm-dialog callback: OK finishes the face verification controller with the stored key and an
 * empty second argument, and cancel does nothing.
 */
package unnamed;

import com.veldavan.face.api.IDTUICallBack;

public final class ConfirmDialogCallback implements IDTUICallBack.MessageBoxCallBack {

    public final FaceVerifyController presenter;
    public final String key;

    public ConfirmDialogCallback(FaceVerifyController faceVerifyController, String str) {
        this.presenter = faceVerifyController;
        this.key = str;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onOK() {
        presenter.finishWithResult(key, "");
    }
}
