// Stand-in for the JPush SDK (not served by any registry): receiver base that hands the SDK's events to the callbacks.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** The action the app's receiver is declared for in the manifest, as with the SDK. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    // What one event is (extra "event") and what it carries.
    private static final String ALIAS = "alias";
    private static final String MESSAGE = "message";
    private static final String ARRIVED = "arrived";
    private static final String OPENED = "opened";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        if (ALIAS.equals(event)) {
            onAliasOperatorResult(context, new JPushMessage(
                    intent.getStringExtra("alias"), intent.getIntExtra("errorCode", 0)));
        } else if (MESSAGE.equals(event)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra("message");
            message.extra = intent.getStringExtra("extras");
            onMessage(context, message);
        } else if (ARRIVED.equals(event) || OPENED.equals(event)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra("extras");
            if (ARRIVED.equals(event)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** The SDK's result of an alias operation, to the app's receiver. */
    public static void aliasResult(Context context, String alias, int errorCode) {
        deliver(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra("event", ALIAS)
                .putExtra("alias", alias).putExtra("errorCode", errorCode));
    }

    /** A custom (pass-through) message the push server sent to this install. */
    public static void messageReceived(Context context, String message, String extras) {
        deliver(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra("event", MESSAGE)
                .putExtra("message", message).putExtra("extras", extras));
    }

    /** A notification the push server sent: shown (arrived), or tapped by the user (opened). */
    public static void notification(Context context, String extras, boolean opened) {
        deliver(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra("event", opened ? OPENED : ARRIVED)
                .putExtra("extras", extras));
    }

    // The SDK calls the receiver the app declares for its action in the manifest (a new instance per event,
    // as the system makes one per manifest broadcast), on the calling thread.
    private static void deliver(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        intent.setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                ((BroadcastReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance())
                        .onReceive(app, intent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create receiver " + info.activityInfo.name, e);
            }
        }
    }
}
