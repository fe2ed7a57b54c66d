// Stand-in for the NetEase Yunxin XKit core (not served by any registry): IM provider of the kits; hands SDK results and errors to kit callbacks.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

public final class TeamProvider {

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(FetchCallback callback, V2NIMTeamJoinActionInfoResult v2NIMTeamJoinActionInfoResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMTeamJoinActionInfoResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void B(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void C(FetchCallback callback, V2NIMTeam v2NIMTeam) {
        if (callback != null) {
            callback.onSuccess(v2NIMTeam);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void P(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void S(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void T(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void W(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(FetchCallback callback, V2NIMCreateTeamResult v2NIMCreateTeamResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMCreateTeamResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(FetchCallback callback, V2NIMTeam v2NIMTeam) {
        if (callback != null) {
            callback.onSuccess(v2NIMTeam);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(FetchCallback callback, V2NIMTeamMemberListResult v2NIMTeamMemberListResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMTeamMemberListResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(FetchCallback callback, V2NIMTeam v2NIMTeam) {
        if (callback != null) {
            callback.onSuccess(v2NIMTeam);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(FetchCallback callback, V2NIMTeam v2NIMTeam) {
        if (callback != null) {
            callback.onSuccess(v2NIMTeam);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
