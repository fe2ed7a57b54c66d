package com.teltezo.aircraft.ui.features.level;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 42: the coin-consumption levels; coins spent on a gift raise the level, which settings' level row opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LevelTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void aGiftRaisesTheLevelAndTheLevelsShow() throws Exception {
        JsonObject other = ServerAccounts.registered("13620000002");
        ServerAccounts.call(Screens.withCoins("13620000001"), "/api/gift/send", "{\"target\":" + other.get("id") + ",\"productId\":6001}");
        Screens.logIn("13620000001");
        Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms are dropped
        await("no level row", () -> Screens.view(R.id.ll_level).isShown());
        Screens.view(R.id.ll_level).performClick();
        Robolectric.buildActivity(LevelActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        await("the 10 coins spent are not LV1, 54 short of LV2", () -> shown("距离升级：54") != null);
        await("the levels did not load", () -> shown("LV1") != null && shown("LV5") != null);
        org.junit.Assert.assertNotNull("升级还需 is not the gap to the next level", shown("192")); // LV2: 64 -> 256
    }
}
