package com.teltezo.aircraft.ui.features.checkin;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 36: at the date place of a gift encounter, "打卡" sends the phone's position to the server. */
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
        long encounter = ServerAccounts.call(friend, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6001}")
                .getAsJsonObject("encounterLog").get("id").getAsLong();
        SendGiftBody.TaskDate place = new SendGiftBody.TaskDate();
        place.setSetAddr("People's Square");
        place.setSetLat(31.2304);
        place.setSetLng(121.4737);
        place.setTimeAllowLeftSec(600);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class)
                .putExtra("Long", encounter).putExtra("Parcelable", place);
        CheckInActivity screen = Robolectric.buildActivity(CheckInActivity.class, open).setup().get();
        await("the place is not shown", () -> Screens.shown("People's Square") != null);
        // "打卡" first geocodes the place on AMap's web service (not reachable here), then runs this check-in
        CheckInViewModel model = (CheckInViewModel) screen.getViewModel();
        unnamed.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(screen),
                kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> new unnamed.SuspendActionLambda(model.state, null,
                        null, (byte) 0).submitCheckIn(model, screen, (kotlin.coroutines.Continuation<? super kotlin.Unit>) c), 0);
        await("the check-in did not reach the server",
                () -> ServerAccounts.server().checkIn(encounter, me.get("id").getAsLong()) != null);
        double[] at = ServerAccounts.server().checkIn(encounter, me.get("id").getAsLong());
        assertEquals(31.23, at[0], 1e-9);
        assertEquals(121.47, at[1], 1e-9);
    }
}
