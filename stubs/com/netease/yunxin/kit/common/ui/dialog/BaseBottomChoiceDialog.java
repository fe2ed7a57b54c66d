// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): bottom sheet of choices.
package com.netease.yunxin.kit.common.ui.dialog;

import android.view.View;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

public class BaseBottomChoiceDialog extends android.app.Dialog {
    public BaseBottomChoiceDialog(android.content.Context context) {
        super(context);
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(BaseBottomChoiceDialog baseBottomChoiceDialog, View view) {
        baseBottomChoiceDialog.dismiss();
    }

    // A choice was tapped: the dialog closes
    public static void a(BaseBottomChoiceDialog dialog, ActionItem item, View view) {
        dialog.dismiss();
    }
}
