// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunAudioRecordDialog.
package com.netease.yunxin.kit.chatkit.ui.fun;

public class FunAudioRecordDialog extends android.app.Dialog {
    public FunAudioRecordDialog(android.content.Context context) {
        super(context);
    }
}
