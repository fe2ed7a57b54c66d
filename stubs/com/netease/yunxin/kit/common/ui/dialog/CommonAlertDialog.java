// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): CommonAlertDialog.
package com.netease.yunxin.kit.common.ui.dialog;

import android.view.View;

public class CommonAlertDialog extends androidx.fragment.app.DialogFragment {

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(CommonAlertDialog commonAlertDialog, View view) {
        commonAlertDialog.dismiss();
    }
}
