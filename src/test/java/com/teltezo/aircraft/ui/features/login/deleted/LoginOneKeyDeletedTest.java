package com.teltezo.aircraft.ui.features.login.deleted;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import com.teltezo.aircraft.ui.features.login.phone.LoginTest;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.AppUtils;
import unnamed.UserSession;

/** One-key login with the SIM of a deleted account: the restore dialog, and 恢复原账号 gets the old account back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginOneKeyDeletedTest {
    @BeforeClass
    public static void server() throws java.io.IOException {
        ServerAccounts.start();
    }

    @Test
    public void aDeletedAccountIsRestoredAtOneKeyLogin() throws Exception {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        com.google.gson.JsonObject login = ServerAccounts.registered("13800000016");
        ServerAccounts.call(login, "/api/user/delete", "{\"reasonId\":1}");
        PhoneNumberAuthHelper.setSimNumber("13800000016");
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        Intent deleted = LoginTest.started(loginScreen.get(), "one-key login opened no screen");
        assertEquals(LoginOneKeyDeletedActivity.class.getName(), deleted.getComponent().getClassName());
        ActivityController<LoginOneKeyDeletedActivity> choice = Robolectric.buildActivity(LoginOneKeyDeletedActivity.class, deleted).setup();
        Screens.tap("恢复原账号");
        Intent next = LoginTest.started(choice.get(), "restoring opened no screen");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(login.get("id").getAsLong(), UserSession.currentUser().getId().longValue());
        choice.pause().stop().destroy();
        loginScreen.pause().stop().destroy();
        PhoneNumberAuthHelper.setSimNumber(null);   // the other login tests run with no SIM number
    }
}
