// Stand-in for the NetEase IM SDK (not served by any registry): custom (system) notification.
package com.netease.nimlib.sdk.v2.notification;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationAntispamConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationPushConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationRouteConfig;

public interface V2NIMCustomNotification extends Serializable {
    String getSenderId();

    String getReceiverId();

    V2NIMConversationType getConversationType();

    long getTimestamp();

    String getContent();

    V2NIMNotificationConfig getNotificationConfig();

    V2NIMNotificationPushConfig getPushConfig();

    V2NIMNotificationAntispamConfig getAntispamConfig();

    V2NIMNotificationRouteConfig getRouteConfig();
}
