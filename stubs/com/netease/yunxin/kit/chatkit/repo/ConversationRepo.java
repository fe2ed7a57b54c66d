// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): conversation calls of the kits, over the IM SDK stand-in.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

public final class ConversationRepo {
    private ConversationRepo() {
    }

    private static V2NIMConversationService service() {
        return NIMClient.getService(V2NIMConversationService.class);
    }

    public static void getConversationList(long offset, int limit, FetchCallback<List<V2NIMConversation>> callback) {
        service().getConversationList(offset, limit, result -> callback.onSuccess(result.getConversationList()),
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    public static void clearUnreadCountByIds(List<String> conversationIds,
            FetchCallback<List<V2NIMConversationOperationResult>> callback) {
        service().clearUnreadCountByIds(conversationIds, result -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        }, error -> {
            if (callback != null) {
                callback.onError(error.getCode(), error.getDesc());
            }
        });
    }

    public static void addConversationListener(V2NIMConversationListener listener) {
        service().addConversationListener(listener);
    }

    public static void removeConversationListener(V2NIMConversationListener listener) {
        service().removeConversationListener(listener);
    }
}
