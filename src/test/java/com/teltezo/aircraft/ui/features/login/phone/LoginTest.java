package com.teltezo.aircraft.ui.features.login.phone;

import com.teltezo.aircraft.ServerAccounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppUtils;
import unnamed.PreferenceStore;
import unnamed.UserManager;
import unnamed.UserSession;

/** Phone + SMS code login: a new number goes on to registration; an empty code is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    // before the Application is created: the app reads the server's address as it starts
    @BeforeClass
    public static void server() throws java.io.IOException {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        PreferenceStore.of("WhatsAircraft").prefs.edit().clear().commit();
        PreferenceStore.of("SpLiveData").prefs.edit().clear().commit();   // the last code's send time
    }

    private ActivityController<LoginPhoneActivity> controller;

    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
    }

    /** Runs the main looper (and the clock) while the screen's network work finishes in real time; the next screen or null. */
    public static Intent nextScreen(android.app.Activity activity, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(30);
        }
        return null;
    }

    /** The next screen the activity starts, once it does (the screen's network work finishes in real time). */
    public static Intent started(android.app.Activity activity, String what) throws Exception {
        Intent[] next = {null};
        com.teltezo.aircraft.Screens.await(what, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Ticks the agreement box, types the phone, has a code sent when asked, types it and taps 登录. */
    public static void logIn(LoginPhoneActivity activity, String phone, boolean sendCode) throws Exception {
        // the buttons drop taps within 300 ms of the last accepted one (and of the clock's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getBinding().ivCheckbox.performClick();
        activity.getBinding().etPhone.setText(phone);
        if (sendCode) {
            activity.getBinding().tvVerify.performClick();
            com.teltezo.aircraft.Screens.await("no code was sent", () -> ServerAccounts.server().lastSmsCode(phone) != null);
            activity.getBinding().etVerify.setText(ServerAccounts.server().lastSmsCode(phone));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getBinding().btnLogin.performClick();
    }

    private LoginPhoneActivity screen() {
        controller = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        return controller.get();
    }

    @Test
    public void aNewNumberGoesOnToRegistration() throws Exception {
        LoginPhoneActivity activity = screen();
        logIn(activity, "13800000001", true);
        Intent next = started(activity, "logging in opened no screen");
        assertEquals(CompleteInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRegisteredUserGoesHome() throws Exception {
        ServerAccounts.registered("13800000005");
        LoginPhoneActivity activity = screen();
        logIn(activity, "13800000005", true);
        Intent next = started(activity, "logging in opened no screen");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyCodeIsRefused() throws Exception {
        LoginPhoneActivity activity = screen();
        logIn(activity, "13800000002", false);
        assertEquals(null, nextScreen(activity, 1));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() throws Exception {
        LoginPhoneActivity activity = screen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getBinding().ivCheckbox.performClick();
        activity.getBinding().etPhone.setText("13800000003");
        activity.getBinding().tvVerify.performClick();
        com.teltezo.aircraft.Screens.await("no code was sent", () -> ServerAccounts.server().lastSmsCode("13800000003") != null);
        activity.getBinding().etVerify.setText("000000".equals(ServerAccounts.server().lastSmsCode("13800000003")) ? "111111" : "000000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getBinding().btnLogin.performClick();
        assertEquals(null, nextScreen(activity, 5));
        assertFalse("a wrong code logged in", UserManager.getInstance().hasToken());
    }

    @Test
    public void aDeletedAccountIsRestoredAtLogin() throws Exception {
        com.google.gson.JsonObject login = ServerAccounts.registered("13800000006");
        ServerAccounts.call(login, "/api/user/delete", "{\"reasonId\":1}");
        LoginPhoneActivity activity = screen();
        logIn(activity, "13800000006", true);
        // the server answers auth.deleted: the dialog offers the old account back
        com.teltezo.aircraft.Screens.await("no restore dialog", () -> com.teltezo.aircraft.ui.home_tab.profile.settings.LogoutTest.withText(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恢复原账号").performClick());
        Intent next = started(activity, "restoring opened no screen");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(login.get("id").getAsLong(), UserSession.currentUser().getId().longValue());
    }

    @Test
    public void theAreaCodeListShowsTheServersCodes() throws Exception {
        screen().getBinding().tvCode.performClick();
        ActivityController<com.teltezo.aircraft.ui.features.code.SmsCodeActivity> codes =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.features.code.SmsCodeActivity.class).setup();
        try {
            com.teltezo.aircraft.Screens.await("no area codes", () -> ((com.teltezo.aircraft.ui.features.code.SmsCodeAdapter) codes.get().adapter.getValue())
                    .getItems().toString().contains("code=852"));
        } finally {
            codes.pause().stop().destroy();
        }
    }

    @Test
    public void aFrozenAccountGetsTheSupportNotice() throws Exception {
        com.google.gson.JsonObject login = ServerAccounts.registered("13800000007");
        ServerAccounts.server().freeze(login.get("id").getAsLong(), 3600);
        logIn(screen(), "13800000007", true);
        com.teltezo.aircraft.Screens.tap("复制");
        assertEquals("客服联系方式已复制", ShadowToast.getTextOfLatestToast());
        assertFalse("a frozen account logged in", UserManager.getInstance().hasToken());
    }
}
