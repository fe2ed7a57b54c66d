// Stand-in for the NetEase IM SDK (not served by any registry): listener for messages of the logged-in account.
package com.netease.nimlib.sdk.v2.message;

import java.util.List;

public interface V2NIMMessageListener {
    void onReceiveMessages(List<V2NIMMessage> messages);

    default void onSendMessage(V2NIMMessage message) {
    }

    default void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> readReceipts) {
    }

    default void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> revokeNotifications) {
    }

    default void onReceiveMessagesModified(List<V2NIMMessage> messages) {
    }
}
