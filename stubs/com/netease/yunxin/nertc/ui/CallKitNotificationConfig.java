// Stand-in for the NetEase call kit UI (not served by any registry): look of the notification for an incoming call.
package com.netease.yunxin.nertc.ui;

public class CallKitNotificationConfig {
    public final Integer notificationIconRes;
    public final String channelId;
    public final String channelName;
    public final String channelDescription;

    public CallKitNotificationConfig(Integer notificationIconRes, String channelId, String channelName,
            String channelDescription) {
        this.notificationIconRes = notificationIconRes;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelDescription = channelDescription;
    }

    /**
     * The form a caller written against default arguments uses: bits 1 to 3 of defaultsMask mark
     * channelId, channelName and channelDescription as left out (null); marker is unused.
     */
    public CallKitNotificationConfig(Integer notificationIconRes, String channelId, String channelName,
            String channelDescription, int defaultsMask, Object marker) {
        this(notificationIconRes, (defaultsMask & 2) != 0 ? null : channelId,
                (defaultsMask & 4) != 0 ? null : channelName, (defaultsMask & 8) != 0 ? null : channelDescription);
    }
}
