package com.teltezo.aircraft.common.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import cn.jpush.android.api.JPushInterface;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.common.http.response.UnReadResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** Push: after login the install's alias is the user; a notification that arrives refreshes Home's unread counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTest {
    @BeforeClass
    public static void startApiServer() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
    }

    private static int praises() {
        UnReadResponse unread = ConfigManager.getInstance().getOnMessageUnreadLiveData().getValue();
        return unread == null ? 0 : unread.getPraiseCount();
    }

    @Test
    public void theAliasIsTheUserAndAnArrivedNotificationRefreshesUnread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject me = Screens.logIn("13900000001");
        // the alias is the user id behind a build prefix (T test, P release)
        Screens.await("the push alias is not the user", () -> JPushInterface.prefs(app).getString("alias", "")
                .matches("[TP]" + me.get("id").getAsString()));
        assertNotEquals("", JPushInterface.getRegistrationID(app));

        ShadowChoreographer.setPaused(true);   // frames follow the clock (Home's views redraw every frame)
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the unread counts load when a page that shows them opens (the journey tab's resume, the notices' list)
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_journey);
        Screens.await("Home did not load its unread counts",
                () -> ConfigManager.getInstance().getOnMessageUnreadLiveData().getValue() != null);
        // each of the tab's lists refreshes the counts again when it arrives: let those refreshes end before the praise
        int[] values = {0};
        ConfigManager.getInstance().getOnMessageUnreadLiveData().observeForever(unread -> values[0]++);
        for (int seen = -1; seen != values[0]; ) {
            seen = values[0];
            for (long end = System.nanoTime() + 2_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        JsonObject other = ServerAccounts.registered("13900000002");
        String icon = ServerAccounts.call(me, "/api/user/self", null).get("icon").getAsString();
        ServerAccounts.call(other, "/api/user/icon-praise", "{\"target\":" + me.get("id") + ",\"icon\":\"" + icon + "\"}");
        // the server's notice of the praise reaches this install through the push service (waiting on the main looper):
        // until it arrives the count is the old one
        assertEquals(0, praises());
        Screens.await("the arrived notification did not refresh the unread praise", () -> praises() == 1);
    }
}
