// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): conversation row; the kit's default shows avatar, name, preview, time and unread count (conversation_view_holder).
package com.netease.yunxin.kit.conversationkit.ui.normal.viewholder;

import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.IConversationItemListener;
import com.netease.yunxin.kit.conversationkit.ui.common.ConversationUtils;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class ConversationBaseViewHolder extends BaseViewHolder {
    protected IConversationItemListener itemListener;

    public ConversationBaseViewHolder(View itemView) {
        super(itemView);
    }

    public static ConversationBaseViewHolder createDefault(ViewGroup parent) {
        ConversationViewHolderBinding binding =
                ConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DefaultViewHolder(binding);
    }

    public void setItemListener(IConversationItemListener listener) {
        this.itemListener = listener;
    }

    @Override
    public void onBindData(Object data, int position) {
        ConversationBean bean = (ConversationBean) data;
        itemView.setOnClickListener(v -> b(this, bean, position, v));
        itemView.setOnLongClickListener(v -> {
            c(this, bean, position, v);
            return true;
        });
    }

    // Row click: the app's listener, else nothing
    public static void b(ConversationBaseViewHolder holder, ConversationBean data, int position, View view) {
        if (holder.itemListener != null) {
            holder.itemListener.onClick(view.getContext(), data, position);
        }
    }

    // Row long click
    public static void c(ConversationBaseViewHolder holder, ConversationBean data, int position, View view) {
        if (holder.itemListener != null) {
            holder.itemListener.onLongClick(view.getContext(), data, position);
        }
    }

    static final class DefaultViewHolder extends ConversationBaseViewHolder {
        private final ConversationViewHolderBinding binding;

        DefaultViewHolder(ConversationViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindData(Object data, int position) {
            super.onBindData(data, position);
            ConversationBean bean = (ConversationBean) data;
            ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
            String name = bean.infoData.getName() != null ? bean.infoData.getName() : bean.getTargetId();
            binding.nameTv.setText(name);
            binding.avatarView.setData(bean.infoData.getAvatar(), name);
            binding.messageTv.setText(ConversationUtils.getConversationText(itemView.getContext(), bean.infoData));
            long time = bean.getUpdateTime();
            binding.timeTv.setText(time > 0 ? DateUtils.getRelativeTimeSpanString(time) : "");
            int unread = bean.infoData.getUnreadCount();
            binding.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            binding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
            binding.muteIv.setVisibility(bean.infoData.isMute() ? View.VISIBLE : View.GONE);
            if (config != null) {
                if (bean.infoData.isStickTop() && config.itemStickTopBackground != null) {
                    itemView.setBackground(config.itemStickTopBackground);
                } else if (config.itemBackground != null) {
                    itemView.setBackground(config.itemBackground);
                }
                style(binding.nameTv, config.itemTitleColor, config.itemTitleSize);
                style(binding.messageTv, config.itemContentColor, config.itemContentSize);
                style(binding.timeTv, config.itemDateColor, config.itemDateSize);
            }
        }

        private static void style(android.widget.TextView view, Integer color, Integer size) {
            if (color != null) {
                view.setTextColor(color);
            }
            if (size != null) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }
}
