/*
 * Immutable arguments for a control command aimed at another user in a channel, set once in the
 * constructor and never checked.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import androidx.annotation.NonNull;

// 控制指令参数
public class ControlParam {
    // 频道id
    public final String channelId;
    public final String otherUserAccId;
    // 在线期间点控命令
    public final String controlData;

    /**
     * The constructor argument userAccId is stored in otherUserAccId, and toString prints it as
     * userAccId under the NEControlParam prefix.
     */
    public ControlParam(String channelId, String userAccId, String controlData) {
        this.channelId = channelId;
        this.otherUserAccId = userAccId;
        this.controlData = controlData;
    }

    @NonNull
    @Override
    public String toString() {
        return "NEControlParam{" +
                "channelId='" + channelId + '\'' +
                ", userAccId='" + otherUserAccId + '\'' +
                ", controlData='" + controlData + '\'' +
                '}';
    }
}
