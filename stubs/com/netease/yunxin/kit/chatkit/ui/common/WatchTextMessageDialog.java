// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): full-screen view of a message text.
package com.netease.yunxin.kit.chatkit.ui.common;

import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.DialogFragment;

public class WatchTextMessageDialog extends DialogFragment {

    // Close or confirm button of the dialog
    public static void N(WatchTextMessageDialog dialog, View view) {
        dialog.dismiss();
    }

    // Close or confirm button of the dialog
    public static void P(WatchTextMessageDialog dialog, View view) {
        dialog.dismiss();
    }

    // Close or confirm button of the dialog
    public static void R(WatchTextMessageDialog dialog, View view) {
        dialog.dismiss();
    }

    // A tap on the text closes the dialog
    public static boolean O(WatchTextMessageDialog dialog, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dialog.dismiss();
        }
        return true;
    }
}
