// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): bottom sheet of choices.
package com.netease.yunxin.kit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

public class BaseBottomChoiceDialog extends Dialog {
    public BaseBottomChoiceDialog(Context context) {
        super(context);
    }

    // Close or confirm button of the dialog
    public static void b(BaseBottomChoiceDialog dialog, View view) {
        dialog.dismiss();
    }

    // A choice was tapped: the dialog closes
    public static void a(BaseBottomChoiceDialog dialog, ActionItem item, View view) {
        dialog.dismiss();
    }
}
