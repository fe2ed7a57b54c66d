package com.teltezo.aircraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** The start: splash, then the agreement dialog; declining ends the app, agreeing opens login, or Home with a stored token. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    // the app's API client is made once per test JVM: every test that starts the app points it at the stand-in server
    @org.junit.BeforeClass
    public static void server() throws java.io.IOException {
        ServerAccounts.start();
    }

    // the app's stores and its cached Application are process-wide: each test starts as a fresh install
    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
    }

    private ActivityController<WaitsAircraftStartActivity> controller;

    // and ends as the app's activity tracker sees an ending screen, so the next test's screen is the top one
    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
    }

    private WaitsAircraftStartActivity start() {
        controller = Robolectric.buildActivity(WaitsAircraftStartActivity.class).setup();
        return controller.get();
    }

    private static AlertDialog agreementAfterSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no agreement dialog after the splash", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String agreeAndFollow(WaitsAircraftStartActivity activity) throws Exception {
        agreementAfterSplash().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = com.teltezo.aircraft.ui.features.login.phone.LoginTest.started(activity, "agreeing started no screen");
        assertTrue(activity.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void decliningTheAgreementEndsTheApp() {
        WaitsAircraftStartActivity activity = start();
        agreementAfterSplash().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeingWithoutATokenOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), agreeAndFollow(start()));
    }

    @Test
    public void agreeingWithAStoredTokenOpensHome() throws Exception {
        // the login response as the login screens store it (the start fetches its user from the server)
        UserManager.getInstance().userStorage.putString("token", ServerAccounts.registered("13700000001").toString());
        assertEquals(HomeActivity.class.getName(), agreeAndFollow(start()));
    }
}
