package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;

// 上报new事件参数
public class EventNewParam {
    // 组件名称
    public String component = "CallKit";
    // 组件版本号
    public String version = "4.8.5";
    // 客户端类型
    public String platform = "android";
    // NERTC版本
    public String rtcVersion = NERtc.version().versionName;
    // IM版本
    public String imVersion = NIMClient.getSDKVersion();
    // AppKey
    public String appKey;
}
