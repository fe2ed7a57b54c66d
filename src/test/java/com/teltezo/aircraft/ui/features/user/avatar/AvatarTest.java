package com.teltezo.aircraft.ui.features.user.avatar;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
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

/** A user's avatar page: a like reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AvatarTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    @Test
    public void likingAnAvatarReachesTheServer() throws Exception {
        ShadowChoreographer.setPaused(true);
        String token = SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000301");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarActivity.class)
                .putExtra("Long", other.get("id").getAsLong()).putExtra("Boolean", false);
        ActivityController<AvatarActivity> avatar = Robolectric.buildActivity(AvatarActivity.class, intent).setup();
        try {
            AvatarViewModel vm = (AvatarViewModel) avatar.get().getViewModel();
            await("the avatar's user did not load", () -> vm.userEntityData.getValue() != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            avatar.get().getBinding().clLike.performClick();
            await("the server has no like", () -> {
                try {
                    return SettingsTest.call("GET", "/api/user/detail/" + other.get("id"), token, null).get("iconPraised").getAsBoolean();
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            avatar.pause().stop().destroy();
        }
    }

    @Test
    public void aPickedSystemAvatarBecomesMine() throws Exception {
        ShadowChoreographer.setPaused(true);
        JsonObject me = com.teltezo.aircraft.Screens.logIn("13900000311");   // avatar: the first system avatar
        ActivityController<com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity> page =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity.class).setup();
        try {
            androidx.recyclerview.widget.RecyclerView list = page.get().getBinding().rvAvatarPacks;
            await("no system avatars", () -> list.getChildCount() > 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            list.getChildAt(2).performClick();   // the pack's title, its first avatar, the second
            page.get().getBinding().btnUseAvatar.performClick();
            await("the server did not take the avatar", () -> {
                try {
                    return ServerAccounts.call(me, "/api/user/self", null).get("icon").getAsString().endsWith("files/official-1");
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void theSystemAvatarsFirstPageShowsItsLoading() throws Exception {
        ShadowChoreographer.setPaused(true);
        com.teltezo.aircraft.Screens.logIn("13900000311");
        ActivityController<com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity> page =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity.class).setup();
        try {
            androidx.recyclerview.widget.RecyclerView list = page.get().getBinding().rvAvatarPacks;
            await("no system avatars", () -> list.getChildCount() > 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // a single-page list still shows its loading for the first page, and ends it
            assertSame(unnamed.CancelLoadingEvent.INSTANCE, page.get().getViewModel().emptyState.getValue());
        } finally {
            page.pause().stop().destroy();
        }
    }
}
