/*
 * Adapts a stored team type and member list into a two-argument Kotlin function. When it is
 * invoked with an activity and a page-entry value, it passes all four values to one of two
 * team-creation factories, chosen by a stored mode byte.
 */
package unnamed;

import android.app.Activity;

import com.netease.yunxin.kit.conversationkit.ui.fun.FunCreateTeamFactory;
import com.netease.yunxin.kit.conversationkit.ui.normal.NormalCreateTeamFactory;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class CreateTeamFactoryInvoker implements Function2 {
    /**
     * Mode 0 sends the call to the fun factory. Every other value, including negative ones, uses
     * the normal factory.
     */
    public final byte mode;
    public final int teamType;
    public final List members;

    public CreateTeamFactoryInvoker(int teamType, List members, byte mode) {
        this.mode = mode;
        this.teamType = teamType;
        this.members = members;
    }

    @Override
    public final Object invoke(Object activityArg, Object pageEntryFromArg) {
        Activity activity = (Activity) activityArg;
        Integer pageEntryFrom = (Integer) pageEntryFromArg;
        switch (this.mode) {
            case 0:
                return FunCreateTeamFactory.c(this.teamType, this.members, activity, pageEntryFrom);
            default:
                return NormalCreateTeamFactory.a(this.teamType, this.members, activity, pageEntryFrom);
        }
    }
}
