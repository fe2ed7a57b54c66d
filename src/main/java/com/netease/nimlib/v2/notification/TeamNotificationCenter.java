/*
 * Relays team events to registered team listeners: a team created, joined, left, dismissed or
 * updated; members joining, leaving, kicked or updated; join-action info; and team sync start,
 * finish and failure. Each post method first validates its payload, rejecting a null team or join
 * info, or a member list that CollectionUtil.isEmpty reports as empty. Rejected input is logged as
 * a warning and dropped; accepted input is logged and posted as a task to CallbackDispatcher. Each
 * notify method forwards to a private dispatch method that calls every listener on the current
 * thread. Member-list events log a start line, the size, one debug line per member, and an end
 * line before posting.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.dispatch.CallbackDispatcher;
import com.netease.nimlib.log.core.impl.NimLog;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.util.CollectionUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ConversationCreatedTask;
import unnamed.ConversationListTask;
import unnamed.GroupConversationsTask;
import unnamed.StateChangeRunnable;
import unnamed.SyncFailedTask;
import unnamed.SyncStateTask;
import unnamed.TeamOperationRunnable;

/**
 * 群相关通知
 */
public class TeamNotificationCenter {

    /**
     * Static copy-on-write registry shared by every post and notify path. Dispatch iterates a
     * snapshot, so listeners may register or unregister from inside a callback.
     */
    private static final CopyOnWriteArraySet<V2NIMTeamListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Returns after only a warning when members is null or empty, so a kick with no members is
     * never posted. operateAccountId itself is not checked.
     */
    public static void postTeamMemberKicked(final String operateAccountId, final List<V2NIMTeamMember> members) {
        if (CollectionUtil.isEmpty(members)) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamMemberKicked, members is empty");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked start");
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked, operateAccountId: " + operateAccountId + " members.size: " + members.size());
        // Per-member details go to debug level while counts stay at info. For example, a kick of
        // three members yields three debug lines between the start and end info lines.
        for (V2NIMTeamMember member : members) {
            NimLog.debug("V2NIMTeamNotificationCenter", "onTeamMemberKicked, member = " + member);
        }
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked end");


        CallbackDispatcher.post(new GroupConversationsTask((byte) 2, operateAccountId, members));
    }

    /**
     * Unlike postTeamMemberKicked, no operator account is carried, only the member list.
     */
    public static void postTeamMemberLeave(List<V2NIMTeamMember> teamMemberList) {
        if (CollectionUtil.isEmpty(teamMemberList)) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamMemberLeave, members is empty");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave start");
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave, members.size: " + teamMemberList.size());
        for (V2NIMTeamMember member : teamMemberList) {
            NimLog.debug("V2NIMTeamNotificationCenter", "onTeamMemberLeave, member = " + member);
        }
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave end");

        CallbackDispatcher.post(new ConversationListTask(teamMemberList, (byte) 18));
    }

    /**
     * Rejects null and empty lists the same way as the leave path, logging a warning that names
     * this event.
     */
    public static void postTeamMemberInfoUpdated(final List<V2NIMTeamMember> teamMemberList) {
        if (CollectionUtil.isEmpty(teamMemberList)) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, members is empty");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated start");
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, members.size: " + teamMemberList.size());
        for (V2NIMTeamMember member : teamMemberList) {
            NimLog.debug("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, member = " + member);
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated end");

        CallbackDispatcher.post(new ConversationListTask(teamMemberList, (byte) 17));
    }

    public static void postTeamInfoUpdated(final V2NIMTeam teams) {
        if (teams == null) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamInfoUpdated, teams is null");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamInfoUpdated start, team: " + teams);
        // The end line is logged right after the hand-off to CallbackDispatcher, so the start and
        // end lines bracket only the post call.
        CallbackDispatcher.post(new TeamOperationRunnable(teams, (byte) 1));
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamInfoUpdated end");
    }

    /**
     * Every dispatch method has this shape: iterate the copy-on-write snapshot and call one
     * listener method. A listener that throws stops the remaining ones from being called for that
     * event.
     */
    private static void dispatchTeamInfoUpdated(final V2NIMTeam team) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamInfoUpdated(team);
        }
    }

    private static void dispatchTeamJoined(final V2NIMTeam team) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamJoined(team);
        }
    }

    private static void dispatchTeamDismissed(final V2NIMTeam team) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamDismissed(team);
        }
    }

    private static void dispatchTeamCreated(final V2NIMTeam team) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamCreated(team);
        }
    }

    /**
     * The notify methods skip the null and empty checks done by their post counterparts, so
     * listeners reached this way may receive a null team or an empty list.
     */
    public static void notifyTeamInfoUpdated(V2NIMTeam team) {
        dispatchTeamInfoUpdated(team);
    }

    public static void notifySyncFinished() {
        dispatchSyncFinished();
    }

    public static void notifyTeamJoined(V2NIMTeam team) {
        dispatchTeamJoined(team);
    }

    public static void notifyTeamJoinActionInfo(V2NIMTeamJoinActionInfo joinActionInfo) {
        dispatchTeamJoinActionInfo(joinActionInfo);
    }

    public static void notifyTeamCreated(V2NIMTeam team) {
        dispatchTeamCreated(team);
    }

    public static void notifyTeamMemberJoined(List<V2NIMTeamMember> teamMemberList) {
        dispatchTeamMemberJoined(teamMemberList);
    }

    public static void notifyTeamMemberInfoUpdated(List<V2NIMTeamMember> teamMemberList) {
        dispatchTeamMemberInfoUpdated(teamMemberList);
    }

    public static void notifySyncFailed(V2NIMError error) {
        dispatchSyncFailed(error);
    }

    public static void notifySyncStarted() {
        dispatchSyncStarted();
    }

    /**
     * isKicked is passed through unchanged, so listeners can tell whether the team was left
     * through a kick.
     */
    public static void notifyTeamLeft(V2NIMTeam team, boolean isKicked) {
        dispatchTeamLeft(team, isKicked);
    }

    public static void notifyTeamDismissed(V2NIMTeam team) {
        dispatchTeamDismissed(team);
    }

    /**
     * Listeners get the member list exactly as passed to notifyTeamMemberLeft, without the size or
     * content checks done in postTeamMemberLeave.
     */
    private static void dispatchTeamMemberLeft(final List<V2NIMTeamMember> teamMemberList) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberLeft(teamMemberList);
        }
    }

    private static void dispatchTeamMemberJoined(final List<V2NIMTeamMember> teamMemberList) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberJoined(teamMemberList);
        }
    }

    public static void notifyTeamMemberLeft(List<V2NIMTeamMember> teamMemberList) {
        dispatchTeamMemberLeft(teamMemberList);
    }

    /**
     * Sync listeners are called with no arguments; the call itself is the whole message.
     */
    private static void dispatchSyncStarted() {

        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncStarted();
        }
    }

    private static void dispatchTeamMemberInfoUpdated(final List<V2NIMTeamMember> teamMembers) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberInfoUpdated(teamMembers);
        }
    }

    /**
     * Sync events carry no payload to validate, so they are always logged and posted.
     */
    public static void postSyncFinished() {
        NimLog.info("V2NIMTeamNotificationCenter", "onSyncFinished");
        CallbackDispatcher.post(new SyncStateTask((byte) 20));
    }

    private static void dispatchSyncFinished() {

        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void dispatchSyncFailed(final V2NIMError error) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    public static void postTeamJoined(final V2NIMTeam teams) {
        if (teams == null) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamJoined, teams is null");
            return;
        }

        // Logs the full team at info level, unlike postTeamDismissed, which logs no team details.
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamJoined start," + "team: " + teams);
        CallbackDispatcher.post(new TeamOperationRunnable(teams, (byte) 2));
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamJoined end");
    }

    public static void postTeamDismissed(final V2NIMTeam teams) {
        if (teams == null) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamDismissed, teams is null");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamDismissed start");
        // Dismissal is posted through the same TeamOperationRunnable type as create, join and
        // update; only the byte argument differs.
        CallbackDispatcher.post(new TeamOperationRunnable(teams, (byte) 0));
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamDismissed end");
    }

    public static void postSyncStarted() {
        NimLog.info("V2NIMTeamNotificationCenter", "onSyncStarted");
        CallbackDispatcher.post(new SyncStateTask((byte) 19));
    }

    public static void notifyTeamMemberKicked(String operatorAccount, List<V2NIMTeamMember> teamMemberList) {
        dispatchTeamMemberKicked(operatorAccount, teamMemberList);
    }

    /**
     * The error is logged and posted without a null check.
     */
    public static void postSyncFailed(final V2NIMError error) {
        NimLog.info("V2NIMTeamNotificationCenter", "onSyncFailed, error: " + error);
        CallbackDispatcher.post(new SyncFailedTask(error, (byte) 2));
    }

    private static void dispatchTeamLeft(final V2NIMTeam teamId, final boolean isKicked) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamLeft(teamId, isKicked);
        }
    }

    /**
     * The null check comes before any info logging, so a null team produces one warning and no
     * post.
     */
    public static void postTeamCreated(final V2NIMTeam teams) {
        if (teams == null) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamCreated, teams is null");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamCreated start, team: " + teams);
        CallbackDispatcher.post(new TeamOperationRunnable(teams, (byte) 3));
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamCreated end");
    }

    /**
     * operateAccountId is handed to listeners unchecked and may be null on this path.
     */
    private static void dispatchTeamMemberKicked(final String operateAccountId, final List<V2NIMTeamMember> teamMembers) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberKicked(operateAccountId, teamMembers);
        }
    }

    /**
     * Returns true only when the listener was registered; a second removal of the same listener
     * returns false.
     */
    public static boolean removeListener(V2NIMTeamListener listener) {
        return listeners.remove(listener);
    }

    private static void dispatchTeamJoinActionInfo(final V2NIMTeamJoinActionInfo joinActionInfo) {

        for (V2NIMTeamListener listener : listeners) {
            listener.onReceiveTeamJoinActionInfo(joinActionInfo);
        }
    }

    /**
     * Logs the team and isKicked in one info line and posts them as one task, so the flag stays
     * paired with its team.
     */
    public static void postTeamLeft(V2NIMTeam teamId, boolean isKicked) {
        if (teamId == null) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamLeft, team is null");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamLeft, team: " + teamId + ", isKicked: " + isKicked);
        CallbackDispatcher.post(new StateChangeRunnable((byte) 9, teamId, isKicked));
    }

    /**
     * Follows the same validate, log and post sequence as the leave and info-update paths; only
     * the byte passed to ConversationListTask differs.
     */
    public static void postTeamMemberJoined(List<V2NIMTeamMember> teamMemberList) {
        if (CollectionUtil.isEmpty(teamMemberList)) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onTeamMemberJoined, members is empty");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined start");
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined, members.size: " + teamMemberList.size());
        for (V2NIMTeamMember member : teamMemberList) {
            NimLog.debug("V2NIMTeamNotificationCenter", "onTeamMemberJoined, member = " + member);
        }
        NimLog.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined end");

        CallbackDispatcher.post(new ConversationListTask(teamMemberList, (byte) 19));
    }

    /**
     * Returns false if an equal listener is already registered, so one listener object is never
     * called twice for the same event.
     */
    public static boolean addListener(V2NIMTeamListener listener) {
        return listeners.add(listener);
    }

    public static void postTeamJoinActionInfo(V2NIMTeamJoinActionInfo joinActionInfo) {
        // The full join-action info is logged at info level only after this check, so a null value
        // leaves just a warning.
        if (joinActionInfo == null) {
            NimLog.warn("V2NIMTeamNotificationCenter", "onReceiveTeamJoinActionInfo, joinActionInfo is null");
            return;
        }

        NimLog.info("V2NIMTeamNotificationCenter", "onReceiveTeamJoinActionInfo, joinActionInfo: " + joinActionInfo);
        CallbackDispatcher.post(new ConversationCreatedTask(joinActionInfo, (byte) 12));
    }
}
