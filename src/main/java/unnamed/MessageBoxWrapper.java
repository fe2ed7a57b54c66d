package unnamed;

import com.veldavan.face.api.IDTUICallBack;

/** A scan dialog's buttons: the paused scan goes on before the dialog's own callback runs. */
public final class MessageBoxWrapper implements IDTUICallBack.MessageBoxCallBack {
    public final FaceVerifyController controller;
    public final IDTUICallBack.MessageBoxCallBack callback;

    public MessageBoxWrapper(FaceVerifyController controller, IDTUICallBack.MessageBoxCallBack callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onOK() {
        controller.setPaused(false);
        if (callback != null) {
            callback.onOK();
        }
    }

    @Override
    public void onCancel() {
        controller.setPaused(false);
        if (callback != null) {
            callback.onCancel();
        }
    }
}
