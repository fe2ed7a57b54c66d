// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit dialog (chat message forward confirm) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal;

import androidx.fragment.app.DialogFragment;

public class ChatMessageForwardConfirmDialog extends DialogFragment {
    public interface ForwardCallback {
        void onForward(String inputMsg);
    }
}
