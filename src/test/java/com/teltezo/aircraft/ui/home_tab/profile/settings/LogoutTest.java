package com.teltezo.aircraft.ui.home_tab.profile.settings;

import com.teltezo.aircraft.ServerAccounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import com.teltezo.aircraft.ui.features.login.phone.LoginTest;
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
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppUtils;
import unnamed.PreferenceStore;
import unnamed.StringResources;
import unnamed.UserManager;
import unnamed.UserSession;

/** Settings' 退出登录, confirmed: the session ends and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogoutTest {
    // before the Application is created: the app reads the server's address as it starts
    @BeforeClass
    public static void server() throws java.io.IOException {
        ServerAccounts.start();
    }

    @Before
    public void loggedIn() throws Exception {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        // the account first: a call the app still has in flight never goes out without a token (its 401 would end the new session)
        String login = ServerAccounts.smsLogin("13800000004").toString();
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        PreferenceStore.of("WhatsAircraft").prefs.edit().clear().commit();
        // the login response as the login screens store it
        UserManager.getInstance().userStorage.putString("token", login);
    }

    private ActivityController<SettingsActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensLogin() throws Exception {
        assertTrue(UserManager.getInstance().hasToken());
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getBinding().btnLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String confirm = StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.common_confirm);
        withText(dialog, confirm).performClick();

        Intent next = LoginTest.started(activity, "logging out opened no screen");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserManager.getInstance().hasToken());
    }

    @Test
    public void anExpiredStoredLoginAtStartEndsTheSessionWithoutACrash() throws Exception {
        // the stored token has expired (the server replaced it); the start's IM login asks for the IM token with it
        ServerAccounts.call(com.google.gson.JsonParser.parseString(UserManager.getInstance().userStorage.getString("token")).getAsJsonObject(), "/api/user/refresh-token", "{}");
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] crash = {null};
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);   // where a coroutine's unhandled failure goes (on a device, the app's crash handler)
        try {
            new unnamed.AuthStateCallback((byte) 7).invoke(null, true);
            com.teltezo.aircraft.Screens.await("the session is not cleared", () -> !UserManager.getInstance().hasToken() && !unnamed.UserRepository.loginInProgress.get());
            assertEquals("the auth.token failure crashed the app", null, crash[0]);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);   // frames follow the clock: Home's heart views redraw every frame
        com.google.gson.JsonObject login = ServerAccounts.registered("13800000008");
        UserManager.getInstance().userStorage.putString("token", login.toString());
        ActivityController<com.teltezo.aircraft.ui.home_tab.HomeActivity> home =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.HomeActivity.class).setup();
        UserManager.refresh(null, 0);
        com.teltezo.aircraft.Screens.await("the user did not load", () -> login.get("id").getAsLong() == UserManager.getInstance().getUserState().getValue().getId());
        // the server ends the session (the token is replaced); the next call the app makes answers auth.token
        ServerAccounts.call(login, "/api/user/refresh-token", "{}");
        UserManager.refresh(null, 0);
        Intent next = LoginTest.started(home.get(), "an expired session opened no screen");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserManager.getInstance().hasToken());
        home.pause().stop().destroy();
    }
}
