// Stand-in for the NetEase IM SDK (not served by any registry): SDK settings handed to init (kept).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public String appKey;
    public boolean enableV2CloudConversation;
    public boolean disableAwake;
    public boolean enableForegroundService;
    public boolean sessionReadAck;
    public int thumbnailSize;
    public boolean consoleLogEnabled;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MixPushConfig mixPushConfig;
}
