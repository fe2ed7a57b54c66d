// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): picker of the team member to @-mention (mentions are switched off by the app).
package com.netease.yunxin.kit.chatkit.ui.view.ait;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo;

public class AitContactSelectorDialog extends Dialog {
    public AitContactSelectorDialog(Context context) {
        super(context);
    }

    // Close or confirm button of the dialog
    public static void d(AitContactSelectorDialog dialog, View view) {
        dialog.dismiss();
    }

    // A member was picked to mention: the dialog closes
    public static void e(AitContactSelectorDialog dialog, AitUserInfo user) {
        dialog.dismiss();
    }
}
