package com.teltezo.aircraft.ui.home_tab;

import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Home's start reports the user's position and activity to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocationReportTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
        System.setProperty("amap.location", "31.23,121.47");
    }

    private ActivityController<HomeActivity> home;

    @After
    public void closeScreen() {
        if (home != null) home.pause().stop().destroy();
    }

    @Test
    public void homeReportsTheUserActive() throws Exception {
        JsonObject me = ServerAccounts.registered("13900000500");
        long before = ServerAccounts.call(me, "/api/user/self?loginTag=0", null).get("activeTime").getAsLong();
        Thread.sleep(20);
        home = SwipeTest.startHome(me);
        // the report goes out on an IO thread
        com.teltezo.aircraft.Screens.await("Home did not report the user active",
                () -> ServerAccounts.call(me, "/api/user/self?loginTag=0", null).get("activeTime").getAsLong() > before);
    }
}
