// Stand-in for the NetEase IM SDK (not served by any registry): friend entry.
package com.netease.nimlib.sdk.v2.friend;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class V2NIMFriend implements Serializable {
    private String accountId;
    private String alias;
    private V2NIMUser userProfile;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public V2NIMUser getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(V2NIMUser userProfile) {
        this.userProfile = userProfile;
    }
}
