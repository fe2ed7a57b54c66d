// Stand-in for the NetEase IM SDK (not served by any registry): sending state of a message.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageSendingState {
    V2NIM_MESSAGE_SENDING_STATE_UNKNOWN,
    V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED,
    V2NIM_MESSAGE_SENDING_STATE_FAILED,
    V2NIM_MESSAGE_SENDING_STATE_SENDING
}
