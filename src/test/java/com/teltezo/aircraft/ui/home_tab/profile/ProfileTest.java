package com.teltezo.aircraft.ui.home_tab.profile;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityJourneyHistoryBinding;
import com.teltezo.aircraft.databinding.FragmentProfileBinding;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The profile tab: my name, my ID and my albums from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    /** A screen that shows the profile tab, as Home does. */
    public static class TabHost extends WaitsAircraftBaseActivity<ActivityJourneyHistoryBinding, BaseViewModel> {
        public final ProfileFragment page = new ProfileFragment();

        @Override
        public void initView(Bundle bundle) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        }
    }

    @Test
    public void myAlbumsShow() throws Exception {
        ShadowChoreographer.setPaused(true);   // frames follow the clock (the profile's views redraw every frame)
        String token = SettingsTest.logIn();
        String url = System.getProperty("api.baseUrl") + "files/official-1";
        SettingsTest.call("POST", "/api/album/create", token, "{\"type\":\"image\",\"url\":\"" + url + "\",\"width\":100,\"height\":100}");
        // the stored user as the start's refresh leaves it
        unnamed.UserManager.getInstance().userStorage.putString("user",
                SettingsTest.call("POST", "/api/user/edit", token, "{\"username\":\"Mia\"}").toString());
        unnamed.UserManager.getInstance().updateUser(unnamed.UserManager.getInstance().getUser());   // as Home publishes it
        ActivityController<TabHost> tab = Robolectric.buildActivity(TabHost.class).setup();
        try {
            ProfileFragment page = tab.get().page;
            FragmentProfileBinding b = (FragmentProfileBinding) page.getContentBinding();
            await("my name is not shown", () -> "Mia".contentEquals(b.tvName.getText()));
            await("my album is not listed", () -> page.getAdapter().getItems().toString().contains(url) && b.rvAlbum.getChildCount() > 0);
            assertEquals("ID: " + SettingsTest.call("GET", "/api/user/self", token, null).get("accountId").getAsString(), b.tvUid.getText().toString());
            // add a photo from the gallery: the server holds it (the grid's update after it is an open point)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            b.addAlbum.performClick();
            ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);   // 从相册选择
            java.io.File photo = java.io.File.createTempFile("album", ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            org.robolectric.Shadows.shadowOf(tab.get()).receiveResult(org.robolectric.Shadows.shadowOf(tab.get()).getNextStartedActivityForResult().intent,
                    android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
            await("the server has no new photo", () -> albums(token).size() == 2);
        } finally {
            tab.pause().stop().destroy();
        }
    }

    private static com.google.gson.JsonArray albums(String token) {
        try {
            return SettingsTest.call("GET", "/api/user/self", token, null).getAsJsonArray("albums");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myBlankProfilesAvatarAsksToFillItInAndAFilledOneOpensMyAvatar() throws Exception {
        ShadowChoreographer.setPaused(true);   // frames follow the clock (the profile's views redraw every frame)
        String token = SettingsTest.logIn();
        // a returning start stores only the token; the start's refresh (mask 7) fetches the user
        unnamed.UserManager.getInstance().userStorage.putString("user", "");
        unnamed.UserManager.refresh(null, 7);
        await("the start did not fetch the user", () -> unnamed.UserSession.getUserId() > 0);
        ActivityController<TabHost> tab = Robolectric.buildActivity(TabHost.class).setup();
        try {
            FragmentProfileBinding b = (FragmentProfileBinding) tab.get().page.getContentBinding();
            b.ivAvatar.performClick();   // nothing filled in beyond registration: 0 %
            com.teltezo.aircraft.Screens.tap("立即完善");
            assertEquals(com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity.class.getName(), next(com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity.class));
            SettingsTest.call("POST", "/api/user/edit", token, "{\"intro\":\"Hello\"}");
            unnamed.UserManager.refresh(null, 0);
            await("the profile percent is still 0", () -> unnamed.UserSession.currentUser().getProfilePercent() > 0);
            b.ivAvatar.performClick();
            assertEquals(com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity.class.getName(), next(com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity.class));
        } finally {
            tab.pause().stop().destroy();
        }
    }

    /** The class of the first started screen of this kind (earlier starts, such as Home's own, are passed over), or null. */
    public static String next(Class<?> screen) {
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return screen.getName();
        }
        return null;
    }
}
