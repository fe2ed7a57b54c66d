package com.teltezo.aircraft.ui.features.checkin;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 36: an accepted date gift's check-in opens from the gift; at the date place it is located and "打卡" sends the phone's position, which gives the receiver the gift; the deal page then tells how far from the place that was. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckInTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
        System.setProperty("amap.location", "31.23,121.47");
    }

    @Test
    public void checkInReachesTheServerWithThePhonesPosition() throws Exception {
        JsonObject me = Screens.logIn("13670000001");
        JsonObject friend = Screens.withCoins("13670000002");
        // the sender set the date's place, time and thing with the coffee date; the date was accepted
        long encounter = ServerAccounts.call(friend, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6063,"
                + "\"taskDateVO\":{\"setAddr\":\"People's Square\",\"setLat\":31.2304,\"setLng\":121.4737,\"setThing\":\"Coffee\",\"setTime\":\""
                + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()) + "\"}}").getAsJsonObject("encounterLog").get("id").getAsLong();
        ServerAccounts.call(me, "/api/gift/agree-accept-encounter", "{\"id\":" + encounter + "}");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent open = Screens.fromDeals(friend, "打卡收礼物");
        CheckInActivity screen = Robolectric.buildActivity(CheckInActivity.class, open).setup().get();
        // the place is looked up on AMap's geocoder (its stand-in knows the date place): its distance and name show
        android.widget.TextView address = screen.findViewById(com.teltezo.aircraft.R.id.map_detail_address);
        await("the place is not located", () -> address.getText().toString().matches("距你.* \\| People's Square"));
        // "打卡" locates the place again and then sends the phone's position
        // the button drops taps within 300 ms of the (emulated) boot, as of any earlier tap
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        screen.findViewById(com.teltezo.aircraft.R.id.ll_check_in).performClick();
        await("the check-in did not reach the server",
                () -> ServerAccounts.server().checkIn(encounter, me.get("id").getAsLong()) != null);
        double[] at = ServerAccounts.server().checkIn(encounter, me.get("id").getAsLong());
        assertEquals(31.23, at[0], 1e-9);
        assertEquals(121.47, at[1], 1e-9);
        assertEquals(1, ServerAccounts.call(me, "/api/gift/send-log-detail?id=" + encounter, null).get("status").getAsInt());
        await("the check-in is not confirmed", () -> "打卡成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // the deal page, opened again, tells how far from the place the check-in was
        Robolectric.buildActivity(com.teltezo.aircraft.ui.features.deal.GiftDealActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.teltezo.aircraft.ui.features.deal.GiftDealActivity.class).putExtra("Long", friend.get("id").getAsLong())).setup();
        await("the deal page does not tell of the check-in", () -> Screens.shown("355m") != null);
    }
}
