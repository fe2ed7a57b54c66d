// Stand-in for the NetEase call kit UI (not served by any registry): settings CallKitUI starts with.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.ui.base.UserInfoHelper;

import kotlin.jvm.functions.Function1;

public class CallKitUIOptions {
    public final String rtcAppKey;
    public final long currentUserRtcUId;
    public final long timeOutMillisecond;
    public final NERtcOption rtcSdkOption;
    public final int initRtcMode;
    public final boolean enableOrder;
    public final boolean enableGroup;
    public final boolean resumeBGInvitation;
    public final Class<? extends Activity> p2pAudioActivity;
    public final Class<? extends Activity> p2pVideoActivity;
    public final UserInfoHelper userInfoHelper;
    /** Rings and tones are the app's; there is no audio output here, so it is only kept. */
    public final Object soundHelper;
    public final Function1<? super NEInviteInfo, ?> notificationConfigFetcher;

    private CallKitUIOptions(Builder builder) {
        this.rtcAppKey = builder.rtcAppKey;
        this.currentUserRtcUId = builder.currentUserRtcUId;
        this.timeOutMillisecond = builder.timeOutMillisecond;
        this.rtcSdkOption = builder.rtcSdkOption;
        this.initRtcMode = builder.initRtcMode;
        this.enableOrder = builder.enableOrder;
        this.enableGroup = builder.enableGroup;
        this.resumeBGInvitation = builder.resumeBGInvitation;
        this.p2pAudioActivity = builder.p2pAudioActivity;
        this.p2pVideoActivity = builder.p2pVideoActivity;
        this.userInfoHelper = builder.userInfoHelper;
        this.soundHelper = builder.soundHelper;
        this.notificationConfigFetcher = builder.notificationConfigFetcher;
    }

    public static class Builder {
        private String rtcAppKey;
        private long currentUserRtcUId;
        private long timeOutMillisecond = 30000L;
        private NERtcOption rtcSdkOption;
        private int initRtcMode = 1;
        private boolean enableOrder = true;
        private boolean enableGroup;
        private boolean resumeBGInvitation;
        private Class<? extends Activity> p2pAudioActivity;
        private Class<? extends Activity> p2pVideoActivity;
        private UserInfoHelper userInfoHelper;
        private Object soundHelper;
        private Function1<? super NEInviteInfo, ?> notificationConfigFetcher;

        public Builder rtcAppKey(String rtcAppKey) {
            this.rtcAppKey = rtcAppKey;
            return this;
        }

        public Builder currentUserRtcUId(long currentUserRtcUId) {
            this.currentUserRtcUId = currentUserRtcUId;
            return this;
        }

        public Builder timeOutMillisecond(long timeOutMillisecond) {
            this.timeOutMillisecond = timeOutMillisecond;
            return this;
        }

        public Builder rtcSdkOption(NERtcOption rtcSdkOption) {
            this.rtcSdkOption = rtcSdkOption;
            return this;
        }

        public Builder initRtcMode(int initRtcMode) {
            this.initRtcMode = initRtcMode;
            return this;
        }

        public Builder enableOrder(boolean enableOrder) {
            this.enableOrder = enableOrder;
            return this;
        }

        public Builder enableGroup(boolean enableGroup) {
            this.enableGroup = enableGroup;
            return this;
        }

        public Builder resumeBGInvitation(boolean resumeBGInvitation) {
            this.resumeBGInvitation = resumeBGInvitation;
            return this;
        }

        public Builder p2pAudioActivity(Class<? extends Activity> activity) {
            this.p2pAudioActivity = activity;
            return this;
        }

        public Builder p2pVideoActivity(Class<? extends Activity> activity) {
            this.p2pVideoActivity = activity;
            return this;
        }

        public Builder userInfoHelper(UserInfoHelper userInfoHelper) {
            this.userInfoHelper = userInfoHelper;
            return this;
        }

        public Builder soundHelper(Object soundHelper) {
            this.soundHelper = soundHelper;
            return this;
        }

        public Builder notificationConfigFetcher(Function1<? super NEInviteInfo, ?> fetcher) {
            this.notificationConfigFetcher = fetcher;
            return this;
        }

        public CallKitUIOptions build() {
            return new CallKitUIOptions(this);
        }
    }
}
