// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): base row of the chat list; draws avatar, name, time, bubble and send state, subclasses add the content.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    public static final String PAYLOAD_STATUS = "messageStatus";
    public static final String PAYLOAD_USER = "PAYLOAD_REFRESH_USER";
    // Messages closer than this share one time label
    private static final long TIME_GAP = 5 * 60 * 1000L;

    public final ChatBaseMessageViewHolderBinding baseViewBinding;
    public final ViewGroup parent;
    public final int type;
    protected ChatMessageBean currentMessage;
    protected int position;
    protected IMessageItemClickListener itemClickListener;

    public ChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot());
        this.baseViewBinding = binding;
        this.parent = (ViewGroup) binding.getRoot();
        this.type = viewType;
    }

    public ViewGroup getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    // Subclasses inflate their content into the message container
    public void addViewToMessageContainer() {
    }

    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        currentMessage = data;
        onCommonViewVisibleConfig(data);
        setTime(data, lastMessage);
        setUserInfo(data);
        onMessageBackgroundConfig(data);
        onMessageStatus(data);
        if (needMessageClickAndExtra()) {
            baseViewBinding.messageContainer.setOnClickListener(v -> f(this, v));
            baseViewBinding.messageContainer.setOnLongClickListener(v -> {
                g(this, v);
                return true;
            });
        }
        baseViewBinding.otherUserAvatar.setOnClickListener(v -> c(this, v));
        baseViewBinding.myAvatar.setOnClickListener(v -> e(this, v));
        baseViewBinding.ivStatus.setOnClickListener(v -> b(this, v));
    }

    public void bindData(ChatMessageBean data, int position, List<?> payloads) {
        currentMessage = data;
        this.position = position;
        if (data == null) {
            return;
        }
        if (payloads.contains(PAYLOAD_STATUS)) {
            onMessageStatus(data);
        }
        if (payloads.contains(PAYLOAD_USER)) {
            setUserInfo(data);
        }
    }

    public boolean needMessageClickAndExtra() {
        return true;
    }

    public boolean needShowTimeView(ChatMessageBean data, ChatMessageBean lastMessage) {
        return lastMessage == null
                || data.getMessage().getCreateTime() - lastMessage.getMessage().getCreateTime() > TIME_GAP;
    }

    public void setTime(ChatMessageBean data, ChatMessageBean lastMessage) {
        boolean show = needShowTimeView(data, lastMessage);
        baseViewBinding.tvTime.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            baseViewBinding.tvTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(data.getMessage().getCreateTime())));
        }
        MessageProperties properties = properties();
        if (properties != null && properties.timeTextColor != null) {
            baseViewBinding.tvTime.setTextColor(properties.timeTextColor);
        }
    }

    // Own messages show the right avatar and name, others the left ones
    public void onCommonViewVisibleConfig(ChatMessageBean data) {
        boolean self = data.getMessage().isSelf();
        baseViewBinding.myAvatar.setVisibility(self ? View.VISIBLE : View.GONE);
        baseViewBinding.myName.setVisibility(View.GONE);
        baseViewBinding.otherUserAvatar.setVisibility(self ? View.GONE : View.VISIBLE);
        baseViewBinding.otherUsername.setVisibility(View.GONE);
        // the bubble sits beside the shown avatar: own messages right, others left
        View content = baseViewBinding.getRoot().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageContentGroup);
        if (content != null) ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) content.getLayoutParams()).horizontalBias = self ? 1f : 0f;
    }

    public void onMessageBackgroundConfig(ChatMessageBean data) {
        MessageProperties properties = properties();
        Integer res = properties == null ? null
                : data.getMessage().isSelf() ? properties.selfMessageBgRes : properties.receiveMessageBgRes;
        if (res != null) {
            baseViewBinding.contentWithTopLayer.setBackgroundResource(res);
        }
    }

    public void onMessageStatus(ChatMessageBean data) {
        V2NIMMessage message = data.getMessage();
        V2NIMMessageSendingState state = message.getSendingState();
        boolean self = message.isSelf();
        baseViewBinding.messageSending.setVisibility(
                self && state == V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SENDING ? View.VISIBLE : View.GONE);
        baseViewBinding.ivStatus.setVisibility(
                self && state == V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED ? View.VISIBLE : View.GONE);
        baseViewBinding.messageStatus.setVisibility(View.GONE);
    }

    public void onMessageUpdate(ChatMessageBean data) {
        currentMessage = data;
        onMessageStatus(data);
    }

    protected void setUserInfo(ChatMessageBean data) {
        String account = data.getSenderId();
        V2NIMUser user = ChatUserCache.getInstance().getUserInfo(account, data.getMessage().getConversationType());
        String name = user != null && user.getName() != null ? user.getName() : account;
        String avatar = user == null ? null : user.getAvatar();
        ContactAvatarView avatarView = data.getMessage().isSelf() ? baseViewBinding.myAvatar : baseViewBinding.otherUserAvatar;
        avatarView.setData(avatar, name);
        (data.getMessage().isSelf() ? baseViewBinding.myName : baseViewBinding.otherUsername).setText(name);
    }

    protected static MessageProperties properties() {
        return ChatKitClient.getChatUIConfig() == null ? null : ChatKitClient.getChatUIConfig().messageProperties;
    }

    // Failed-state icon: tap to send the message again
    public static void b(ChatBaseMessageViewHolder holder, View view) {
        if (holder.currentMessage != null) {
            V2NIMMessage message = holder.currentMessage.getMessage();
            ChatRepo.sendMessage(message, message.getConversationId(), null, null);
        }
    }

    // Other user's avatar
    public static void c(ChatBaseMessageViewHolder holder, View view) {
        if (holder.itemClickListener != null && holder.currentMessage != null) {
            holder.itemClickListener.onUserIconClick(view, holder.position, holder.currentMessage);
        }
    }

    // Own avatar
    public static void e(ChatBaseMessageViewHolder holder, View view) {
        if (holder.itemClickListener != null && holder.currentMessage != null) {
            holder.itemClickListener.onSelfIconClick(view, holder.position, holder.currentMessage);
        }
    }

    // Message content click
    public static void f(ChatBaseMessageViewHolder holder, View view) {
        if (holder.itemClickListener != null && holder.currentMessage != null) {
            holder.itemClickListener.onMessageClick(view, holder.position, holder.currentMessage);
        }
    }

    // Message content long click
    public static void g(ChatBaseMessageViewHolder holder, View view) {
        if (holder.itemClickListener != null && holder.currentMessage != null) {
            holder.itemClickListener.onMessageLongClick(view, holder.position, holder.currentMessage);
        }
    }
}
