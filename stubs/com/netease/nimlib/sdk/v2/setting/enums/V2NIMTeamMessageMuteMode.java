// Stand-in for the NetEase IM SDK (not served by any registry): team message mute modes.
package com.netease.nimlib.sdk.v2.setting.enums;

public enum V2NIMTeamMessageMuteMode {
    V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF,
    V2NIM_TEAM_MESSAGE_MUTE_MODE_ON,
    V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON
}
