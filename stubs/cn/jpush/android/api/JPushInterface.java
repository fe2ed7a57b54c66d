// Stand-in for the JPush SDK (not served by any registry): registration id and alias kept on the device; the push
// server's delivery (push) reaches this install when it holds the alias.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ALIAS = "alias";

    public static void setDebugMode(boolean debug) {
        Logger.debug = debug;
    }

    /** Empty until JPushUPSManager.registerToken has registered this install. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    // the install that set an alias, for the push server's delivery
    private static volatile Context device;

    /**
     * The push server: a notification to alias arrives on the main thread of the install that holds the alias
     * (the app server's push to a user), and nowhere else.
     */
    public static void push(String alias, String extras) {
        Context app = device;
        if (app != null && alias != null && alias.equals(prefs(app).getString(KEY_ALIAS, null))) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> JPushMessageReceiver.notification(app, extras, false));
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        device = context.getApplicationContext();
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        sendAliasResult(context, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        sendAliasResult(context, null);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // The result goes to the app's JPushMessageReceiver subclass, which the manifest declares for the SDK's action.
    private static void sendAliasResult(Context context, String alias) {
        JPushMessageReceiver.aliasResult(context, alias, 0);
    }
}
