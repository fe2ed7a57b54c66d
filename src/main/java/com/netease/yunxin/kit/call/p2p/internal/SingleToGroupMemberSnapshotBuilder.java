/*
 * Builds the member list for a single-to-group call from the shared recorder and invite manager.
 * buildSnapshot lists joined members first with state 1, then invitees with pending invites as
 * state 0, each account appearing once. The two per-member builders also serve outside callers
 * that pass other states, including state 2 with a leave time from an event. leftAtForMemberState
 * and normalizeUnixSeconds turn that leave time into seconds, or 0 when it does not apply.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.yunxin.kit.call.p2p.model.NECallMemberInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class SingleToGroupMemberSnapshotBuilder {

    private final P2PInfoRecorder recorder;
    private final SingleToGroupInviteManager inviteManager;

    public SingleToGroupMemberSnapshotBuilder(P2PInfoRecorder recorder, SingleToGroupInviteManager inviteManager) {
        this.recorder = recorder;
        this.inviteManager = inviteManager;
    }

    public List<NECallMemberInfo> buildSnapshot() {
        List<NECallMemberInfo> members = new ArrayList<>();
        // Holds each account already added, so an invitee who has joined, or who has several
        // invite contexts, is listed once. LinkedHashSet keeps joined members ahead of waiting
        // ones in insertion order.
        Set<String> joinedMembers = new LinkedHashSet<>();
        for (String accId : recorder.joinedMemberAccIdsSnapshot()) {
            NECallMemberInfo joinedMember = buildMemberInfo(accId, 1, 0L);
            if (joinedMember != null) {
                members.add(joinedMember);
                joinedMembers.add(accId);
            }
        }
        // Waiting invitees appear in the iteration order of multiInviteContexts. The invite
        // manager decides which contexts still count as waiting.
        for (NECallInviteRequestContext context : recorder.multiInviteContexts.values()) {
            if (context == null || joinedMembers.contains(context.inviteeUserID)) {
                continue;
            }
            if (!inviteManager.shouldShowWaitingMember(context)) {
                continue;
            }
            NECallMemberInfo waitingMember = buildInviteMemberInfo(context, 0, 0L);
            if (waitingMember != null) {
                members.add(waitingMember);
                joinedMembers.add(context.inviteeUserID);
            }
        }
        return members;
    }

    /**
     * Returns null for an empty accId. Mute defaults come from currentUser or otherUser when the
     * account matches one of them, are false otherwise, and are then passed to the recorder's
     * per-member lookups. The camera counts as available only at state 1, joinedAt is 0 at state
     * 0, and inviter is null when no invite context names this account.
     */
    public NECallMemberInfo buildMemberInfo(String accId, int state, long leftAtFromEvent) {
        if (TextUtils.isEmpty(accId)) {
            return null;
        }
        long rtcUid = recorder.getRtcUid(accId, true);
        boolean isMuteAudio = false;
        boolean isMuteVideo = false;
        if (TextUtils.equals(accId, recorder.currentUser.accId)) {
            isMuteAudio = recorder.currentUser.isMuteAudio;
            isMuteVideo = recorder.currentUser.isMuteVideo;
        } else if (TextUtils.equals(accId, recorder.otherUser.accId)) {
            isMuteAudio = recorder.otherUser.isMuteAudio;
            isMuteVideo = recorder.otherUser.isMuteVideo;
        }
        boolean memberIsMuteAudio = recorder.isMemberAudioMuted(accId, isMuteAudio);
        boolean memberIsMuteVideo = recorder.isMemberVideoMuted(accId, isMuteVideo);
        boolean isCameraAvailable = state == 1 && recorder.isMemberVideoAvailable(accId);
        NECallInviteRequestContext inviteContext = inviteManager.findInviteContextByInvitee(accId);
        return new NECallMemberInfo(
            accId,
            rtcUid,
            state,
            inviteContext != null ? inviteContext.inviterUserID : null,
            state == 0 ? 0L : recorder.getJoinedAt(accId),
            leftAtForMemberState(state, recorder.getJoinedAt(accId), leftAtFromEvent),
            memberIsMuteAudio,
            memberIsMuteVideo,
            isCameraAvailable
        );
    }

    /**
     * For a member known only through an invite: both mute flags are false, and joinedAt and
     * camera availability are set only when state is 1.
     */
    public NECallMemberInfo buildInviteMemberInfo(NECallInviteRequestContext context, int state, long leftAtFromEvent) {
        if (context == null || TextUtils.isEmpty(context.inviteeUserID)) {
            return null;
        }
        long rtcUid = recorder.getRtcUid(context.inviteeUserID, false);
        return new NECallMemberInfo(
            context.inviteeUserID,
            rtcUid,
            state,
            context.inviterUserID,
            state == 1 ? recorder.getJoinedAt(context.inviteeUserID) : 0L,
            leftAtForMemberState(state, recorder.getJoinedAt(context.inviteeUserID), leftAtFromEvent),
            false,
            false,
            state == 1
        );
    }

    /**
     * Gives a nonzero time only for state 2 with a positive joinedAt and a positive event time.
     * For example, state 2, joinedAt 5 and an event time of 20_000_000_000 give 20_000_000, while
     * state 1 always gives 0.
     */
    public static long leftAtForMemberState(int state, long joinedAt, long leftAtFromEvent) {
        if (state != 2 || joinedAt <= 0 || leftAtFromEvent <= 0) {
            return 0L;
        }
        return normalizeUnixSeconds(leftAtFromEvent);
    }

    /** 超过 10^10 的时间戳视为毫秒，换算为秒。 */
    public static long normalizeUnixSeconds(long timestamp) {
        // The comparison is strict, so exactly 10_000_000_000 stays unchanged, while
        // 25_000_000_000 becomes 25_000_000.
        return timestamp > 10_000_000_000L ? timestamp / 1000L : timestamp;
    }
}
