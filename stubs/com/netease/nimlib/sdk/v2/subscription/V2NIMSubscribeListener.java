// Stand-in for the NetEase IM SDK (not served by any registry): listener for user status.
package com.netease.nimlib.sdk.v2.subscription;

import java.util.List;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;

public interface V2NIMSubscribeListener {
    default void onUserStatusChanged(List<V2NIMUserStatus> userStatusList) {
    }
}
