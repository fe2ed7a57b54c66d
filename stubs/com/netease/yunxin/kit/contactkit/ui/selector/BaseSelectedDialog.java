// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseSelectedDialog.
package com.netease.yunxin.kit.contactkit.ui.selector;

import android.view.View;

public class BaseSelectedDialog extends androidx.fragment.app.DialogFragment {

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(BaseSelectedDialog baseSelectedDialog, View view) {
        baseSelectedDialog.dismiss();
    }
}
