// Stand-in for the NetEase Yunxin XKit core (not served by any registry): starts the IM SDK stand-in and answers who is logged in.
package com.netease.yunxin.kit.corekit.im2;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;

import java.util.Locale;

public final class IMKitClient {
    private static Context appContext;
    private static MixPushMessageHandler mixPushMessageHandler;

    private IMKitClient() {
    }

    // The kit texts here are Chinese only, so the language is not used
    public static void init(Context context, SDKOptions options, Locale language) {
        appContext = context.getApplicationContext();
        NIMClient.initV2(appContext, options);
    }

    // Kept only: no vendor push reaches this stand-in, so the handler is never called
    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
        mixPushMessageHandler = handler;
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    public static String account() {
        return NIMClient.getService(V2NIMLoginService.class).getLoginUser();
    }

    public static boolean hasLogin() {
        return NIMClient.getService(V2NIMLoginService.class).getLoginStatus()
                == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED;
    }
}
