package com.teltezo.aircraft.ui.features.deal;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 35: a received gift is shown with its answers, and accepting it reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GiftDealTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void aReceivedGiftIsAccepted() throws Exception {
        JsonObject me = Screens.logIn("13640000001");
        JsonObject friend = Screens.withCoins("13640000002");
        String id = ServerAccounts.call(friend, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6001}")
                .getAsJsonObject("encounterLog").get("id").getAsString();
        Intent deals = new Intent(RuntimeEnvironment.getApplication(), GiftDealActivity.class).putExtra("Long", friend.get("id").getAsLong());
        Robolectric.buildActivity(GiftDealActivity.class, deals).setup();
        await("the gift is not listed", () -> shown("向你送出了【Rose（可兑换0.08元）】") != null);
        Screens.tap("收下礼物（可提现）");
        await("the server still waits for an answer", () -> {
            try {
                return ServerAccounts.call(me, "/api/gift/send-log-detail?id=" + id, null).get("status").getAsInt() == 1;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
