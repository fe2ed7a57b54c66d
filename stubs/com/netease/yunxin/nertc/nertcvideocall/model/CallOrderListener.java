// Stand-in for the NetEase call kit (not served by any registry): receiver of calls that ended without being connected.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

public interface CallOrderListener {

    boolean isEnable();

    void setEnable(boolean enable);

    void onBusy(V2NIMSignallingChannelType channelType, String accId, int callType, String requestId);

    void onCanceled(V2NIMSignallingChannelType channelType, String accId, int callType, String requestId);

    void onReject(V2NIMSignallingChannelType channelType, String accId, int callType, String requestId);

    void onTimeout(V2NIMSignallingChannelType channelType, String accId, int callType, String requestId);
}
