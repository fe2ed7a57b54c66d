// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): a robot account row.
package com.netease.yunxin.kit.contactkit.ui.model;

public class RobotInfoBean {
    public final String accountId;
    public final String name;

    public RobotInfoBean(String accountId, String name) {
        this.accountId = accountId;
        this.name = name;
    }
}
