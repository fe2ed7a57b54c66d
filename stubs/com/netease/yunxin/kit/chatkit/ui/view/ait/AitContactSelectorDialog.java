// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AitContactSelectorDialog.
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
}
