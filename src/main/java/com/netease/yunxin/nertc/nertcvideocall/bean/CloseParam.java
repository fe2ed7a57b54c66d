/*
 * Immutable arguments for ending an audio/video call: the channel, the extra info passed along and
 * the offline flag. All three are set once in the constructor without checks, and toString prints
 * each of them for logging.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import androidx.annotation.NonNull;

// 结束音视频通话参数
public class CloseParam {
    // 频道ID
    public final String channelId;
    // 扩展信息
    public final String extraInfo;
    // 离线
    public final boolean enableOffline;

    public CloseParam(String channelId, String extraInfo, boolean enableOffline) {
        this.channelId = channelId;
        this.extraInfo = extraInfo;
        this.enableOffline = enableOffline;
    }

    @NonNull
    @Override
    public String toString() {
        return "CloseParam{" +
                "channelId='" + channelId + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                ", enableOffline=" + enableOffline +
                '}';
    }
}
