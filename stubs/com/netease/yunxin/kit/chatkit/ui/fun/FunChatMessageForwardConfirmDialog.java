// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit dialog (chat message forward confirm) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun;

import androidx.fragment.app.DialogFragment;

public class FunChatMessageForwardConfirmDialog extends DialogFragment {
    public interface ForwardCallback {
        void onForward(String inputMsg);
    }
}
