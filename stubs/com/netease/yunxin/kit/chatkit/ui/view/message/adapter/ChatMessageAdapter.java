// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): adapter of the chat list; builds the app's registered view holders or the kit's defaults.
package com.netease.yunxin.kit.chatkit.ui.view.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageRevokedNormalViewBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageTipViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAudioMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatCallMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatImageMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatLocationMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatRichTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatVideoMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatBaseMessageViewHolder> {
    private final List<ChatMessageBean> messages = new ArrayList<>();
    private IMessageItemClickListener itemClickListener;

    public void setItemClickListener(IMessageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public List<ChatMessageBean> getMessageList() {
        return messages;
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getViewType();
    }

    @NonNull
    @Override
    public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatBaseMessageViewHolderBinding binding =
                ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Class<? extends ChatBaseMessageViewHolder> type = ChatKitClient.getCustomViewHolder(viewType);
        ChatBaseMessageViewHolder holder = null;
        if (type != null) {
            try {
                holder = type.getConstructor(ChatBaseMessageViewHolderBinding.class, int.class).newInstance(binding, viewType);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }
        if (holder == null) {
            holder = defaultHolder(binding, viewType);
        }
        holder.addViewToMessageContainer();
        return holder;
    }

    private static ChatBaseMessageViewHolder defaultHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        switch (viewType) {
            case ChatMessageType.TEXT_MESSAGE_VIEW_TYPE:
                return new ChatTextMessageViewHolder(binding, viewType);
            case ChatMessageType.IMAGE_MESSAGE_VIEW_TYPE:
                return new ChatImageMessageViewHolder(binding, viewType);
            case ChatMessageType.AUDIO_MESSAGE_VIEW_TYPE:
                return new ChatAudioMessageViewHolder(binding, viewType);
            case ChatMessageType.VIDEO_MESSAGE_VIEW_TYPE:
                return new ChatVideoMessageViewHolder(binding, viewType);
            case ChatMessageType.LOCATION_MESSAGE_VIEW_TYPE:
                return new ChatLocationMessageViewHolder(binding, viewType);
            case ChatMessageType.CALL_MESSAGE_VIEW_TYPE:
                return new ChatCallMessageViewHolder(binding, viewType);
            case ChatMessageType.RICH_TEXT_MESSAGE_VIEW_TYPE:
                return new ChatRichTextMessageViewHolder(binding, viewType);
            case ChatMessageType.REVOKE_MESSAGE_VIEW_TYPE:
                return new RevokedViewHolder(binding, viewType);
            default:
                return new SummaryViewHolder(binding, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
        holder.setPosition(position);
        holder.setItemClickListener(itemClickListener);
        holder.bindData(messages.get(position), position > 0 ? messages.get(position - 1) : null);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        holder.setItemClickListener(itemClickListener);
        holder.bindData(messages.get(position), position, payloads);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setMessages(List<ChatMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    // Older messages go on top
    public void addMessagesForward(List<ChatMessageBean> list) {
        messages.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    // Received or sent messages go at the bottom; one already listed is updated in place
    public void appendMessages(List<ChatMessageBean> list) {
        for (ChatMessageBean bean : list) {
            int index = indexOf(bean);
            if (index >= 0) {
                messages.set(index, bean);
                notifyItemChanged(index);
            } else {
                messages.add(bean);
                notifyItemInserted(messages.size() - 1);
            }
        }
    }

    public void updateMessage(ChatMessageBean bean, Object payload) {
        int index = indexOf(bean);
        if (index >= 0) {
            messages.set(index, bean);
            notifyItemChanged(index, payload);
        }
    }

    public void removeMessage(ChatMessageBean bean) {
        int index = indexOf(bean);
        if (index >= 0) {
            messages.remove(index);
            notifyItemRemoved(index);
        }
    }

    public int indexOf(ChatMessageBean bean) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).isSameMessage(bean)) {
                return i;
            }
        }
        return -1;
    }

    // Row for tips and for custom payloads without an app view holder: shows a one-line summary
    static final class SummaryViewHolder extends NormalChatBaseMessageViewHolder {
        private NormalChatMessageTipViewHolderBinding tipBinding;

        SummaryViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
            super(binding, viewType);
        }

        @Override
        public void addViewToMessageContainer() {
            tipBinding = NormalChatMessageTipViewHolderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
        }

        @Override
        public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
            super.bindData(data, lastMessage);
            CustomAttachment attachment = data.getMessageData().getAttachment();
            String text = attachment != null ? attachment.getContent() : data.getMessage().getText();
            tipBinding.messageTipText.setText(text == null ? "" : text);
        }
    }

    // Row of a revoked message: who revoked it
    static final class RevokedViewHolder extends NormalChatBaseMessageViewHolder {
        private NormalChatMessageRevokedNormalViewBinding revokedBinding;

        RevokedViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
            super(binding, viewType);
        }

        @Override
        public void addViewToMessageContainer() {
            revokedBinding = NormalChatMessageRevokedNormalViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
            revokedBinding.tvAction.setVisibility(View.GONE);
        }

        @Override
        public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
            super.bindData(data, lastMessage);
            revokedBinding.messageText.setText(data.getMessage().isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
        }

        // A tip, not a bubble: the layer over the content stays clear
        @Override
        public void onMessageBackgroundConfig(ChatMessageBean data) {
            baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent);
        }
    }
}
