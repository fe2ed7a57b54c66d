// Stand-in for the NetEase IM SDK (not served by any registry): how status bar notifications are folded (kept).
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL,
    EXPAND,
    CONTACT
}
