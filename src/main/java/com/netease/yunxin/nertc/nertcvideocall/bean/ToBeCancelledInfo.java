/*
 * Immutable, non-extendable record of a call that is to be cancelled: its call and request ids,
 * the other user's account id, an integer call type and extra info. Values are stored as passed
 * and printed in full by toString.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import androidx.annotation.NonNull;

public final class ToBeCancelledInfo {
    public final String callId;
    public final String requestId;
    public final String otherUserAccId;
    public final int callType;
    public final String extraInfo;

    public ToBeCancelledInfo(String callId, String requestId, String otherUserAccId, int callType, String extraInfo) {
        this.callId = callId;
        this.requestId = requestId;
        this.otherUserAccId = otherUserAccId;
        this.callType = callType;
        this.extraInfo = extraInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return "ToBeCancelledInfo{" +
                "callId='" + callId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", otherUserAccId='" + otherUserAccId + '\'' +
                ", callType=" + callType +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
