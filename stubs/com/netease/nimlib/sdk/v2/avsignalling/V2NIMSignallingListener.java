// Stand-in for the NetEase IM SDK (not served by any registry): listener for signalling events.
package com.netease.nimlib.sdk.v2.avsignalling;

import java.util.List;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;

public interface V2NIMSignallingListener {
    void onOnlineEvent(V2NIMSignallingEvent event);

    void onOfflineEvent(List<V2NIMSignallingEvent> events);

    void onMultiClientEvent(V2NIMSignallingEvent event);

    void onSyncRoomInfoList(List<V2NIMSignallingRoomInfo> roomInfoList);
}
