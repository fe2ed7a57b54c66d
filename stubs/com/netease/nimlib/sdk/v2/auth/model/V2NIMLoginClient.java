// Stand-in for the NetEase IM SDK (not served by any registry): another logged-in client of the account.
package com.netease.nimlib.sdk.v2.auth.model;

import java.io.Serializable;

public class V2NIMLoginClient implements Serializable {
    private int type;
    private String os;
    private long timestamp;
    private String clientId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
