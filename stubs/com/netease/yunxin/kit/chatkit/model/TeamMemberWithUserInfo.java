// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): a team member joined with its user profile.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class TeamMemberWithUserInfo {
    private final V2NIMTeamMember teamMember;
    private final V2NIMUser userInfo;

    public TeamMemberWithUserInfo(V2NIMTeamMember teamMember, V2NIMUser userInfo) {
        this.teamMember = teamMember;
        this.userInfo = userInfo;
    }

    public V2NIMUser getUserInfo() {
        return userInfo;
    }

    public long getJoinTime() {
        return teamMember == null ? 0 : teamMember.getJoinTime();
    }
}
