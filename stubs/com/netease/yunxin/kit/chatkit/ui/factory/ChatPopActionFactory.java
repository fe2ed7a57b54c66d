// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): builds a message's default long-press actions.
package com.netease.yunxin.kit.chatkit.ui.factory;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenuClickListener;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatPopMenuClickHandler;
import unnamed.MultiDispatchAdapter;

public final class ChatPopActionFactory {
    public static final String ACTION_COPY = "POP_ACTION_COPY";
    public static final String ACTION_REPLY = "POP_ACTION_REPLY";
    public static final String ACTION_DELETE = "POP_ACTION_DELETE";
    public static final String ACTION_RECALL = "POP_ACTION_RECALL";
    public static final String ACTION_VOICE_TO_TEXT = "POP_ACTION_VOICE_TO_TEXT";

    private static final ChatPopActionFactory INSTANCE = new ChatPopActionFactory();

    private ChatPopActionFactory() {
    }

    public static ChatPopActionFactory getInstance() {
        return INSTANCE;
    }

    private static IChatPopMenuClickListener listener() {
        return ChatKitClient.getChatUIConfig() == null ? null : ChatKitClient.getChatUIConfig().popMenuClickListener;
    }

    public List<PluginAction<?>> getMessageActions(ChatMessageBean message) {
        List<PluginAction<?>> actions = new ArrayList<>();
        V2NIMMessageType type = message.getMessage().getMessageType();
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
            actions.add(new PluginAction<String>(ACTION_COPY, "复制", 0,
                    new MultiDispatchAdapter(listener(), ACTION_COPY, (byte) 5), message.getMessage().getText(), 0, 32, null));
        }
        actions.add(new PluginAction<ChatMessageBean>(ACTION_REPLY, "回复", 0,
                new ChatPopMenuClickHandler(listener(), (byte) 0), message, 1, 32, null));
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
            actions.add(new PluginAction<ChatMessageBean>(ACTION_VOICE_TO_TEXT, "转文字", 0,
                    new MultiDispatchAdapter(this, ACTION_VOICE_TO_TEXT, (byte) 4), message, 2, 32, null));
        }
        if (message.getMessage().isSelf()) {
            actions.add(new PluginAction<ChatMessageBean>(ACTION_RECALL, "撤回", 0,
                    new MultiDispatchAdapter(this, message, (byte) 6), message, 3, 32, null));
        }
        actions.add(new PluginAction<ChatMessageBean>(ACTION_DELETE, "删除", 0,
                new ChatPopMenuClickHandler(listener(), (byte) 1), message, 4, 32, null));
        return actions;
    }

    // Custom actions of this factory, dispatched by name
    public static void h(ChatPopActionFactory factory, String action, View view, ChatMessageBean message) {
        IChatPopMenuClickListener l = listener();
        if (ACTION_VOICE_TO_TEXT.equals(action) && l != null) {
            l.onVoiceToText(message);
        }
    }

    // Copy: the app may take the text, else it goes to the clipboard
    public static void j(IChatPopMenuClickListener listener, String action, View view, String text) {
        if (listener != null && listener.onCopy(text)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    // Recall of the menu's message; the IM's revoke notice turns its row into a revoked one
    public static void c(ChatPopActionFactory factory, ChatMessageBean menuMessage, View view, ChatMessageBean message) {
        IChatPopMenuClickListener l = listener();
        if (l == null || !l.onRecall(menuMessage)) {
            ChatRepo.revokeMessage(menuMessage.getMessage(), null);
        }
    }

    // Reply: the app may take it, else the open chat's input shows the message in its quote bar
    public static void e(IChatPopMenuClickListener listener, View view, ChatMessageBean message) {
        ChatView chat = chatView(view);
        if ((listener == null || !listener.onReply(message)) && chat != null) {
            chat.getBottomInputLayout().setReplyMessage(message);
        }
    }

    // Delete: the app may take it, else the message is deleted from the local store
    public static void m(IChatPopMenuClickListener listener, View view, ChatMessageBean message) {
        if (listener == null || !listener.onDelete(message)) {
            ChatRepo.deleteMessage(message.getMessage(), dropRow(view, message));
        }
    }

    // Once the store no longer holds the message, the open chat (the menu's screen) drops its row
    private static FetchCallback<Void> dropRow(View view, ChatMessageBean message) {
        return new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                ChatView chat = chatView(view);
                if (chat != null) {
                    chat.removeMessage(message);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        };
    }

    // The chat page of the menu's screen
    private static ChatView chatView(View view) {
        Context c = view.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? ((Activity) c).findViewById(R.id.chatView) : null;
    }
}
