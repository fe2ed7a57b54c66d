/*
 * Packages the members, team name and context into a one-argument callback. On receiving a
 * ResultInfo, kind 0 passes all four values to FunCreateTeamFactory.a, and every other kind passes
 * them to NormalCreateTeamFactory.c. The callback returns whatever that call returns.
 */
package unnamed;

import android.content.Context;

import com.netease.yunxin.kit.common.ui.photo.ResultInfo;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunCreateTeamFactory;
import com.netease.yunxin.kit.conversationkit.ui.normal.NormalCreateTeamFactory;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreateTeamAction implements Function1 {

    public final byte kind;
    public final List members;
    public final String teamName;
    public final Context context;

    public CreateTeamAction(List members, String teamName, Context context, byte kind) {
        this.kind = kind;
        this.members = members;
        this.teamName = teamName;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to ResultInfo, so any other type throws ClassCastException, while a
        // null passes through the cast unchanged.
        switch (this.kind) {
            case 0:
                return FunCreateTeamFactory.a(this.members, this.teamName, this.context, (ResultInfo) obj);
            default:
                return NormalCreateTeamFactory.c(this.members, this.teamName, this.context, (ResultInfo) obj);
        }
    }
}
