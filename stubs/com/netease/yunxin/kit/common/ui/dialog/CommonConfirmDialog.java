// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): CommonConfirmDialog.
package com.netease.yunxin.kit.common.ui.dialog;

import android.view.View;

public class CommonConfirmDialog extends android.app.Dialog {
    public CommonConfirmDialog(android.content.Context context) {
        super(context);
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(CommonConfirmDialog commonConfirmDialog, View view) {
        commonConfirmDialog.dismiss();
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(CommonConfirmDialog commonConfirmDialog, View view) {
        commonConfirmDialog.dismiss();
    }
}
