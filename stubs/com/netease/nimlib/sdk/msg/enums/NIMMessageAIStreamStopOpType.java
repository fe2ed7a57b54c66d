// Stand-in for the NetEase IM SDK (not served by any registry): how an AI stream is stopped.
package com.netease.nimlib.sdk.msg.enums;

public enum NIMMessageAIStreamStopOpType {
    NIM_MESSAGE_AI_STREAM_STOP_OP_DEFAULT,
    NIM_MESSAGE_AI_STREAM_STOP_OP_REVOKE,
    NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE
}
