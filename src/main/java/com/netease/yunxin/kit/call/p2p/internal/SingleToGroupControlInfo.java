/*
 * Builds and serializes the JSON control frame that reports a single-to-group invitation as
 * waiting or closed, with wire names fixed by the @SerializedName annotations. The waiting and
 * closed factories fill a common base from the shared P2PInfoRecorder and an invite request
 * context, then set controlType with state, code and message. closedFromInvite builds the frame
 * without a recorder, from a received invite's P2PCustomInfo, for when no local context exists. On
 * receipt, fromJson parses a frame and isSingleToGroupControl decides whether it is one of these
 * two control types.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;


/**
 * 【单人转多人 控制帧 DTO】
 */
final class SingleToGroupControlInfo {

    /**
     * Private, so frames come only from the factories here or from Gson, which can instantiate
     * through a private no-arg constructor.
     */
    private SingleToGroupControlInfo() {
    }

    /**
     * The only two controlType values isSingleToGroupControl accepts; waiting and closed frames
     * differ only in this value and in how state, code and message are filled.
     */
    static final String ACTION_INVITE_WAITING = "invite_waiting";
    static final String ACTION_INVITE_CLOSED = "invite_closed";

    /**
     * Every factory sets this to "p2p_to_group", and isSingleToGroupControl rejects frames with
     * any other scene.
     */
    @SerializedName("nertcCallScene")
    String scene;

    @SerializedName("nertcControlType")
    String controlType;

    @SerializedName("callId")
    String callId;

    @SerializedName("channelId")
    String channelId;

    @SerializedName("rtcChannelName")
    String rtcChannelName;

    @SerializedName("inviteBatchId")
    String inviteBatchId;

    @SerializedName("requestId")
    String requestId;

    @SerializedName("inviterAccId")
    String inviterAccId;

    @SerializedName("inviteeAccId")
    String inviteeAccId;

    @SerializedName("state")
    int state;

    @SerializedName("code")
    int code;

    @SerializedName("message")
    String message;

    /**
     * Taken from the context in base, but set to the current epoch milliseconds in
     * closedFromInvite, so it can mean invite creation time or frame build time.
     */
    @SerializedName("createdAt")
    double createdAt;

    @SerializedName("inviteTimeoutMs")
    long inviteTimeoutMs;

    @SerializedName("groupCallSwitchEnabled")
    boolean groupCallSwitchEnabled;

    @SerializedName("channelType")
    int channelType;

    /** legacy 兼容字段。 */
    @SerializedName("timeoutMs")
    long legacyTimeoutMs;

    /** legacy 兼容字段。 */
    @SerializedName("channelName")
    String legacyChannelName;

    /**
     * Fills the fields shared by waiting and closed frames and leaves controlType, state, code and
     * message to the caller. recorder.rtcInfo and recorder.configInfo are dereferenced, so they
     * must be non-null. The timeout uses the context's value only when it is positive. For
     * example, a context timeout of 0 with a config timeout of 30000 gives 30000. channelType is
     * always the codec's default multi-channel type, not a value read from the invite.
     */
    private static SingleToGroupControlInfo base(P2PInfoRecorder recorder, NECallInviteRequestContext context) {
        SingleToGroupControlInfo info = new SingleToGroupControlInfo();
        info.scene = "p2p_to_group";
        info.callId = recorder.callId;
        info.channelId = recorder.imChannelId();
        info.rtcChannelName = recorder.rtcInfo.channelName;
        info.inviteBatchId = context.inviteBatchId;
        info.requestId = context.requestId;
        info.inviterAccId = context.inviterUserID;
        info.inviteeAccId = context.inviteeUserID;
        info.createdAt = context.createdAt;
        info.inviteTimeoutMs = context.inviteTimeoutMs > 0 ? context.inviteTimeoutMs : recorder.configInfo.timeout;
        info.groupCallSwitchEnabled = recorder.configInfo.enableSingleToGroupCall;
        info.channelType = SingleToGroupSignalCodec.DEFAULT_MULTI_CHANNEL_TYPE;
        return info;
    }

    /**
     * Returns null when either argument is null, so callers must check before calling toJson.
     * State is fixed at 1 regardless of the context's own state.
     */
    public static SingleToGroupControlInfo waiting(P2PInfoRecorder recorder, NECallInviteRequestContext context) {
        if (recorder == null || context == null) {
            return null;
        }
        SingleToGroupControlInfo info = base(recorder, context);
        info.controlType = ACTION_INVITE_WAITING;
        info.state = 1;
        return info;
    }

    /**
     * Copies state, code and message from the context as they are at call time, so the context
     * must already hold the outcome to be reported.
     */
    public static SingleToGroupControlInfo closed(P2PInfoRecorder recorder, NECallInviteRequestContext context) {
        if (recorder == null || context == null) {
            return null;
        }
        SingleToGroupControlInfo info = base(recorder, context);
        info.controlType = ACTION_INVITE_CLOSED;
        info.state = context.state;
        info.code = context.code;
        info.message = context.message;
        return info;
    }

    /**
     * Like closed, but the explicit code, message and state are written to the frame; the
     * context's own state, code and message are neither read nor changed.
     */
    public static SingleToGroupControlInfo closedFromContext(
        P2PInfoRecorder recorder,
        NECallInviteRequestContext context,
        int code,
        String message,
        int state
    ) {
        if (recorder == null || context == null) {
            return null;
        }
        SingleToGroupControlInfo info = base(recorder, context);
        info.controlType = ACTION_INVITE_CLOSED;
        info.state = state;
        info.code = code;
        info.message = message;
        return info;
    }

    /**
     * Needs no recorder or context: identity fields come from the invite info and the two explicit
     * ids. Unlike base, there is no config fallback, so a missing or non-positive invite timeout
     * becomes 0. channelType is derived from the invite by the codec rather than forced to the
     * default.
     */
    public static SingleToGroupControlInfo closedFromInvite(
        String channelId,
        String requestId,
        P2PCustomInfo inviteInfo,
        int code,
        String message,
        int state
    ) {
        if (inviteInfo == null) {
            return null;
        }
        SingleToGroupControlInfo info = new SingleToGroupControlInfo();
        info.scene = "p2p_to_group";
        info.controlType = ACTION_INVITE_CLOSED;
        info.callId = inviteInfo.getCallId();
        info.channelId = channelId;
        info.rtcChannelName = inviteInfo.getSingleToGroupRtcChannelName();
        info.inviteBatchId = inviteInfo.getInviteBatchId();
        info.requestId = requestId;
        info.inviterAccId = inviteInfo.getInviterAccId();
        info.inviteeAccId = inviteInfo.getInviteeAccId();
        info.state = state;
        info.code = code;
        info.message = message;
        info.createdAt = System.currentTimeMillis();
        Long inviteTimeoutMs = inviteInfo.getInviteTimeoutMs();
        info.inviteTimeoutMs = inviteTimeoutMs != null && inviteTimeoutMs > 0 ? inviteTimeoutMs : 0;
        info.groupCallSwitchEnabled = inviteInfo.isGroupCallSwitchEnabled();
        info.channelType = SingleToGroupSignalCodec.channelType(inviteInfo);
        return info;
    }

    /**
     * Null-safe because equals is called on the constants, so a frame parsed with missing fields
     * returns false instead of throwing.
     */
    public boolean isSingleToGroupControl() {
        return "p2p_to_group".equals(scene)
            && (ACTION_INVITE_WAITING.equals(controlType) || ACTION_INVITE_CLOSED.equals(controlType));
    }

    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public static SingleToGroupControlInfo fromJson(String json) {
        return GsonUtils.fromJson(json, SingleToGroupControlInfo.class);
    }
}
