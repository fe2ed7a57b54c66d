// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): full-screen view of a message text.
package com.netease.yunxin.kit.chatkit.ui.common;

import android.view.MotionEvent;

import android.view.View;

public class WatchTextMessageDialog extends androidx.fragment.app.DialogFragment {

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(WatchTextMessageDialog watchTextMessageDialog, View view) {
        watchTextMessageDialog.dismiss();
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void P(WatchTextMessageDialog watchTextMessageDialog, View view) {
        watchTextMessageDialog.dismiss();
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void R(WatchTextMessageDialog watchTextMessageDialog, View view) {
        watchTextMessageDialog.dismiss();
    }

    // A tap on the text closes the dialog
    public static boolean O(WatchTextMessageDialog dialog, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dialog.dismiss();
        }
        return true;
    }
}
