// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): a team member offered for @-mention.
package com.netease.yunxin.kit.chatkit.ui.model.ait;

public class AitUserInfo {
    public final String accountId;
    public final String name;

    public AitUserInfo(String accountId, String name) {
        this.accountId = accountId;
        this.name = name;
    }
}
