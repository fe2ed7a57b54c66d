package unnamed;

import com.veldavan.face.api.IDTLoadingFragment;

public final class MessageBoxCallback implements IDTLoadingFragment.IMessageBoxCB {
    public final String code;
    public final us1 host;

    public MessageBoxCallback(us1 host, String str) {
				this.host = host;
				this.code = str;
		}

    public final void onCancel() {
				// Cancel passes the stored code to the host.
				this.host.q(this.code);
		}

    public final void onOK() {
				// e0 is set before d() so that call sees it as true.
				this.host.e0 = true;
				this.host.d();
		}
}
