// Stand-in for the NetEase Yunxin XKit core (not served by any registry): IM provider of the kits; hands SDK results and errors to kit callbacks.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

public final class LocalConversationProvider {

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void C(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(FetchCallback callback, V2NIMLocalConversationResult v2NIMLocalConversationResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMLocalConversationResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(FetchCallback callback, Integer integer) {
        if (callback != null) {
            callback.onSuccess(integer);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(FetchCallback callback, V2NIMLocalConversationResult v2NIMLocalConversationResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMLocalConversationResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(FetchCallback callback, V2NIMLocalConversation v2NIMLocalConversation) {
        if (callback != null) {
            callback.onSuccess(v2NIMLocalConversation);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(FetchCallback callback, Long result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(FetchCallback callback, V2NIMLocalConversation v2NIMLocalConversation) {
        if (callback != null) {
            callback.onSuccess(v2NIMLocalConversation);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v(FetchCallback callback, Integer integer) {
        if (callback != null) {
            callback.onSuccess(integer);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void w(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void y(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }
}
