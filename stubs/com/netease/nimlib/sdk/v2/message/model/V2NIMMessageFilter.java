// Stand-in for the NetEase IM SDK (not served by any registry): filter applied to incoming messages.
package com.netease.nimlib.sdk.v2.message.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public interface V2NIMMessageFilter {
    boolean shouldIgnore(V2NIMMessage message);
}
