// Stand-in for the NetEase IM SDK (not served by any registry): proxied server notification.
package com.netease.nimlib.sdk.v2.passthrough.model;

import java.io.Serializable;

public class V2NIMProxyNotify implements Serializable {
    private String fromAccountId;
    private String body;
    private long time;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
