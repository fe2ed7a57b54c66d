// Stand-in for the NetEase IM SDK (not served by any registry): listener for proxied notifications.
package com.netease.nimlib.sdk.v2.passthrough;

import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;

public interface V2NIMPassthroughListener {
    default void onProxyNotify(V2NIMProxyNotify proxyNotify) {
    }
}
