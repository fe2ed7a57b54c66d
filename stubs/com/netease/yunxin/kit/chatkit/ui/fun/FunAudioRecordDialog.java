// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): recording dialog of the fun chat theme (the app uses the normal theme).
package com.netease.yunxin.kit.chatkit.ui.fun;

public class FunAudioRecordDialog extends android.app.Dialog {
    public FunAudioRecordDialog(android.content.Context context) {
        super(context);
    }

    // Recording time is up: the dialog closes
    public static void a(FunAudioRecordDialog dialog) {
        dialog.dismiss();
    }
}
