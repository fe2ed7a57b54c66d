package unnamed;

import com.veldavan.face.api.IDTLoadingFragment;

public final class MessageBoxCallback implements IDTLoadingFragment.IMessageBoxCB {
    public final String code;
    public final FaceLoadingActivity host;

    public MessageBoxCallback(FaceLoadingActivity host, String str) {
				this.host = host;
				this.code = str;
		}

    public final void onCancel() {
				// Cancel passes the stored code to the host.
				this.host.exitWithCode(this.code);
		}

    public final void onOK() {
				// The retry flag is set before the settings open, so the return to the page checks again.
				this.host.pendingFocusRetry = true;
				this.host.openAppSettings();
		}
}
