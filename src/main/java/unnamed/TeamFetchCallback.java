/*
 * Adapts a FetchCallback to V2NIMSuccessCallback: the kind byte set at construction picks which
 * static handler gets the callback and the success value. Kinds 0 to 15 go to TeamProvider, 16 to
 * TopicRepo, 17 to 27 to V2FriendProvider, and 28 and every other value to V2MessageProvider. Each
 * handler gets the value cast to the type its kind expects, so an instance must only be registered
 * for a call whose success type matches its kind.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;
import com.netease.yunxin.kit.chatkit.repo.TopicRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.TeamProvider;
import com.netease.yunxin.kit.corekit.im2.provider.V2FriendProvider;
import com.netease.yunxin.kit.corekit.im2.provider.V2MessageProvider;

import java.util.List;
import java.util.Map;

public final class TeamFetchCallback implements V2NIMSuccessCallback {
    public final byte kind;
    public final FetchCallback callback;

    /**
     * Kind and callback are fixed at construction, so one instance serves exactly one handler.
     */
    public TeamFetchCallback(FetchCallback fetchCallback, byte b) {
        this.kind = b;
        this.callback = fetchCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A byte is signed, so a negative kind widens to a negative int and falls to default, just
        // like any value above 28.
        int i = this.kind;
        FetchCallback fetchCallback = this.callback;
        // The cast runs before the handler is called, so a value of the wrong type throws
        // ClassCastException. Null passes every cast, and the Void cases can only ever receive
        // null.
        switch (i) {
            case 0:
                TeamProvider.i(fetchCallback, (V2NIMTeam) obj);
                return;
            case 1:
                TeamProvider.k(fetchCallback, (Void) obj);
                return;
            case 2:
                TeamProvider.L(fetchCallback, (Void) obj);
                return;
            case 3:
                TeamProvider.z(fetchCallback, (Void) obj);
                return;
            case 4:
                TeamProvider.m(fetchCallback, (Void) obj);
                return;
            case 5:
                TeamProvider.T(fetchCallback, (List) obj);
                return;
            case 6:
                TeamProvider.A(fetchCallback, (V2NIMTeamJoinActionInfoResult) obj);
                return;
            case 7:
                TeamProvider.f(fetchCallback, (V2NIMCreateTeamResult) obj);
                return;
            case 8:
                TeamProvider.u(fetchCallback, (Void) obj);
                return;
            case 9:
                TeamProvider.d(fetchCallback, (List) obj);
                return;
            case 10:
                TeamProvider.C(fetchCallback, (V2NIMTeam) obj);
                return;
            case 11:
                TeamProvider.s(fetchCallback, (Void) obj);
                return;
            case 12:
                TeamProvider.t(fetchCallback, (V2NIMTeam) obj);
                return;
            case 13:
                TeamProvider.B(fetchCallback, (Void) obj);
                return;
            case 14:
                TeamProvider.p(fetchCallback, (V2NIMTeam) obj);
                return;
            case 15:
                TeamProvider.o(fetchCallback, (V2NIMTeamMemberListResult) obj);
                return;
            case 16:
                // This is the only branch that passes the value on uncast.
                TopicRepo.a(fetchCallback, obj);
                return;
            case 17:
                V2FriendProvider.c(fetchCallback, (Void) obj);
                return;
            case 18:
                V2FriendProvider.b(fetchCallback, (Void) obj);
                return;
            case 19:
                V2FriendProvider.a(fetchCallback, (Integer) obj);
                return;
            case 20:
                V2FriendProvider.o(fetchCallback, (List) obj);
                return;
            case 21:
                V2FriendProvider.h(fetchCallback, (List) obj);
                return;
            case 22:
                V2FriendProvider.p(fetchCallback, (Void) obj);
                return;
            case 23:
                V2FriendProvider.i(fetchCallback, (V2NIMFriendAddApplicationResult) obj);
                return;
            case 24:
                V2FriendProvider.e(fetchCallback, (Void) obj);
                return;
            case 25:
                V2FriendProvider.g(fetchCallback, (Void) obj);
                return;
            case 26:
                V2FriendProvider.t(fetchCallback, (Void) obj);
                return;
            case 27:
                V2FriendProvider.s(fetchCallback, (Map) obj);
                return;
            case 28:
                V2MessageProvider.O(fetchCallback, (List) obj);
                return;
            // Default covers kind 29 and every unmatched value, and the value must be a
            // V2NIMThreadMessageListResult.
            default:
                V2MessageProvider.K(fetchCallback, (V2NIMThreadMessageListResult) obj);
                return;
        }
    }
}
