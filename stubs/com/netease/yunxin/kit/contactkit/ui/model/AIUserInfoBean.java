// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): an AI account row of a contact list.
package com.netease.yunxin.kit.contactkit.ui.model;

public class AIUserInfoBean extends BaseContactBean {
    public static final int VIEW_TYPE = 14;

    private final String accountId;
    private final String name;
    private final String avatar;

    public AIUserInfoBean(String accountId, String name, String avatar) {
        super(VIEW_TYPE);
        this.accountId = accountId;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
