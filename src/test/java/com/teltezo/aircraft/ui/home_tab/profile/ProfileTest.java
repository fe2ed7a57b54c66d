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
            // add a photo from the gallery: the server holds it; delete it: it is gone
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
            long added = albums(token).get(1).getAsJsonObject().get("id").getAsLong();
            await("the new photo is not listed", () -> page.getAlbumIds().contains(added));
            int at = page.getAlbumIds().indexOf(added);
            await("the new photo is not drawn", () -> b.rvAlbum.findViewHolderForAdapterPosition(at) != null);
            b.rvAlbum.findViewHolderForAdapterPosition(at).itemView.findViewById(com.teltezo.aircraft.R.id.iv_delete).performClick();
            com.teltezo.aircraft.Screens.tap("确认删除");
            await("the server still holds the photo", () -> albums(token).size() == 1);
            await("the deleted photo is still listed", () -> !page.getAlbumIds().contains(added));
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

    /** The class of the first started screen of this kind (earlier starts, such as Home's own, are passed over), or null. */
    public static String next(Class<?> screen) {
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return screen.getName();
        }
        return null;
    }
}
