// Stand-in for the NetEase IM SDK (not served by any registry): routing settings of a custom notification (kept).
package com.netease.nimlib.sdk.v2.notification.config;

import java.io.Serializable;

public class V2NIMNotificationRouteConfig implements Serializable {
    private boolean routeEnabled;
    private String routeEnvironment;

    public boolean isRouteEnabled() {
        return routeEnabled;
    }

    public String getRouteEnvironment() {
        return routeEnvironment;
    }
}
