// Stand-in for the NetEase IM SDK (not served by any registry): why the account was kicked offline.
package com.netease.nimlib.sdk.v2.auth.model;

import java.io.Serializable;

public class V2NIMKickedOfflineDetail implements Serializable {
    private int reason;
    private String reasonDesc;
    private int clientType;

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }
}
