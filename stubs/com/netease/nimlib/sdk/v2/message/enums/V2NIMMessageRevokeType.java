// Stand-in for the NetEase IM SDK (not served by any registry): revoke types.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageRevokeType {
    V2NIM_MESSAGE_REVOKE_TYPE_UNDEFINED,
    V2NIM_MESSAGE_REVOKE_TYPE_P2P_BOTH,
    V2NIM_MESSAGE_REVOKE_TYPE_TEAM_BOTH
}
