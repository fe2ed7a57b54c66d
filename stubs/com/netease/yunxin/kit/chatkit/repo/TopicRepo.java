// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): topic calls; only their shared result forwarding is used.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class TopicRepo {
    private TopicRepo() {
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings("unchecked")
    public static void a(FetchCallback callback, Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
