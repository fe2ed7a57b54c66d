// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatBaseForwardSelectDialog.
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.view.View;

public class ChatBaseForwardSelectDialog extends androidx.fragment.app.DialogFragment {

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(ChatBaseForwardSelectDialog chatBaseForwardSelectDialog, View view) {
        chatBaseForwardSelectDialog.dismiss();
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void O(ChatBaseForwardSelectDialog chatBaseForwardSelectDialog, View view) {
        chatBaseForwardSelectDialog.dismiss();
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void P(ChatBaseForwardSelectDialog chatBaseForwardSelectDialog, View view) {
        chatBaseForwardSelectDialog.dismiss();
    }
}
