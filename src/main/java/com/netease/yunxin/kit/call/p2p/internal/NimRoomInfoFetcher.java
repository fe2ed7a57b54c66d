/*
 * Serves room lookups by channel name for SingleToGroupMissingMemberRecoverer by passing the name
 * and callback straight to NimSignallingWrapper.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.call.common.NimSignallingWrapper;
import com.netease.yunxin.kit.call.common.callback.Callback;

public final class NimRoomInfoFetcher implements SingleToGroupMissingMemberRecoverer.RoomInfoFetcher {
  @Override
  public final void getRoomInfoByChannelName(String str, Callback callback) {
    NimSignallingWrapper.getRoomInfoByChannelName(str, callback);
  }
}
