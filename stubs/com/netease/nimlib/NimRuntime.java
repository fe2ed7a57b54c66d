// Stand-in for the NetEase IM SDK (not served by any registry): SDK init state and options.
package com.netease.nimlib;

import com.netease.nimlib.log.DebugLog;
import com.netease.nimlib.sdk.SDKOptions;

public class NimRuntime {
    private static volatile SDKOptions options;

    public static void init(SDKOptions sdkOptions) {
        options = sdkOptions;
        DebugLog.setDebug(sdkOptions != null && sdkOptions.consoleLogEnabled);
    }

    public static boolean isInitialized() {
        return options != null;
    }

    public static boolean isCloudConversationEnabled() {
        SDKOptions current = options;
        return current != null && current.enableV2CloudConversation;
    }
}
