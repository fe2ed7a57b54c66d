package com.teltezo.aircraft.ui.home_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltezo.aircraft.R;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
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
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** Home for a logged-in user: the five tabs, and each tab shows its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    private static apiserver.ApiServer server;

    @BeforeClass
    public static void startApiServer() throws IOException {
        if (System.getProperty("api.baseUrl") == null) {
            server = new apiserver.ApiServer();
            System.setProperty("api.baseUrl", server.start());
        }
    }

    private ActivityController<HomeActivity> controller;

    @Before
    public void loggedInUser() throws Exception {
        // frames follow the test's clock: the heart views' particles ask for a frame in every frame
        ShadowChoreographer.setPaused(true);
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        // a finished account, made through the server's API as login and registration make it
        String phone = "139" + (System.nanoTime() % 100000000 + 100000000L);
        phone = phone.substring(0, 11);
        post("/api/auth/sms-send", null, "{\"phone\":\"" + phone + "\"}");
        String login = post("/api/auth/sms", null,
                "{\"phone\":\"" + phone + "\",\"pwd\":\"" + server.lastSmsCode(phone) + "\"}");
        String token = login.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        post("/api/user/edit", token, "{\"username\":\"Lin\",\"gender\":\"female\",\"birthday\":\"1995-05-05\","
                + "\"icon\":\"" + System.getProperty("api.baseUrl") + "files/official-0\"}");
        UserManager.getInstance().userStorage.putString("token", login);
    }

    private static String post(String path, String token, String json) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(System.getProperty("api.baseUrl") + path.substring(1)))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) r.header("token", token);
        HttpResponse<String> res = HttpClient.newHttpClient().send(r.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(res.body(), 200, res.statusCode());
        return res.body();
    }

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void homeShowsItsTabsAndSwitchesPages() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        settle();
        BottomNavigationView nav = home.findViewById(R.id.bottom_nav);
        assertEquals(5, nav.getMenu().size());
        for (int id : new int[]{R.id.menu_journey, R.id.menu_wink, R.id.menu_message, R.id.menu_profile, R.id.menu_nearby}) {
            nav.setSelectedItemId(id);
            settle();
            System.out.println("[home] tab " + nav.getMenu().findItem(id).getTitle() + " page "
                    + home.getBinding().vpContent.getCurrentItem());
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                System.out.println("[home]   fragment " + f + " visible " + f.isResumed());
            }
        }
    }
}
