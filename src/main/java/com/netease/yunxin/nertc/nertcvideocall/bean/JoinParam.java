/*
 * Immutable arguments for joining a channel: the signalling channel id, the RTC uid, custom info,
 * the offline flag, the channel name, a token lifetime and an extra request string. Values are
 * stored exactly as passed, with no checks, and toString prints all seven for logging.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import androidx.annotation.NonNull;

// 加入频道参数
public class JoinParam {
    // 频道id
    public final String channelId;
    // 加入的RTC频道的UID
    public final long otherUserRtcUid;
    // 自定义信息
    public final String customInfo;
    // 离线
    public final boolean enableOffline;
    // 频道名称
    public final String channelName;
    // NERTC动态token过期时间
    public final long tokenTTL;
    // 扩展字段
    public final String requestForChannelInfo;

    /**
     * Argument order matters: otherUserRtcUid and tokenTTL are both long, so swapping them still
     * compiles. Zero or negative values are not rejected here.
     */
    public JoinParam(String channelId, long otherUserRtcUid, String customInfo, boolean enableOffline,
                     String channelName, long tokenTTL, String requestForChannelInfo) {
        this.channelId = channelId;
        this.otherUserRtcUid = otherUserRtcUid;
        this.customInfo = customInfo;
        this.enableOffline = enableOffline;
        this.channelName = channelName;
        this.tokenTTL = tokenTTL;
        this.requestForChannelInfo = requestForChannelInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return "JoinParam{" +
                "channelId='" + channelId + '\'' +
                ", otherUserRtcUid=" + otherUserRtcUid +
                ", customInfo='" + customInfo + '\'' +
                ", enableOffline=" + enableOffline +
                ", channelName='" + channelName + '\'' +
                ", tokenTTL=" + tokenTTL +
                ", requestForChannelInfo='" + requestForChannelInfo + '\'' +
                '}';
    }
}
