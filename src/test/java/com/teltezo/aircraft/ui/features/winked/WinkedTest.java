package com.teltezo.aircraft.ui.features.winked;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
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
import unnamed.ByteEncoder;
import unnamed.JsonHelper;

/** A mutual wink: the app's route 7 page announces the chat created for both and opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WinkedTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    @Test
    public void aMutualWinkShowsTheChatCreatedAndOpensIt() throws Exception {
        ShadowChoreographer.setPaused(true);
        String token = SettingsTest.logIn();
        JsonObject me = SettingsTest.call("GET", "/api/user/self", token, null);
        JsonObject fan = ServerAccounts.registered("13900000701");
        ServerAccounts.call(fan, "/api/like/add", "{\"data\":" + me.get("id") + "}");
        JsonObject each = SettingsTest.call("POST", "/api/like/add", token, "{\"data\":" + fan.get("id") + "}");
        assertEquals("each", each.get("likedType").getAsString());
        // what the wink's answer hands route 7: the user and the like response
        UserEntity user = JsonHelper.INSTANCE.getInstance().fromJson(each.get("user"), UserEntity.class);
        LikelyResponse likely = JsonHelper.INSTANCE.getInstance().fromJson(each, LikelyResponse.class);
        Bundle extras = new Bundle();
        extras.putParcelable("Parcelable", user);
        extras.putParcelable("ParcelableSecond", likely);
        ByteEncoder.getApp().routeTo(7, extras);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WinkedActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<WinkedActivity> winked = Robolectric.buildActivity(WinkedActivity.class, next).setup();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            assertEquals("已为你们创建聊天", winked.get().getBinding().tvTip.getText().toString());
            winked.get().getBinding().llBottomChat.performClick();
            await("the chat did not open", () -> {
                Intent chat = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return chat != null && chat.getComponent().getClassName().endsWith("ChatActivity");
            });
            await("the wink page stays open after the chat opened", () -> winked.get().isFinishing());
        } finally {
            winked.pause().stop().destroy();
        }
    }
}
