// Stand-in for the NetEase call kit UI (not served by any registry): dialog that asks for the overlay permission of the floating window.
package com.netease.yunxin.nertc.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class OverLayPermissionDialog extends Dialog {

    public OverLayPermissionDialog(Context context) {
        super(context);
    }

    /** Body of its button handler. */
    public static void a(OverLayPermissionDialog dialog, View view) {
        dialog.dismiss();
    }
}
