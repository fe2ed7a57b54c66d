// Stand-in for the NetEase IM SDK (not served by any registry): team join request.
package com.netease.nimlib.sdk.v2.team.model;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class V2NIMTeamJoinActionInfo implements Serializable {
    private String teamId;
    private V2NIMTeamType teamType;
    private String operatorAccountId;
    private String postscript;
    private long timestamp;
    private V2NIMTeamJoinActionStatus actionStatus;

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

    public String getOperatorAccountId() {
        return operatorAccountId;
    }

    public void setOperatorAccountId(String operatorAccountId) {
        this.operatorAccountId = operatorAccountId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
