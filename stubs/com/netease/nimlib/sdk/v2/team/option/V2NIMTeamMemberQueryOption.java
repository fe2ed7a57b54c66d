// Stand-in for the NetEase IM SDK (not served by any registry): team member query.
package com.netease.nimlib.sdk.v2.team.option;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;

public class V2NIMTeamMemberQueryOption implements Serializable {
    private V2NIMTeamMemberRoleQueryType roleQueryType;
    private String nextToken;
    private int limit;

    public V2NIMTeamMemberRoleQueryType getRoleQueryType() {
        return roleQueryType;
    }

    public void setRoleQueryType(V2NIMTeamMemberRoleQueryType roleQueryType) {
        this.roleQueryType = roleQueryType;
    }

    public String getNextToken() {
        return nextToken;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
