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

    /** A finger holds the view for ms ms (the clock runs), drags it dy px and lets go (a record button); each event
     *  goes to the view itself (it may lie below the window's edge, as the page scrolls on a device), at its window position. */
    public static void hold(View v, long ms, float dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int action : actions) {
            if (action == android.view.MotionEvent.ACTION_MOVE) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), action, x, action == android.view.MotionEvent.ACTION_DOWN ? y : y + dy, 0);
            e.offsetLocation(-at[0], -at[1]);
            v.dispatchTouchEvent(e);
        }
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

    /** A Motion-JPEG AVI of FRAMES copies of one JPEG at FPS frames a second (RIFF: header list, frame list, index). */
    public static byte[] motionJpegAvi(byte[] jpeg, int width, int height, int frames, int fps) {
        int chunk = 8 + jpeg.length + (jpeg.length & 1);
        int movi = 4 + frames * chunk, idx = frames * 16, hdrl = 4 + 64 + 12 + 64 + 48;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(12 + 8 + hdrl + 8 + movi + 8 + idx).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        java.util.function.Consumer<String> tag = t -> b.put(t.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        tag.accept("RIFF"); b.putInt(b.capacity() - 8); tag.accept("AVI ");
        tag.accept("LIST"); b.putInt(hdrl); tag.accept("hdrl");
        tag.accept("avih"); b.putInt(56).putInt(1_000_000 / fps).putInt(0).putInt(0).putInt(0x10).putInt(frames).putInt(0).putInt(1)
                .putInt(chunk).putInt(width).putInt(height).put(new byte[16]);
        tag.accept("LIST"); b.putInt(4 + 64 + 48); tag.accept("strl");
        tag.accept("strh"); b.putInt(56); tag.accept("vids"); tag.accept("MJPG");
        b.putInt(0).putInt(0).putInt(0).putInt(1).putInt(fps).putInt(0).putInt(frames).putInt(chunk).putInt(-1).putInt(0)
                .putShort((short) 0).putShort((short) 0).putShort((short) width).putShort((short) height);
        tag.accept("strf"); b.putInt(40).putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24);
        tag.accept("MJPG"); b.putInt(width * height * 3).putInt(0).putInt(0).putInt(0).putInt(0);
        tag.accept("LIST"); b.putInt(movi); tag.accept("movi");
        for (int i = 0; i < frames; i++) {
            tag.accept("00dc"); b.putInt(jpeg.length).put(jpeg);
            if ((jpeg.length & 1) == 1) b.put((byte) 0);
        }
        tag.accept("idx1"); b.putInt(idx);
        for (int i = 0; i < frames; i++) {                   // offsets from the movi list's type
            tag.accept("00dc"); b.putInt(0x10).putInt(4 + i * chunk).putInt(jpeg.length);
        }
        return b.array();
    }
}
