// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one search hit with what matched.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class TeamSearchInfo {
    private final V2NIMTeam teamInfo;
    private RecordHitInfo hitInfo;
    private HitType hitType;

    public TeamSearchInfo(V2NIMTeam teamInfo) {
        this.teamInfo = teamInfo;
    }

    public V2NIMTeam getTeamInfo() {
        return teamInfo;
    }

    public RecordHitInfo getHitInfo() {
        return hitInfo;
    }

    public void setHitInfo(RecordHitInfo hitInfo) {
        this.hitInfo = hitInfo;
    }

    public HitType getHitType() {
        return hitType;
    }

    public void setHitType(HitType hitType) {
        this.hitType = hitType;
    }
}
