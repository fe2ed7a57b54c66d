// Stand-in for the face-verification SDK's NFC read status dialog: shows the read state as text.
package com.veldavan.face.nfc.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class NfcReadStatusDialog extends Dialog {
    private final TextView text;
    public int state;

    public NfcReadStatusDialog(Context context) {
        super(context);
        text = new TextView(context);
        setContentView(text);
    }

    /** 1 = reading, 2 = verifying, 3 = failed with msg. */
    public void b(int state, String msg) {
        this.state = state;
        text.setText(state == 1 ? "读取中…" : state == 2 ? "验证中…" : msg);
    }
}
