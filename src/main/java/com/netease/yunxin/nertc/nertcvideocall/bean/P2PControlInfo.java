/*
 * Control message exchanged between call participants, mapped to JSON through the Gson field
 * names. A sender calls instance, chains setters that each return the same object, then calls
 * toJson. A receiver calls fromJson and reads the getters. The type field takes one of the three
 * category constants.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;


/**
 * 音视频互动用户点控信息
 */
public class P2PControlInfo {
    /**
     * 点控类型
     * 1-邀请加入频道
     * 2-转换频道
     * 3-转换频道，需要确认
     */
    public static final int CATEGORY_NOTIFY_JOIN_ROOM = 1;
    public static final int CATEGORY_NOTIFY_TRANSFORM_CHANNEL = 2;
    public static final int CATEGORY_NOTIFY_TRANSFORM_CHANNEL_WITH_CONFIRM = 3;

    /**
     * int：点控序号
     */
    @SerializedName("cid")
    private int cid;

    /**
     * int：点控类型
     */
    @SerializedName("type")
    private int type;

    /**
     * int：状态
     */
    @SerializedName("state")
    private int state;

    /**
     * String，透传通道
     */
    @SerializedName("global_extra")
    private String globalExtraCopy;

    /**
     * String,
     * 切换的频道名
     */
    @SerializedName("rtcChannelName")
    private String rtcChannelName;

    /**
     * Parsing goes through GsonUtils. Keys absent from the JSON leave the int fields at zero and
     * the strings null.
     */
    public static P2PControlInfo fromJson(String json){
        return GsonUtils.fromJson(json, P2PControlInfo.class);
    }

    public static P2PControlInfo instance(){
        return new P2PControlInfo();
    }

    public P2PControlInfo cid(int cid) {
        this.cid = cid;
        return this;
    }

    public P2PControlInfo type(int type) {
        this.type = type;
        return this;
    }

    public P2PControlInfo state(int state) {
        this.state = state;
        return this;
    }

    /**
     * Stored in globalExtraCopy but serialized under the key global_extra.
     */
    public P2PControlInfo globalExtra(String globalExtraCopy) {
        this.globalExtraCopy = globalExtraCopy;
        return this;
    }

    /**
     * rtcChannelName and channelName write the same field, which is serialized under the key
     * rtcChannelName, so the last call wins.
     */
    public P2PControlInfo rtcChannelName(String rtcChannelName) {
        this.rtcChannelName = rtcChannelName;
        return this;
    }

    public P2PControlInfo channelName(String channelName){
        this.rtcChannelName = channelName;
        return this;
    }

    public String toJson(){
        return GsonUtils.toJson(this);
    }

    public int getCid() {
        return cid;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getGlobalExtraCopy() {
        return globalExtraCopy;
    }

    public String getRtcChannelName() {
        return rtcChannelName;
    }

    /**
     * Alias of getRtcChannelName that returns the same field.
     */
    public String getChannelName() {
        return rtcChannelName;
    }

    @Override
    public String toString() {
        return "P2PControlInfo{" +
                "cid=" + cid +
                ", type=" + type +
                ", state=" + state +
                ", globalExtraCopy='" + globalExtraCopy + '\'' +
                ", rtcChannelName='" + rtcChannelName + '\'' +
                '}';
    }
}
