// Stand-in for the NetEase IM SDK (not served by any registry): listener for connection statistics.
package com.netease.nimlib.sdk.v2.statistics;

import com.netease.nimlib.sdk.v2.statistics.model.V2NIMLinkAddress;

public interface V2NIMStatisticsListener {
    default void onConnectRecord(V2NIMLinkAddress connectRecord) {
    }

    default void onLbsSingleRequestRecord(String host) {
    }
}
