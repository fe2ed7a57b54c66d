// Stand-in for the NetEase IM SDK (not served by any registry): filter for status bar notifications (kept; nothing is shown in process).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface StatusBarNotificationFilter {
    FilterPolicy apply(IMMessage message);

    enum FilterPolicy {
        DEFAULT,
        PERMIT,
        DENY
    }
}
