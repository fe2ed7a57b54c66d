// Stand-in for the NetEase Yunxin XKit core (not served by any registry): IM provider of the kits; hands SDK results and errors to kit callbacks.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;
import java.util.Map;

public final class V2FriendProvider {

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FetchCallback callback, Integer integer) {
        if (callback != null) {
            callback.onSuccess(integer);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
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
    public static void h(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(FetchCallback callback, V2NIMFriendAddApplicationResult v2NIMFriendAddApplicationResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMFriendAddApplicationResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(FetchCallback callback, Map map) {
        if (callback != null) {
            callback.onSuccess(map);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
