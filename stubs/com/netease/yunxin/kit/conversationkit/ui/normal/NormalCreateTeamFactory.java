// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): team creation from the conversation page: pick friends, then create the team in the IM store.
package com.netease.yunxin.kit.conversationkit.ui.normal;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class NormalCreateTeamFactory {
    private static final String PATH_CONTACT_SELECTOR_PAGE = "imkit://contact/selector.page";

    // Opens the friend picker for a new team
    public static Object a(int teamType, List members, Activity activity, Integer requestCode) {
        XKitRouter.withKey(PATH_CONTACT_SELECTOR_PAGE).withContext(activity).withParam("team_type", teamType).navigate();
        return Unit.INSTANCE;
    }

    // Friends picked: a team is created with them
    public static Object c(List members, String teamName, Context context, com.netease.yunxin.kit.common.ui.photo.ResultInfo result) {
        if (result != null && result.getSuccess()) {
            createTeam(teamName, new ArrayList<String>(members), context);
        }
        return Unit.INSTANCE;
    }

    // Team name entered: the team is created
    public static void b(String teamName, Context context, ArrayList members, ResultInfo result) {
        if (result != null && result.getSuccess()) {
            createTeam(teamName, members, context);
        }
    }

    private static void createTeam(String teamName, List<String> members, Context context) {
        V2NIMCreateTeamParams params = new V2NIMCreateTeamParams();
        params.setName(teamName);
        params.setTeamType(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
        NIMClient.getService(V2NIMTeamService.class).createTeam(params, members, null,
                created -> Toast.makeText(context, created.getTeam().getName(), Toast.LENGTH_SHORT).show(),
                error -> Toast.makeText(context, error.getDesc(), Toast.LENGTH_SHORT).show());
    }
}
