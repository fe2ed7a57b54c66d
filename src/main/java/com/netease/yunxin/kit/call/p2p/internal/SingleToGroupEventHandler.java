/*
 * Interprets signalling events for single-to-group invites and records their effects in the shared
 * P2PInfoRecorder and SingleToGroupInviteManager. Each handler parses the event's server extension
 * into P2PCustomInfo and recognizes it through SingleToGroupSignalCodec. Accept and reject also
 * recognize an event whose request id the invite manager already tracks. Each handler's result
 * tells the caller whether to consume the event: a boolean for leave and accept, a three-way
 * result for cancel, and the affected context for reject. The optional AcceptStateProvider keeps a
 * cancel from ending the call while the current invite is being accepted.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import org.json.JSONObject;

final class SingleToGroupEventHandler {
    private static final String TAG = "SingleToGroupEventHandler";

    private final P2PInfoRecorder recorder;
    private final SingleToGroupInviteManager inviteManager;
    /**
     * Null when built through the two-argument constructor; handleCancel then treats the invite as
     * not being accepted.
     */
    private final AcceptStateProvider acceptStateProvider;

    public SingleToGroupEventHandler(P2PInfoRecorder recorder, SingleToGroupInviteManager inviteManager) {
        this(recorder, inviteManager, null);
    }

    public SingleToGroupEventHandler(
        P2PInfoRecorder recorder,
        SingleToGroupInviteManager inviteManager,
        AcceptStateProvider acceptStateProvider
    ) {
        this.recorder = recorder;
        this.inviteManager = inviteManager;
        this.acceptStateProvider = acceptStateProvider;
    }

    public boolean isInvite(P2PCustomInfo info) {
        return SingleToGroupSignalCodec.isInvite(info);
    }

    public boolean supportsCapability(P2PCustomInfo info) {
        return SingleToGroupSignalCodec.supports(info);
    }

    public boolean supportsRemoteCapability(P2PCustomInfo selfInfo, String remoteExtra) {
        return SingleToGroupSignalCodec.supportsFromRemote(selfInfo, remoteExtra);
    }

    public int channelType(P2PCustomInfo inviteInfo) {
        return SingleToGroupSignalCodec.channelType(inviteInfo);
    }

    public String rtcChannelName(P2PCustomInfo inviteInfo) {
        return SingleToGroupSignalCodec.rtcChannelName(inviteInfo);
    }

    /**
     * Consumes the leave only when its extension is a single-to-group invite. It then sets
     * hasEverMulti and logs, and makes no other change.
     */
    public boolean handleLeave(V2NIMSignallingEvent event) {
        P2PCustomInfo info = P2PCustomInfo.fromJson(event.getServerExtension());
        if (!isInvite(info)) {
            return false;
        }
        recorder.hasEverMulti = true;
        CallLog.i(
            TAG,
            new ParameterMap("handleSingleToGroupLeaveEvent")
                .append("callId", recorder.callId)
                .append("channelId", recorder.imChannelId())
                .append("operator", event.getOperatorAccountId())
                .toValue()
        );
        return true;
    }

    /**
     * Returns NOT_HANDLED for ordinary events. Any recognized cancel is consumed, and termination
     * is requested only under the narrower test below.
     */
    public CancelHandleResult handleCancel(V2NIMSignallingEvent event) {
        P2PCustomInfo info = P2PCustomInfo.fromJson(event.getServerExtension());
        if (!isInvite(info)) {
            return CancelHandleResult.NOT_HANDLED;
        }
        // Requires the recorder's current invite to be a multi-call invite with the same request
        // id. stringEquals lets two null ids count as a match.
        boolean matchingInvite = recorder.imInfo.multiCallInvite
            && stringEquals(recorder.imInfo.requestId, event.getRequestId());
        boolean accepting = acceptStateProvider != null && acceptStateProvider.isCurrentInviteAccepting();
        // 仅当前邀请匹配、未在接听且处于状态 2 时才终止
        boolean canTerminate = matchingInvite
            && !accepting
            && recorder.currentState.getStatus() == 2;
        CallLog.i(
            TAG,
            new ParameterMap("handleSingleToGroupCancel")
                .append("callId", recorder.callId)
                .append("channelId", recorder.imChannelId())
                .append("eventRequestId", event.getRequestId())
                .append("currentRequestId", recorder.imInfo.requestId)
                .append("inviteBatchId", recorder.imInfo.inviteBatchId)
                .append("eventInviteBatchId", info.getInviteBatchId())
                .append("operator", event.getOperatorAccountId())
                .append("state", recorder.currentState.getStatus())
                .append("accepting", accepting)
                .append("matchingInvite", matchingInvite)
                .append("canTerminate", canTerminate)
                .toValue()
        );
        // For example, a matching request id, no accept in progress and status 2 give
        // CONSUME_AND_TERMINATE. The same cancel at any other status gives CONSUME_ONLY.
        if (canTerminate) {
            return CancelHandleResult.CONSUME_AND_TERMINATE;
        }
        return CancelHandleResult.CONSUME_ONLY;
    }

    /**
     * Returns false only when the extension is not recognized and no tracked context exists for
     * the request id. An accept known through either source is consumed.
     */
    public boolean handleAccept(V2NIMSignallingEvent event) {
        P2PCustomInfo info = P2PCustomInfo.fromJson(event.getServerExtension());
        NECallInviteRequestContext context = inviteManager.getContext(event.getRequestId());
        if (!isInvite(info) && context == null) {
            return false;
        }
        // markAcceptedSignal is called even with a null context. A false result with a context is
        // logged as stale, but the accept is still consumed and true is returned.
        if (!inviteManager.markAcceptedSignal(context) && context != null) {
            CallLog.i(
                TAG,
                new ParameterMap("handleSingleToGroupAcceptStale")
                    .append("callId", recorder.callId)
                    .append("requestId", event.getRequestId())
                    .append("inviteBatchId", context.inviteBatchId)
                    .append("invitee", event.getOperatorAccountId())
                    .append("state", context.state)
                    .toValue()
            );
        }
        CallLog.i(
            TAG,
            new ParameterMap("handleSingleToGroupAccept")
                .append("callId", recorder.callId)
                .append("requestId", event.getRequestId())
                .append("inviteBatchId", context != null ? context.inviteBatchId : null)
                .append("invitee", event.getOperatorAccountId())
                .toValue()
        );
        return true;
    }

    /**
     * Returns the context the reject applies to. Null is returned both for an unrecognized event
     * and for a recognized reject that matched no context, so callers cannot tell these apart from
     * the result.
     */
    public NECallInviteRequestContext handleReject(V2NIMSignallingEvent event) {
        P2PCustomInfo info = P2PCustomInfo.fromJson(event.getServerExtension());
        NECallInviteRequestContext context = inviteManager.getContext(event.getRequestId());
        if (!isInvite(info) && context == null) {
            return null;
        }
        if (context == null && info != null) {
            // 按 requestId 未找到时，按被邀请人回退查找待处理邀请
            NECallInviteRequestContext matched =
                inviteManager.findPendingInviteContextByInvitee(event.getOperatorAccountId());
            CallLog.i(
                TAG,
                new ParameterMap("handleSingleToGroupRejectFallback")
                    .append("callId", recorder.callId)
                    .append("eventRequestId", event.getRequestId())
                    .append("eventInviteBatchId", info.getInviteBatchId())
                    .append("eventState", context != null ? context.state : null)
                    .append("matchedRequestId", matched != null ? matched.requestId : null)
                    .append("matchedInviteBatchId", matched != null ? matched.inviteBatchId : null)
                    .append("invitee", event.getOperatorAccountId())
                    .toValue()
            );
            context = matched;
        }
        // Falls back to code 14 when the extension did not parse, and passes 14 as the default
        // when the extension carries no reason code.
        int code = info == null ? 14 : info.getHangupReasonCode(14);
        // Only a rejection with reason 7 whose extension explicitly sets groupCallSwitchEnabled to
        // false overrides the context message; without a context nothing is recorded.
        if (isSingleToGroupSwitchDisabledReject(event, info, code) && context != null) {
            context.message = "single-to-group unsupported";
        }
        // Stale rejects are logged, but the context is still returned so the caller can act on it.
        if (!inviteManager.markRejected(context, code) && context != null) {
            CallLog.i(
                TAG,
                new ParameterMap("handleSingleToGroupRejectStale")
                    .append("callId", recorder.callId)
                    .append("requestId", event.getRequestId())
                    .append("inviteBatchId", context.inviteBatchId)
                    .append("invitee", event.getOperatorAccountId())
                    .append("state", context.state)
                    .append("reason", code)
                    .toValue()
            );
        }
        CallLog.i(
            TAG,
            new ParameterMap("handleSingleToGroupReject")
                .append("callId", recorder.callId)
                .append("requestId", event.getRequestId())
                .append("inviteBatchId", context != null ? context.inviteBatchId : null)
                .append("invitee", event.getOperatorAccountId())
                .append("reason", code)
                .toValue()
        );
        return context;
    }

    /**
     * info must be non-null because it is dereferenced straight away. Each call overwrites the
     * recorder's invite metadata, so a later invite replaces an earlier one. A timeout that is
     * missing or not positive is stored as 0.
     */
    public void applyInviteMetadata(V2NIMSignallingEvent event, P2PCustomInfo info) {
        recorder.hasEverMulti = true;
        recorder.initialCallerAccId = info.getInitialCallerAccId();
        recorder.imInfo.inviteBatchId = info.getInviteBatchId();
        recorder.imInfo.initialCallerAccId = info.getInitialCallerAccId();
        recorder.imInfo.inviterAccId = info.getInviterAccId();
        recorder.imInfo.inviteeAccId = info.getInviteeAccId();
        Long timeoutMs = info.getInviteTimeoutMs();
        recorder.imInfo.inviteTimeoutMs = timeoutMs != null && timeoutMs > 0 ? timeoutMs : 0;
        CallLog.i(
            TAG,
            new ParameterMap("handleSingleToGroupInvite")
                .append("callId", info.getCallId())
                .append("channelId", recorder.imChannelId())
                .append("channelName", recorder.rtcInfo.channelName)
                .append("inviteBatchId", info.getInviteBatchId())
                .append("requestId", event.getRequestId())
                .append("inviter", info.getInviterAccId())
                .append("invitee", info.getInviteeAccId())
                .append("inviteTimeoutMs", recorder.imInfo.inviteTimeoutMs)
                .toValue()
        );
    }

    /**
     * Delegates to the codec with this handler's recorder and a fixed version string, so every
     * extra built here reports the same version.
     */
    public String buildSignalExtra(P2PCustomInfo inviteInfo, int action, String channelName) {
        return SingleToGroupSignalCodec.buildSignalExtra(
            inviteInfo,
            recorder,
            action,
            channelName,
            "4.8.5"
        );
    }

    /**
     * Null-safe equality in which two nulls are equal and null never equals a non-null string.
     */
    private static boolean stringEquals(String left, String right) {
        return left == null ? right == null : left.equals(right);
    }

    private boolean isSingleToGroupSwitchDisabledReject(
        V2NIMSignallingEvent event,
        P2PCustomInfo info,
        int reason
    ) {
        // 仅原因码 7 时检查对端是否关闭了单人转多人开关
        if (info == null || reason != 7) {
            return false;
        }
        // Parses the raw extension again as JSON to read a key that P2PCustomInfo may not expose.
        // A missing key yields false because of the has check, and any parse failure is logged and
        // also yields false.
        try {
            String serverExtension = event.getServerExtension();
            JSONObject json = new JSONObject(serverExtension);
            return json.has("groupCallSwitchEnabled") && !json.optBoolean("groupCallSwitchEnabled", true);
        } catch (Exception e) {
            CallLog.w(TAG, "parse groupCallSwitchEnabled failed: " + e);
            return false;
        }
    }

    /**
     * NOT_HANDLED leaves the event to ordinary handling. CONSUME_ONLY swallows it without ending
     * the call. CONSUME_AND_TERMINATE swallows it and asks the caller to end the call.
     */
    public enum CancelHandleResult {
        NOT_HANDLED,
        CONSUME_ONLY,
        CONSUME_AND_TERMINATE,
    }

    /**
     * Queried only by handleCancel, once for each cancel event, to tell whether an accept of the
     * current invite is still in progress.
     */
    public interface AcceptStateProvider {
        boolean isCurrentInviteAccepting();
    }
}
