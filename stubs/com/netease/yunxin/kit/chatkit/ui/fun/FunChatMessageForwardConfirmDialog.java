// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatMessageForwardConfirmDialog.
package com.netease.yunxin.kit.chatkit.ui.fun;

public class FunChatMessageForwardConfirmDialog extends androidx.fragment.app.DialogFragment {
    public interface ForwardCallback {
        void onForward(String inputMsg);
    }
}
