// Stand-in for the NetEase IM SDK (not served by any registry): listener for login details (data sync).
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;

public interface V2NIMLoginDetailListener {
    default void onDataSync(V2NIMDataSyncType type, V2NIMDataSyncState state, V2NIMError error) {
    }
}
