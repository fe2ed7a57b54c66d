package unnamed;

import android.app.Activity;

import com.netease.yunxin.kit.conversationkit.ui.fun.FunCreateTeamFactory;
import com.netease.yunxin.kit.conversationkit.ui.normal.NormalCreateTeamFactory;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 builds through FunCreateTeamFactory and any other mode through NormalCreateTeamFactory.
 * Both get the same team type, members, activity and entry source.
 */
public final class CreateTeamFactoryInvoker implements Function2 {
    public final byte mode;
    public final int teamType;
    public final List members;

    public CreateTeamFactoryInvoker(int i, List list, byte b) {
        this.mode = b;
        this.teamType = i;
        this.members = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Activity activity = (Activity) obj;
        // The second argument must be an Integer or null; any other type throws on the cast.
        Integer pageEntryFrom = (Integer) obj2;
        switch (b) {
            case 0:
                return FunCreateTeamFactory.c(this.teamType, this.members, activity, pageEntryFrom);
            default:
                return NormalCreateTeamFactory.a(this.teamType, this.members, activity, pageEntryFrom);
        }
    }
}
