// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit dialog (selected) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.selector;

import android.view.View;
import androidx.fragment.app.DialogFragment;

public class BaseSelectedDialog extends DialogFragment {

    // Close or confirm button of the dialog
    public static void N(BaseSelectedDialog dialog, View view) {
        dialog.dismiss();
    }
}
