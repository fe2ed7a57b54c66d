// Stand-in for the NetEase Yunxin XKit core (not served by any registry): a user profile joined with its friend entry.
package com.netease.yunxin.kit.corekit.im2.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class UserWithFriend {
    private final String account;
    private V2NIMFriend friend;
    private V2NIMUser userInfo;

    public UserWithFriend(String account, V2NIMFriend friend) {
        this.account = account;
        this.friend = friend;
    }

    public String getAccount() {
        return account;
    }

    public V2NIMFriend getFriend() {
        return friend;
    }

    public V2NIMUser getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(V2NIMUser userInfo) {
        this.userInfo = userInfo;
    }

    public String getAlias() {
        return friend == null ? null : friend.getAlias();
    }

    public String getUserName() {
        return userInfo == null ? null : userInfo.getName();
    }

    // Alias first, then the profile name, then the account id
    public String getName() {
        String alias = getAlias();
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        String name = getUserName();
        return TextUtils.isEmpty(name) ? account : name;
    }
}
