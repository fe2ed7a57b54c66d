// Stand-in for the NetEase IM SDK (not served by any registry): v1 session types.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None,
    P2P,
    Team,
    SUPER_TEAM
}
