// Stand-in for the NetEase call kit UI (not served by any registry): entry of the call UI: sets up the call engine and opens the app's call screen for each call.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.group.param.GroupConfigParam;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr;

/** The call screen gets the call as the extra "call_param" and is told whether the floating window opened it. */
public final class CallKitUI {
    public static final String KEY_CALL_PARAM = "call_param";
    public static final String KEY_FROM_FLOATING_WINDOW = "is_from_floating_window";

    private static Context appContext;
    private static CallKitUIOptions options;

    private static final NECallEngineDelegate INCOMING = new NECallEngineDelegate() {
        @Override
        public void onReceiveInvited(NEInviteInfo info) {
            CallParam param = new CallParam(true, info.callType, NIMClient.getCurrentAccount(), info.callerAccId,
                    info.extraInfo, null, null);
            startCallScreen(appContext, param);
        }

        @Override
        public void onCallConnected(NECallInfo info) {
        }

        @Override
        public void onCallTypeChange(NECallTypeChangeInfo info) {
        }

        @Override
        public void onCallEnd(NECallEndInfo info) {
        }

        @Override
        public void onVideoAvailable(String userId, boolean available) {
        }

        @Override
        public void onVideoMuted(String userId, boolean muted) {
        }

        @Override
        public void onAudioMuted(String userId, boolean muted) {
        }
    };

    private CallKitUI() {
    }

    public static void init(Context context, CallKitUIOptions options) {
        appContext = context.getApplicationContext();
        CallKitUI.options = options;
        NECallEngine engine = NECallEngine.sharedInstance();
        engine.setup(appContext, new NESetupConfig.Builder(options.rtcAppKey)
                .currentUserRtcUid(options.currentUserRtcUId)
                .rtcOption(options.rtcSdkOption)
                .initRtcMode(options.initRtcMode)
                .build());
        engine.setTimeout(options.timeOutMillisecond);
        if (!options.enableOrder) {
            // No call record messages from the kit.
            engine.setCallRecordProvider(record -> {
            });
        }
        engine.removeCallDelegate(INCOMING);
        engine.addCallDelegate(INCOMING);
        if (options.enableGroup) {
            NEGroupCall.instance().init(new GroupConfigParam(options.rtcAppKey, options.currentUserRtcUId, null,
                    (int) (options.timeOutMillisecond / 1000), 1));
        }
    }

    public static CallKitUIOptions getOptions() {
        return options;
    }

    /** Opens the call screen for a call the current user places; the screen dials. */
    public static void startSingleCall(Context context, CallParam param) {
        startCallScreen(context, param);
    }

    private static void startCallScreen(Context context, CallParam param) {
        CallUIOperationsMgr.INSTANCE.initCallInfoAndUIState(new CallUIOperationsMgr.CallInfoWithUIState(param));
        openCallScreen(context, param, false);
    }

    /** Opens the screen the app registered for the call's type; nothing happens before init. */
    public static void openCallScreen(Context context, CallParam param, boolean fromFloatingWindow) {
        if (options == null) {
            return;
        }
        Class<? extends Activity> screen = param.getCallType() == NECallType.VIDEO
                ? options.p2pVideoActivity : options.p2pAudioActivity;
        if (screen == null) {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra(KEY_CALL_PARAM, param);
        intent.putExtra(KEY_FROM_FLOATING_WINDOW, fromFloatingWindow);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
