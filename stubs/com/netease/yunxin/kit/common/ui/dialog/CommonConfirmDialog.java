// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): kit dialog (common confirm) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CommonConfirmDialog extends Dialog {
    public CommonConfirmDialog(Context context) {
        super(context);
    }

    // Close or confirm button of the dialog
    public static void b(CommonConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

    // Close or confirm button of the dialog
    public static void c(CommonConfirmDialog dialog, View view) {
        dialog.dismiss();
    }
}
