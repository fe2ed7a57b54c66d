// Stand-in for the NetEase IM SDK (not served by any registry): one page of team members.
package com.netease.nimlib.sdk.v2.team.result;

import java.io.Serializable;
import java.util.List;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

public class V2NIMTeamMemberListResult implements Serializable {
    private final boolean finished;
    private final String nextToken;
    private final List<V2NIMTeamMember> memberList;

    public V2NIMTeamMemberListResult(boolean finished, String nextToken, List<V2NIMTeamMember> memberList) {
        this.finished = finished;
        this.nextToken = nextToken;
        this.memberList = memberList;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getNextToken() {
        return nextToken;
    }

    public List<V2NIMTeamMember> getMemberList() {
        return memberList;
    }
}
