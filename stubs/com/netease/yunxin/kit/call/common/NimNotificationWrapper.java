// Stand-in for the NetEase call kit (not served by any registry): bridge from the group call module to the IM notification service.
package com.netease.yunxin.kit.call.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;

public final class NimNotificationWrapper {

    private NimNotificationWrapper() {
    }

    public static void addNotificationListener(V2NIMNotificationListener listener) {
        NIMClient.getService(V2NIMNotificationService.class).addNotificationListener(listener);
    }

    public static void removeNotificationListener(V2NIMNotificationListener listener) {
        NIMClient.getService(V2NIMNotificationService.class).removeNotificationListener(listener);
    }
}
