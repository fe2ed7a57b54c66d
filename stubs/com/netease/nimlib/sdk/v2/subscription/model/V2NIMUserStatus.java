// Stand-in for the NetEase IM SDK (not served by any registry): online status of a user.
package com.netease.nimlib.sdk.v2.subscription.model;

import java.io.Serializable;

public class V2NIMUserStatus implements Serializable {
    private String accountId;
    private int statusType;
    private int clientType;
    private String extension;
    private long publishTime;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
