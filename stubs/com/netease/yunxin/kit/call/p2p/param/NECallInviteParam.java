// Stand-in for the NetEase call kit (not served by any registry): parameter for inviting more users into a call.
package com.netease.yunxin.kit.call.p2p.param;

import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;

import java.util.List;

public class NECallInviteParam {
    public final List<String> userIDs;
    public final int maxMembers;
    public final String attachment;
    public final String globalExtra;
    public final NECallPushConfig pushConfig;

    public NECallInviteParam(List<String> userIDs, int maxMembers, String attachment, String globalExtra,
            NECallPushConfig pushConfig) {
        this.userIDs = userIDs;
        this.maxMembers = maxMembers;
        this.attachment = attachment;
        this.globalExtra = globalExtra;
        this.pushConfig = pushConfig;
    }

    @Override
    public String toString() {
        return "NECallInviteParam{userIDs=" + userIDs + ", maxMembers=" + maxMembers + ", attachment='" + attachment
                + "', globalExtra='" + globalExtra + "', pushConfig=" + pushConfig + '}';
    }
}
