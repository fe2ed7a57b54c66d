// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): chat page of the normal theme (normal_chat_fragment layout).
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class NormalChatFragment extends ChatBaseFragment {
    protected NormalChatFragmentBinding binding;
    // Messages picked for forwarding
    public final List<ChatMessageBean> forwardMessages = new ArrayList<>();

    @Override
    protected View initViewAndGetRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = NormalChatFragmentBinding.inflate(inflater, container, false);
        chatView = binding.chatView;
        return binding.getRoot();
    }

    // The page's chat view (null before the view is created)
    public ChatView getChatLayout() {
        return binding == null ? null : binding.chatView;
    }

    // Forward confirmed: the picked messages and the note go to each target conversation
    public static void Y(NormalChatFragment fragment, ArrayList<?> conversationIds, String note) {
        List<V2NIMMessage> messages = new ArrayList<>();
        for (ChatMessageBean bean : fragment.forwardMessages) {
            messages.add(bean.getMessage());
        }
        ChatRepo.forwardMessages(conversationIds, messages, note);
        fragment.forwardMessages.clear();
    }
}
