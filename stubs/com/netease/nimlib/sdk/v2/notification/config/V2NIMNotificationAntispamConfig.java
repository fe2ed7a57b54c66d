// Stand-in for the NetEase IM SDK (not served by any registry): antispam settings of a custom notification (kept).
package com.netease.nimlib.sdk.v2.notification.config;

import java.io.Serializable;

public class V2NIMNotificationAntispamConfig implements Serializable {
    private boolean antispamEnabled;
}
