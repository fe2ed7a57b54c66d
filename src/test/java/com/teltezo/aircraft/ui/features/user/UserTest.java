package com.teltezo.aircraft.ui.features.user;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** Another user's profile: the server's user shows, a wink from it reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    /** Opens the profile of a user, as the cards and lists do. */
    public static ActivityController<UserActivity> open(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("Long", userId);
        return Robolectric.buildActivity(UserActivity.class, intent).setup();
    }

    @Test
    public void theProfileShowsTheUserAndWinksThem() throws Exception {
        ShadowChoreographer.setPaused(true);
        String token = SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000601");
        ServerAccounts.call(other, "/api/user/edit", "{\"username\":\"Ada\"}");
        ActivityController<UserActivity> user = open(other.get("id").getAsLong());
        try {
            android.widget.TextView name = user.get().findViewById(R.id.tv_name);
            await("the user's name is not shown", () -> "Ada".contentEquals(name.getText()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            user.get().findViewById(R.id.iv_wink_status).performClick();
            await("the server has no wink", () -> {
                try {
                    return "liked".equals(SettingsTest.call("GET", "/api/like/like-list?offset=0", token, null)
                            .getAsJsonArray("list").get(0).getAsJsonObject().get("likedType").getAsString());
                } catch (IOException | IndexOutOfBoundsException e) {
                    return false;
                }
            });
        } finally {
            user.pause().stop().destroy();
        }
    }
}
