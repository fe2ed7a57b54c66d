/*
 * Immutable arguments for creating a signalling channel: its V2NIM channel type, its name and an
 * ext metadata string. All are fixed by the constructor and printed by toString for logging. No
 * field is checked, so any of them may be null.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

// 创建频道参数
public class CreateParam {
    // 信道类型
    public final V2NIMSignallingChannelType channelType;
    // 频道名称
    public final String channelName;
    // 频道元数据
    public final String ext;

    public CreateParam(V2NIMSignallingChannelType channelType, String channelName, String ext) {
        this.channelType = channelType;
        this.channelName = channelName;
        this.ext = ext;
    }

    @NonNull
    @Override
    public String toString() {
        return "CreateParam{" +
                "channelType=" + channelType +
                ", channelName='" + channelName + '\'' +
                ", ext='" + ext + '\'' +
                '}';
    }
}
