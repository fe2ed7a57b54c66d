// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class TeamDBHelper {
    public static void d(com.netease.nimlib.database.a.a database, HashMap values, Collection rows) {
    }

    public static void e(com.netease.nimlib.database.a.a database, HashSet ids, Collection rows) {
    }

    public static void f(com.netease.nimlib.database.a.a database, V2NIMTeamJoinActionStatus status, Collection rows) {
    }
}
