/*
 * Fans out setting changes to registered setting listeners: team and peer-to-peer message mute
 * modes, and the mobile-push-while-desktop-online switch. Each post method logs and hands the work
 * to CallbackDispatcher instead of calling listeners at once. The mobile-push case posts a lambda
 * that runs dispatchMobileOnDesktopOnlineChanged, while the two mute-mode cases post task objects
 * built from their arguments. The notify methods for the mute modes call listeners synchronously.
 * None of the post methods checks its arguments for null.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.dispatch.CallbackDispatcher;
import com.netease.nimlib.log.core.impl.NimLog;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingListener;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.DispatchRunnable11;
import unnamed.P2PMessageMuteModeRunnable;

/**
 * 消息免打扰设置变化、主端在线、移动端在线推送开关通知
 */
public class SettingNotificationCenter {

    /**
     * Shared static listener registry. It is copy-on-write, so each dispatch walks a snapshot and
     * registering or removing during a callback is allowed.
     */
    private static final CopyOnWriteArraySet<V2NIMSettingListener> listeners = new CopyOnWriteArraySet<>();

    public static void postMobileOnDesktopOnlineChanged(boolean needPush) {
        NimLog.info("V2NIMSettingNotificationCenter", "onPushMobileOnDesktopOnlineChanged,need = " + needPush);
        // The lambda captures needPush by value, so listeners see the flag as it was when it was
        // posted.
        CallbackDispatcher.post(() -> {
            dispatchMobileOnDesktopOnlineChanged(needPush);
        });
    }

    private static void dispatchTeamMessageMuteModeChanged(String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode) {

        // Listeners are called in set iteration order; one that throws stops the remaining
        // listeners from being called for this event.
        for (V2NIMSettingListener listener : listeners) {
            listener.onTeamMessageMuteModeChanged(teamId, teamType, muteMode);
        }
    }

    public static void notifyTeamMessageMuteModeChanged(String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode) {
        dispatchTeamMessageMuteModeChanged(teamId, teamType, muteMode);
    }

    public static void notifyP2PMessageMuteModeChanged(final String accountId, V2NIMP2PMessageMuteMode muteMode) {
        dispatchP2PMessageMuteModeChanged(accountId, muteMode);
    }

    public static boolean removeListener(V2NIMSettingListener listener) {
        return listeners.remove(listener);
    }

    private static void dispatchP2PMessageMuteModeChanged(String accountId, V2NIMP2PMessageMuteMode muteMode) {

        for (V2NIMSettingListener listener : listeners) {
            listener.onP2PMessageMuteModeChanged(accountId, muteMode);
        }
    }

    private static void dispatchMobileOnDesktopOnlineChanged(boolean needPush) {
        for (V2NIMSettingListener listener : listeners) {
            listener.onPushMobileOnDesktopOnline(needPush);
        }
    }

    public static void postTeamMessageMuteModeChanged(final String teamId, final V2NIMTeamType teamType, final V2NIMTeamMessageMuteMode muteMode) {
        // Only the event name is logged here, not the team id, team type or mode.
        NimLog.info("V2NIMSettingNotificationCenter", "onTeamMessageMuteModeChanged");
        CallbackDispatcher.post(new DispatchRunnable11(teamId, teamType, muteMode, (byte) 24));
    }

    /**
     * Unlike the mobile-push path, this posts a task object rather than a lambda, passing the
     * account id and mode unchecked.
     */
    public static void postP2PMessageMuteModeChanged(final String accountId, V2NIMP2PMessageMuteMode muteMode) {
        NimLog.info("V2NIMSettingNotificationCenter", "onP2PMessageMuteModeChanged");
        CallbackDispatcher.post(new P2PMessageMuteModeRunnable(accountId, muteMode, (byte) 9));
    }

    public static boolean addListener(V2NIMSettingListener listener) {
        return listeners.add(listener);
    }
}
