// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): recording dialog of the fun chat theme (the app uses the normal theme).
package com.netease.yunxin.kit.chatkit.ui.fun;

import android.app.Dialog;
import android.content.Context;

public class FunAudioRecordDialog extends Dialog {
    public FunAudioRecordDialog(Context context) {
        super(context);
    }

    // Recording time is up: the dialog closes
    public static void a(FunAudioRecordDialog dialog) {
        dialog.dismiss();
    }
}
