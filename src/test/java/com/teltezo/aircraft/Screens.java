package com.teltezo.aircraft;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import java.io.IOException;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppUtils;
import unnamed.UserSession;

/** What the gift, wallet and membership tests do on the device (the server side goes through ServerAccounts): wait for the screen, find and tap texts. */
public final class Screens {
    private Screens() {
    }

    /** A fresh install logged in to a finished account of the stand-in server, its user loaded as after a login. */
    public static JsonObject logIn(String phone) throws Exception {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        ServerAccounts.registered(phone);
        JsonObject login = ServerAccounts.loginOnDevice(phone);
        ServerAccounts.afterLogin(login);
        await("the user did not load", () -> login.get("id").getAsLong() == UserSession.getUserId());
        return login;
    }

    /** A finished account that bought the 60-coin pack (the payment provider's notice reaches the server). */
    public static JsonObject withCoins(String phone) throws IOException {
        return buyCoins(ServerAccounts.registered(phone));
    }

    /** This account bought the 60-coin pack. */
    public static JsonObject buyCoins(JsonObject login) throws IOException {
        JsonObject order = ServerAccounts.call(login, "/api/order/zfb-pay-app", "{\"productId\":1}");
        ServerAccounts.server().orderPaid(order.get("orderNumber").getAsString());
        return login;
    }

    /** My gift deal page with this user: taps the text (a gift's task button) and hands back the screen that starts. */
    public static android.content.Intent fromDeals(JsonObject user, String text) throws Exception {
        org.robolectric.Robolectric.buildActivity(GiftDealActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                GiftDealActivity.class).putExtra("Long", user.get("id").getAsLong())).setup();
        tap(text);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A condition on the screen or the server; one that throws does not hold yet. */
    public interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper (and lets the app's IO threads work) until the condition holds. */
    public static void await(String what, Check done) throws Exception {
        if (!until(done)) throw new AssertionError(what + "; shown: " + texts() + "; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper 100 ms at a time until the condition holds, 30 s of real time at most (a loaded machine answers late): whether it holds. */
    public static boolean until(Check done) throws InterruptedException {
        for (long end = System.nanoTime() + 30_000_000_000L; !holds(done); Thread.sleep(20)) {
            if (System.nanoTime() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return true;
    }

    private static boolean holds(Check done) {
        try {
            return done.holds();
        } catch (Exception | AssertionError notYet) {
            return false;
        }
    }

    /** The shown TextView reading text in any window (topmost first), or null. */
    public static TextView shown(String text) {
        java.util.List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView v = find(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the shown text (or the nearest clickable view holding it). */
    public static void tap(String text) throws Exception {
        await("no " + text + " shown", () -> shown(text) != null);
        View v = shown(text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));   // taps closer than 300 ms are dropped
    }

    /** The shown view with this id in the topmost window that has one. */
    public static View view(int id) {
        java.util.List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no view " + id + " shown");
    }

    private static String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) texts(root, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    private static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
