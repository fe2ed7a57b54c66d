// Stand-in for the NetEase call kit (not served by any registry): hook that may take over a signalling request or event before the IM service sees it.
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CreateParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.LeaveParam;

import java.util.List;

/** Each method returns true when it took the request over and answers the callback itself. */
public interface SignalExtraHandler {

    boolean toCall(V2NIMSignallingCallParams params, NEResultObserver<CommonResult<V2NIMSignallingCallResult>> callback);

    boolean toCreate(CreateParam param, NEResultObserver<CommonResult<V2NIMSignallingChannelInfo>> callback);

    boolean toInvite(V2NIMSignallingInviteParams params, NEResultObserver<CommonResult<Void>> callback);

    boolean toAccept(V2NIMSignallingAcceptInviteParams params, NEResultObserver<CommonResult<Void>> callback);

    boolean toReject(V2NIMSignallingRejectInviteParams params, NEResultObserver<CommonResult<Void>> callback);

    boolean toCancel(V2NIMSignallingCancelInviteParams params, NEResultObserver<CommonResult<Void>> callback);

    boolean toControl(ControlParam param, NEResultObserver<CommonResult<Void>> callback);

    boolean toJoinAndAccept(V2NIMSignallingCallSetupParams params,
            NEResultObserver<CommonResult<V2NIMSignallingCallSetupResult>> callback);

    boolean toLeave(LeaveParam param, NEResultObserver<CommonResult<Void>> callback);

    boolean toClose(CloseParam param, NEResultObserver<CommonResult<Void>> callback);

    boolean handleOfflineEvents(List<V2NIMSignallingEvent> events);

    boolean handleOnlineEvent(V2NIMSignallingEvent event);
}
