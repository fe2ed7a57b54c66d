package com.teltezo.aircraft.ui.features.friends;

import static com.teltezo.aircraft.Screens.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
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
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** The friends list: the private sessions the server holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FriendTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
    }

    private ActivityController<? extends Activity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void aChatPartnerIsListed() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000311");
        JsonObject peer = ServerAccounts.smsLogin("13800000312");
        ServerAccounts.call(peer, "/api/user/edit", "{\"username\":\"Peer Pia\"}");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        // opened as the journey editor and the journey detail open it: only users whose profile opens
        controller = Robolectric.buildActivity(FriendActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                FriendActivity.class).putExtra("Boolean", true)).setup();
        View root = controller.get().getWindow().getDecorView();
        await("the chat partner is not listed", () -> texts(root).contains("Peer Pia"));
    }
}
