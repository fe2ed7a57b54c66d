// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): chat page body of the normal theme (title, message list, bottom bar).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatViewBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import java.util.List;

public class ChatView extends LinearLayout implements IChatView {
    private final NormalChatViewBinding binding;
    private IMessageProxy messageProxy;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.normal_chat_view, this, true);
        binding = NormalChatViewBinding.bind(this);
        MessageProperties properties = ChatKitClient.getChatUIConfig() == null ? null
                : ChatKitClient.getChatUIConfig().messageProperties;
        if (properties != null && properties.chatViewBackground != null) {
            setBackground(properties.chatViewBackground);
        }
        if (binding.chatRichContentEt != null) {
            binding.chatRichContentEt.setOnEditorActionListener((v, actionId, event) -> h(this, v, actionId, event));
        }
    }

    @Override
    public BackTitleBar getTitleBar() {
        return binding.chatViewTitle;
    }

    @Override
    public ChatMessageListView getMessageListView() {
        return binding.messageView;
    }

    @Override
    public List<ChatMessageBean> getMessageList() {
        return binding.messageView.getMessageAdapter().getMessageList();
    }

    public MessageBottomLayout getBottomInputLayout() {
        return binding.chatBottomInputLayout;
    }

    public FrameLayout getChatBottomLayout() {
        return binding.chatViewBottom;
    }

    public FrameLayout getChatBodyTopLayout() {
        return binding.chatViewBodyTop;
    }

    public FrameLayout getChatBodyLayout() {
        return binding.chatViewBody;
    }

    public void setMessageProxy(IMessageProxy proxy) {
        this.messageProxy = proxy;
        binding.chatBottomInputLayout.init(proxy);
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        binding.messageView.getMessageAdapter().setItemClickListener(listener);
    }

    @Override
    public void updateInputHintInfo(String content) {
        binding.chatBottomInputLayout.viewBinding.chatMessageInputEt.setHint(content);
    }

    @Override
    public void notifyUserInfoChanged(List<String> accountIds) {
        List<ChatMessageBean> list = getMessageList();
        for (int i = 0; i < list.size(); i++) {
            if (accountIds != null && accountIds.contains(list.get(i).getSenderId())) {
                binding.messageView.getMessageAdapter().notifyItemChanged(i, ChatBaseMessageViewHolder.PAYLOAD_USER);
            }
        }
    }

    // The input tip line says the peer is typing
    @Override
    public void setTypeState(boolean isTyping) {
        if (binding.tvInputTip != null) {
            binding.tvInputTip.setVisibility(isTyping ? View.VISIBLE : View.GONE);
        }
    }

    public void setMessages(List<ChatMessageBean> list) {
        binding.messageView.getMessageAdapter().setMessages(list);
        binding.messageView.scrollToEnd();
    }

    public void addMessagesForward(List<ChatMessageBean> list) {
        binding.messageView.getMessageAdapter().addMessagesForward(list);
    }

    public void appendMessages(List<ChatMessageBean> list) {
        binding.messageView.getMessageAdapter().appendMessages(list);
        binding.messageView.scrollToEnd();
    }

    @Override
    public void updateMessage(ChatMessageBean bean, Object payload) {
        binding.messageView.getMessageAdapter().updateMessage(bean, payload);
    }

    public void removeMessage(ChatMessageBean bean) {
        binding.messageView.getMessageAdapter().removeMessage(bean);
    }

    // Send key of the rich text editor: sends title and body as one text message
    public static boolean h(ChatView view, TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEND || view.messageProxy == null) {
            return false;
        }
        String title = view.binding.chatRichTitleEt == null ? "" : view.binding.chatRichTitleEt.getText().toString().trim();
        String body = textView.getText().toString().trim();
        String text = title.isEmpty() ? body : title + "\n" + body;
        if (!text.isEmpty()) {
            view.messageProxy.sendTextMessage(text, null);
            textView.setText("");
            if (view.binding.chatRichTitleEt != null) {
                view.binding.chatRichTitleEt.setText("");
            }
        }
        return true;
    }
}
