// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatMessageForwardConfirmDialog.
package com.netease.yunxin.kit.chatkit.ui.normal;

public class ChatMessageForwardConfirmDialog extends androidx.fragment.app.DialogFragment {
    public interface ForwardCallback {
        void onForward(String inputMsg);
    }
}
