// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): data of a kit list row (contact friend bean).
package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

public class ContactFriendBean extends BaseContactBean {
    public final UserWithFriend data;

    public ContactFriendBean(UserWithFriend data) {
        super(1);
        this.data = data;
    }
}
