// Stand-in for the NetEase IM SDK (not served by any registry): team member.
package com.netease.nimlib.sdk.v2.team.model;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class V2NIMTeamMember implements Serializable {
    private String teamId;
    private V2NIMTeamType teamType;
    private String accountId;
    private V2NIMTeamMemberRole memberRole;
    private String teamNick;
    private String serverExtension;
    private long joinTime;
    private boolean inTeam;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public V2NIMTeamType getTeamType() {
        return teamType;
    }

    public void setTeamType(V2NIMTeamType teamType) {
        this.teamType = teamType;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public V2NIMTeamMemberRole getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(V2NIMTeamMemberRole memberRole) {
        this.memberRole = memberRole;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setInTeam(boolean inTeam) {
        this.inTeam = inTeam;
    }
}
