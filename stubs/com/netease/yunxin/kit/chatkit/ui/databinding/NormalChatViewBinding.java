// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): binding of the chat page body (normal_chat_view).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class NormalChatViewBinding implements ViewBinding {
    private final View rootView;
    public final BackTitleBar chatViewTitle;
    public final FrameLayout chatViewBody;
    public final FrameLayout chatViewBodyTop;
    public final FrameLayout chatViewBottom;
    public final ChatMessageListView messageView;
    public final MessageBottomLayout chatBottomInputLayout;
    public final TextView tvInputTip;
    public final FrameLayout chatRichLayout;
    public final FrameLayout chatRichSendLayout;
    public final EditText chatRichTitleEt;
    public final EditText chatRichContentEt;
    public final ImageView chatRichSend;
    public final ImageView chatRichSwitch;

    // Views are looked up under the given view, so a chat view or any ancestor of it can be bound
    private NormalChatViewBinding(View rootView) {
        this.rootView = rootView;
        chatViewTitle = rootView.findViewById(R.id.chat_view_title);
        chatViewBody = rootView.findViewById(R.id.chat_view_body);
        chatViewBodyTop = rootView.findViewById(R.id.chat_view_body_top);
        chatViewBottom = rootView.findViewById(R.id.chat_view_bottom);
        messageView = rootView.findViewById(R.id.messageView);
        chatBottomInputLayout = rootView.findViewById(R.id.chatBottomInputLayout);
        tvInputTip = rootView.findViewById(R.id.tv_input_tip);
        chatRichLayout = rootView.findViewById(R.id.chatRichLayout);
        chatRichSendLayout = rootView.findViewById(R.id.chatRichSendLayout);
        chatRichTitleEt = rootView.findViewById(R.id.chatRichTitleEt);
        chatRichContentEt = rootView.findViewById(R.id.chatRichContentEt);
        chatRichSend = rootView.findViewById(R.id.chatRichSend);
        chatRichSwitch = rootView.findViewById(R.id.chatRichSwitch);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NormalChatViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NormalChatViewBinding bind(View rootView) {
        return new NormalChatViewBinding(rootView);
    }
}
