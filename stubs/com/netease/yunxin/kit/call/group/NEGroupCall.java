// Stand-in for the NetEase call kit (not served by any registry): entry of the group call module.
package com.netease.yunxin.kit.call.group;

import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.NEGroupCallImpl;
import com.netease.yunxin.kit.call.group.param.GroupAcceptParam;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupConfigParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupInviteParam;
import com.netease.yunxin.kit.call.group.param.GroupJoinParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryCallInfoParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.call.group.result.GroupHangupResult;
import com.netease.yunxin.kit.call.group.result.GroupInviteResult;
import com.netease.yunxin.kit.call.group.result.GroupJoinResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryCallInfoResult;
import com.netease.yunxin.kit.call.group.result.GroupQueryMembersResult;

public abstract class NEGroupCall {
    private static NEGroupCall instance;

    public static synchronized NEGroupCall instance() {
        if (instance == null) {
            instance = new NEGroupCallImpl();
        }
        return instance;
    }

    public abstract void init(GroupConfigParam param);

    public abstract void preInit();

    public abstract void release();

    public abstract void addGroupCallDelegate(NEGroupCallDelegate delegate);

    public abstract void removeGroupCallDelegate(NEGroupCallDelegate delegate);

    public abstract NEGroupCallInfo currentGroupCallInfo();

    public abstract GroupRtcInfo currentGroupRtcInfo();

    public abstract boolean ifMsgFromKit(V2NIMCustomNotification message);

    public abstract void groupCall(GroupCallParam param, NEResultObserver<GroupCallResult> observer);

    public abstract void groupAccept(GroupAcceptParam param, NEResultObserver<GroupAcceptResult> observer);

    public abstract void groupHangup(GroupHangupParam param, NEResultObserver<GroupHangupResult> observer);

    public abstract void groupInvite(GroupInviteParam param, NEResultObserver<GroupInviteResult> observer);

    public abstract void groupJoin(GroupJoinParam param, NEResultObserver<GroupJoinResult> observer);

    public abstract void groupQueryCallInfo(GroupQueryCallInfoParam param,
            NEResultObserver<GroupQueryCallInfoResult> observer);

    public abstract void groupQueryMembers(GroupQueryMembersParam param,
            NEResultObserver<GroupQueryMembersResult> observer);
}
