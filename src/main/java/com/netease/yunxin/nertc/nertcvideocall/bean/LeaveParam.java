/*
 * Immutable arguments for leaving a channel: the channel id, the offline flag and extra info, set
 * once by the constructor and printed by toString. The constructor takes the flag before the extra
 * info, which is the reverse of CloseParam's order.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import androidx.annotation.NonNull;

// 离开频道参数
public class LeaveParam {
    // 频道ID
    public final String channelId;
    // 离线
    public final boolean enableOffline;
    // 扩展信息
    public final String extraInfo;

    public LeaveParam(String channelId, boolean enableOffline, String extraInfo) {
        this.channelId = channelId;
        this.enableOffline = enableOffline;
        this.extraInfo = extraInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return "LeaveParam{" +
                "channelId='" + channelId + '\'' +
                ", enableOffline=" + enableOffline +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
