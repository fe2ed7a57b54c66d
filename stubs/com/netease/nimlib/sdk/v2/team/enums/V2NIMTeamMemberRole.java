// Stand-in for the NetEase IM SDK (not served by any registry): team member roles.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamMemberRole {
    V2NIM_TEAM_MEMBER_ROLE_NORMAL,
    V2NIM_TEAM_MEMBER_ROLE_OWNER,
    V2NIM_TEAM_MEMBER_ROLE_MANAGER
}
