// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): picker of the team member to @-mention (mentions are switched off by the app).
package com.netease.yunxin.kit.chatkit.ui.view.ait;


import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo;

public class AitContactSelectorDialog extends android.app.Dialog {
    public AitContactSelectorDialog(android.content.Context context) {
        super(context);
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(AitContactSelectorDialog aitContactSelectorDialog, View view) {
        aitContactSelectorDialog.dismiss();
    }

    // A member was picked to mention: the dialog closes
    public static void e(AitContactSelectorDialog dialog, AitUserInfo user) {
        dialog.dismiss();
    }
}
