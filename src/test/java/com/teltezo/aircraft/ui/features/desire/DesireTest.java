package com.teltezo.aircraft.ui.features.desire;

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

/** Job 38: the wanted-gifts page lists the server's gifts by section. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DesireTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void theGiftsAreListed() throws Exception {
        Screens.logIn("13670000001");
        Robolectric.buildActivity(DesireActivity.class).setup();
        await("the gifts are not listed", () -> shown("打招呼礼物") != null && shown("Rose") != null && shown("Chat key") != null);
    }
}
