// Stand-in for the NetEase call kit (not served by any registry): outcome of calling or accepting through the legacy call API.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;

public interface JoinChannelCallBack {

    void onJoinChannel(V2NIMSignallingRoomInfo roomInfo);

    void onJoinFail(String msg, int code);
}
