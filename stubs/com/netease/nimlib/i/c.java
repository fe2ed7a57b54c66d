// Stand-in for the NetEase IM SDK (not served by any registry): bodies of the SDK's V2 event dispatch; they act on the listeners of the in-process store.
package com.netease.nimlib.i;

import com.netease.nimlib.local.ImStore;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.session.o;
import com.netease.nimlib.v2.l.b.d;
import com.netease.nimlib.v2.l.b.f;
import com.netease.nimlib.v2.l.b.g;

public class c {

    public static void i0(V2NIMLoginStatus status) {
        for (V2NIMLoginListener listener : ImStore.get().loginListeners) {
            listener.onLoginStatus(status);
        }
    }

    public static void O(V2NIMDataSyncType type, V2NIMDataSyncState state, V2NIMError error) {
        for (V2NIMLoginDetailListener listener : ImStore.get().loginDetailListeners) {
            listener.onDataSync(type, state, error);
        }
    }

    public static void u0(V2NIMLoginDetailListener listener) {
        ImStore.get().loginDetailListeners.add(listener);
    }

    public static void Q(V2NIMLoginDetailListener listener) {
        ImStore.get().loginDetailListeners.remove(listener);
    }

    public static void P(V2NIMUserListener listener) {
        ImStore.get().userListeners.add(listener);
    }

    public static void m0(V2NIMUserListener listener) {
        ImStore.get().userListeners.remove(listener);
    }

    public static void N(V2NIMNotificationListener listener) {
        ImStore.get().notificationListeners.add(listener);
    }

    public static void a0(V2NIMNotificationListener listener) {
        ImStore.get().notificationListeners.remove(listener);
    }

    /** A message of the logged-in account changed its sending or upload state. */
    public static void T(d message, V2NIMMessageSendingState sendingState, V2NIMMessageAttachmentUploadState uploadState) {
        message.setSendingState(sendingState);
        message.setAttachmentUploadState(uploadState);
        for (V2NIMMessageListener listener : ImStore.get().messageListeners) {
            listener.onSendMessage(message);
        }
    }

    public static void l0(BlackListChangedNotify notify) {
        ImStore store = ImStore.get();
        for (V2NIMUserListener listener : store.userListeners) {
            if (notify.getAddedAccounts() != null) {
                for (String account : notify.getAddedAccounts()) {
                    listener.onBlockListAdded(store.user(account));
                }
            }
            if (notify.getRemovedAccounts() != null) {
                for (String account : notify.getRemovedAccounts()) {
                    listener.onBlockListRemoved(account);
                }
            }
        }
    }

    // The events below have no listener method in this API; nothing hears them.
    public static void H(g event) {
    }

    public static void L(o event) {
    }

    public static void U(f event) {
    }

    public static void W(f event) {
    }

    public static void o0(com.netease.nimlib.v2.i.a event) {
    }

    public static void v0(com.netease.nimlib.v2.b.a.a event) {
    }

    public static void f0(com.netease.nimlib.v2.l.a.a handler, String conversationId, String messageClientId, String operatorId, V2NIMMessageRevokeType revokeType, String extension) {
    }
}
