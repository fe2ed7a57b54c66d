package com.teltezo.aircraft.ui.features.level;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;

import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 42: the coin-consumption levels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LevelTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void theServersLevelsShow() throws Exception {
        Screens.logIn("13620000001");
        Robolectric.buildActivity(LevelActivity.class).setup();
        await("the levels did not load", () -> shown("LV1") != null && shown("LV5") != null);
        org.junit.Assert.assertNotNull("升级还需 is not the gap to the next level", shown("192")); // LV2: 64 -> 256
    }
}
