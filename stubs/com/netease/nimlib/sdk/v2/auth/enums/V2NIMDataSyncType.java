// Stand-in for the NetEase IM SDK (not served by any registry): data sync kinds.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMDataSyncType {
    V2NIM_DATA_SYNC_TYPE_MAIN,
    V2NIM_DATA_SYNC_TYPE_TEAM_MEMBER,
    V2NIM_DATA_SYNC_TYPE_SUPER_TEAM_MEMBER
}
