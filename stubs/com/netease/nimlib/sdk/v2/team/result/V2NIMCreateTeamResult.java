// Stand-in for the NetEase IM SDK (not served by any registry): result of creating a team.
package com.netease.nimlib.sdk.v2.team.result;

import java.io.Serializable;
import java.util.List;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class V2NIMCreateTeamResult implements Serializable {
    private final V2NIMTeam team;
    private final List<String> failedList;

    public V2NIMCreateTeamResult(V2NIMTeam team, List<String> failedList) {
        this.team = team;
        this.failedList = failedList;
    }

    public V2NIMTeam getTeam() {
        return team;
    }
}
