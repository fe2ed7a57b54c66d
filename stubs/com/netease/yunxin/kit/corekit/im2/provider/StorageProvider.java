// Stand-in for the NetEase Yunxin XKit core (not served by any registry): IM provider of the kits; hands SDK results and errors to kit callbacks.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class StorageProvider {

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FetchCallback callback, String text) {
        if (callback != null) {
            callback.onSuccess(text);
        }
    }
}
