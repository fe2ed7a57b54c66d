// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): teams the logged-in account has joined.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.Arrays;
import java.util.List;

public final class TeamRepo {
    private TeamRepo() {
    }

    public static void getTeamList(FetchCallback<List<V2NIMTeam>> callback) {
        NIMClient.getService(V2NIMTeamService.class).getJoinedTeamList(
                Arrays.asList(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER),
                callback::onSuccess, error -> callback.onError(error.getCode(), error.getDesc()));
    }
}
