// Stand-in for the NetEase IM SDK (not served by any registry): listener for user profile and block list changes.
package com.netease.nimlib.sdk.v2.user;

import java.util.List;

public interface V2NIMUserListener {
    default void onUserProfileChanged(List<V2NIMUser> users) {
    }

    default void onBlockListAdded(V2NIMUser user) {
    }

    default void onBlockListRemoved(String accountId) {
    }
}
