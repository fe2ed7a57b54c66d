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
        } finally {
            tab.pause().stop().destroy();
        }
    }
}
