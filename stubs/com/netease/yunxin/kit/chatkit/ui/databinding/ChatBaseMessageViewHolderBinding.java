// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): binding of the message row frame (chat_base_message_view_holder).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    private final View rootView;
    public final View contentWithTopLayer;
    public final FrameLayout messageContainer;
    public final FrameLayout messageBottomGroup;
    public final View messageStatus;
    public final View messageSending;
    public final View ivStatus;
    public final ContactAvatarView myAvatar;
    public final TextView myName;
    public final ContactAvatarView otherUserAvatar;
    public final TextView otherUsername;
    public final TextView tvTime;

    private ChatBaseMessageViewHolderBinding(View rootView) {
        this.rootView = rootView;
        contentWithTopLayer = rootView.findViewById(R.id.contentWithTopLayer);
        messageContainer = rootView.findViewById(R.id.messageContainer);
        messageBottomGroup = rootView.findViewById(R.id.messageBottomGroup);
        messageStatus = rootView.findViewById(R.id.messageStatus);
        messageSending = rootView.findViewById(R.id.messageSending);
        ivStatus = rootView.findViewById(R.id.ivStatus);
        myAvatar = rootView.findViewById(R.id.myAvatar);
        myName = rootView.findViewById(R.id.myName);
        otherUserAvatar = rootView.findViewById(R.id.otherUserAvatar);
        otherUsername = rootView.findViewById(R.id.otherUsername);
        tvTime = rootView.findViewById(R.id.tvTime);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatBaseMessageViewHolderBinding bind(View rootView) {
        return new ChatBaseMessageViewHolderBinding(rootView);
    }
}
