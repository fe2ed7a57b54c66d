/*
 * Result observer that holds a team name, Context and member list until a create-team result
 * arrives, then hands them with the ResultInfo to a static b method on one of two factories.
 */
package unnamed;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.fun.FunCreateTeamFactory;
import com.netease.yunxin.kit.conversationkit.ui.normal.NormalCreateTeamFactory;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.model.ResultObserver;

import java.util.ArrayList;

public final class CreateTeamResultObserver implements ResultObserver {
    public final byte type;

    public final String teamName;
    public final Context context;
    public final ArrayList members;

    public CreateTeamResultObserver(String teamName, Context context, ArrayList members, byte type) {
        this.type = type;
        this.teamName = teamName;
        this.context = context;
        this.members = members;
    }

    @Override
    public final void onResult(ResultInfo info) {
        byte type = this.type;
        ArrayList members = this.members;
        Context context = this.context;
        String teamName = this.teamName;
        // Only type 0 goes to FunCreateTeamFactory; any other byte value uses
        // NormalCreateTeamFactory, so the constructor's byte alone selects the factory, and the
        // list reference is passed on as received.
        switch (type) {
            case 0:
                FunCreateTeamFactory.b(teamName, context, members, info);
                return;
            default:
                NormalCreateTeamFactory.b(teamName, context, members, info);
                return;
        }
    }
}
