// Stand-in for the NetEase IM SDK (not served by any registry): mute settings of the logged-in account.
package com.netease.nimlib.local;

import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingListener;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class SettingServiceImpl implements V2NIMSettingService {
    private final ImStore store = ImStore.get();

    @Override
    public void setTeamMessageMuteMode(String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!mute(V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, teamId, muteMode != V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF, failure)) {
            return;
        }
        CallbackDispatcher.post(() -> {
            for (V2NIMSettingListener listener : store.settingListeners) {
                listener.onTeamMessageMuteModeChanged(teamId, teamType, muteMode);
            }
        });
        ImStore.succeed(success, null);
    }

    @Override
    public V2NIMTeamMessageMuteMode getTeamMessageMuteMode(String teamId, V2NIMTeamType teamType) {
        return muted(V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, teamId) ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON : V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF;
    }

    @Override
    public void setP2PMessageMuteMode(String accountId, V2NIMP2PMessageMuteMode muteMode, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!mute(V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, accountId, muteMode == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON, failure)) {
            return;
        }
        CallbackDispatcher.post(() -> {
            for (V2NIMSettingListener listener : store.settingListeners) {
                listener.onP2PMessageMuteModeChanged(accountId, muteMode);
            }
        });
        ImStore.succeed(success, null);
    }

    @Override
    public V2NIMP2PMessageMuteMode getP2PMessageMuteMode(String accountId) {
        return muted(V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, accountId) ? V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON : V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF;
    }

    @Override
    public boolean getConversationMuteStatus(String conversationId) {
        String account = store.account();
        V2NIMConversation conversation = account == null ? null : store.conversation(account, conversationId, false);
        return conversation != null && conversation.isMute();
    }

    @Override
    public void addSettingListener(V2NIMSettingListener listener) {
        store.settingListeners.add(listener);
    }

    @Override
    public void removeSettingListener(V2NIMSettingListener listener) {
        store.settingListeners.remove(listener);
    }

    // The mute flag lives on the account's conversation with the peer or team.
    private boolean mute(V2NIMConversationType type, String targetId, boolean mute, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        V2NIMConversation conversation;
        synchronized (store) {
            conversation = store.conversation(account, ImStore.conversationId(account, type, targetId), true);
            conversation.setMute(mute);
        }
        store.notifyConversation(store.snapshot(conversation), false);
        return true;
    }

    private boolean muted(V2NIMConversationType type, String targetId) {
        String account = store.account();
        return account != null && getConversationMuteStatus(ImStore.conversationId(account, type, targetId));
    }
}
