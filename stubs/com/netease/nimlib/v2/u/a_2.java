// Stand-in for the NetEase IM SDK (not served by any registry): orders of teams.
package com.netease.nimlib.v2.u;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class a_2 {
    public static int e(V2NIMTeam first, V2NIMTeam second) {
        return Long.compare(second.getCreateTime(), first.getCreateTime());
    }

    public static int f(V2NIMTeam first, V2NIMTeam second) {
        return Long.compare(first.getCreateTime(), second.getCreateTime());
    }

    public static int g(V2NIMTeam first, V2NIMTeam second) {
        return Long.compare(second.getUpdateTime(), first.getUpdateTime());
    }

    public static int h(V2NIMTeam first, V2NIMTeam second) {
        return Long.compare(first.getUpdateTime(), second.getUpdateTime());
    }
}
