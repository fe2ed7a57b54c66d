// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): chat UI config plus the app's custom view holders and attachments.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.model.ResultObserver;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.HashMap;
import java.util.Map;

public final class ChatKitClient {
    // Route keys of the chat pages; the app registers an activity for a key through XKitRouter
    public static final String PATH_CHAT_P2P_PAGE = "imkit://chat/p2p.page";
    public static final String PATH_CHAT_TEAM_PAGE = "imkit://chat/team.page";
    public static final String PATH_CHAT_SEARCH_PAGE = "imkit://chat/search.page";

    private static ChatUIConfig chatUIConfig;
    private static final Map<Integer, Class<? extends ChatBaseMessageViewHolder>> viewHolders = new HashMap<>();
    private static final Map<Integer, Class<? extends CustomAttachment>> attachments = new HashMap<>();

    private ChatKitClient() {
    }

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }

    public static void addCustomViewHolder(int viewType, Class<? extends ChatBaseMessageViewHolder> holderClass) {
        viewHolders.put(viewType, holderClass);
    }

    public static Class<? extends ChatBaseMessageViewHolder> getCustomViewHolder(int viewType) {
        return viewHolders.get(viewType);
    }

    public static void addCustomAttach(int type, Class<? extends CustomAttachment> attachClass) {
        attachments.put(type, attachClass);
    }

    public static Class<? extends CustomAttachment> getCustomAttach(int type) {
        return attachments.get(type);
    }

    // Route handlers of the team, p2p and search chat pages
    public static boolean a(Object context, Map<?, ?> params, ResultObserver observer) {
        return XKitRouter.startPage(PATH_CHAT_TEAM_PAGE, context, params, observer);
    }

    public static boolean b(Object context, Map<?, ?> params, ResultObserver observer) {
        return XKitRouter.startPage(PATH_CHAT_P2P_PAGE, context, params, observer);
    }

    public static boolean c(Object context, Map<?, ?> params, ResultObserver observer) {
        return XKitRouter.startPage(PATH_CHAT_SEARCH_PAGE, context, params, observer);
    }
}
