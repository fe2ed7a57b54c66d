/*
 * Holds the arguments of a direct call to one user, built either through the constructor or
 * through the nested Builder. Builder collects values with chained setters, and build creates the
 * immutable instance and logs its toString at debug level through CallLog. No field is validated,
 * so any value left unset stays null.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

// 直接呼叫参数
public class SingleCallParam {
    private static final String TAG = "SingleCallParam";

    public final String calledUserAccId;
    /**
     * Uses the avsignalling ChannelType enum, a different type from the V2NIM enum in CreateParam.
     */
    public final ChannelType channelType;
    public final String extraInfo;
    public final String globalExtraCopy;
    public final String rtcChannelName;

    public SingleCallParam(String calledUserAccId, ChannelType channelType, String extraInfo, String globalExtraCopy, String rtcChannelName) {
        this.calledUserAccId = calledUserAccId;
        this.channelType = channelType;
        this.extraInfo = extraInfo;
        this.globalExtraCopy = globalExtraCopy;
        this.rtcChannelName = rtcChannelName;
    }

    @NonNull
    @Override
    public String toString() {
        return "SingleCallParam{" +
                "calledUserAccId='" + calledUserAccId + '\'' +
                ", channelType=" + channelType +
                ", extraInfo='" + extraInfo + '\'' +
                ", globalExtraCopy='" + globalExtraCopy + '\'' +
                ", rtcChannelName='" + rtcChannelName + '\'' +
                '}';
    }

    /**
     * Reusable: each build call makes a new SingleCallParam from the values set at that moment, so
     * later setter calls do not change instances already built.
     */
    public static class Builder {
        private String calledUserAccId;
        private ChannelType channelType;
        private String extraInfo;
        private String globalExtraCopy;
        private String rtcChannelName;

        public Builder() {
        }

        public Builder calledUserAccId(String calledUserAccId) {
            this.calledUserAccId = calledUserAccId;
            return this;
        }

        public Builder channelType(ChannelType channelType) {
            this.channelType = channelType;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder globalExtraCopy(String globalExtraCopy) {
            this.globalExtraCopy = globalExtraCopy;
            return this;
        }

        public Builder rtcChannelName(String rtcChannelName){
            this.rtcChannelName = rtcChannelName;
            return this;
        }

        public SingleCallParam build() {
            SingleCallParam param = new SingleCallParam(calledUserAccId, channelType, extraInfo, globalExtraCopy, rtcChannelName);
            // The logged string includes extraInfo and globalExtraCopy in full.
            CallLog.d(TAG, "SingleCallParam build is " + param);
            return param;
        }
    }
}
