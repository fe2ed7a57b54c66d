// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit settings (handset playback, per-chat mute).
package com.netease.yunxin.kit.chatkit.repo;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class SettingRepo {
    private static final String PREFS = "chatkit_settings";
    private static final String KEY_HANDSET = "handset_mode";

    private SettingRepo() {
    }

    private static SharedPreferences prefs() {
        return IMKitClient.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // Voice messages play through the earpiece when true
    public static boolean getHandsetMode() {
        return prefs().getBoolean(KEY_HANDSET, false);
    }

    public static void setHandsetMode(boolean handset) {
        prefs().edit().putBoolean(KEY_HANDSET, handset).apply();
    }

    // Accepts an account id or a p2p conversation id
    public static void setP2PMessageMuteMode(String accountId, boolean mute, FetchCallback<Void> callback) {
        String target = V2NIMConversationIdUtil.conversationType(accountId) == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                ? V2NIMConversationIdUtil.conversationTargetId(accountId) : accountId;
        NIMClient.getService(V2NIMSettingService.class).setP2PMessageMuteMode(target,
                mute ? V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON : V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF,
                v -> {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onError(error.getCode(), error.getDesc());
                    }
                });
    }
}
