// Stand-in for the NetEase Yunxin XKit core (not served by any registry): IM provider of the kits; hands SDK results and errors to kit callbacks.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class LoginProvider {

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FetchCallback callback, Void result) {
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
}
