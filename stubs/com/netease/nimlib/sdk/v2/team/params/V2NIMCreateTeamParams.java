// Stand-in for the NetEase IM SDK (not served by any registry): parameters of a new team.
package com.netease.nimlib.sdk.v2.team.params;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class V2NIMCreateTeamParams implements Serializable {
    private String name;
    private V2NIMTeamType teamType;
    private String avatar;
    private String intro;
    private String announcement;
    private String serverExtension;
    private int memberLimit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public V2NIMTeamType getTeamType() {
        return teamType;
    }

    public void setTeamType(V2NIMTeamType teamType) {
        this.teamType = teamType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }
}
