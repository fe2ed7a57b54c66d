// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): kit dialog (common alert) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.common.ui.dialog;

import android.view.View;
import androidx.fragment.app.DialogFragment;

public class CommonAlertDialog extends DialogFragment {

    // Close or confirm button of the dialog
    public static void N(CommonAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
