// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit dialog (chat base forward select) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.view.View;
import androidx.fragment.app.DialogFragment;

public class ChatBaseForwardSelectDialog extends DialogFragment {

    // Close or confirm button of the dialog
    public static void N(ChatBaseForwardSelectDialog dialog, View view) {
        dialog.dismiss();
    }

    // Close or confirm button of the dialog
    public static void O(ChatBaseForwardSelectDialog dialog, View view) {
        dialog.dismiss();
    }

    // Close or confirm button of the dialog
    public static void P(ChatBaseForwardSelectDialog dialog, View view) {
        dialog.dismiss();
    }
}
