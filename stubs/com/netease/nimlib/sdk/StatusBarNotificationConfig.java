// Stand-in for the NetEase IM SDK (not served by any registry): status bar notification settings (kept).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public NotificationFoldStyle notificationFoldStyle;
    public boolean hideContent;
    public boolean downTimeEnableNotification;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public boolean showBadge;
    public StatusBarNotificationFilter notificationFilter;
}
