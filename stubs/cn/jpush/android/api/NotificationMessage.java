// Stand-in for the JPush SDK (not served by any registry): a notification push message.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
    public String inAppExtras;

    @Override
    public String toString() {
        return "NotificationMessage{extras=" + notificationExtras + ", inAppExtras=" + inAppExtras + "}";
    }
}
