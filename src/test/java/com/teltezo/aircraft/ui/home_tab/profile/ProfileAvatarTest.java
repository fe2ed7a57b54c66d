package com.teltezo.aircraft.ui.home_tab.profile;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static org.junit.Assert.assertEquals;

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

/**
 * My avatar on the profile tab, after a start that fetches the user. A class of its own (a JVM of its own): the
 * start's refresh works on the process-wide user, which a second test in the same JVM would inherit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileAvatarTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    @Test
    public void myBlankProfilesAvatarAsksToFillItInAndAFilledOneOpensMyAvatar() throws Exception {
        ShadowChoreographer.setPaused(true);   // frames follow the clock (the profile's views redraw every frame)
        String token = SettingsTest.logIn();
        // a returning start stores only the token; the start's refresh (mask 7) fetches the user
        unnamed.UserManager.getInstance().userStorage.putString("user", "");
        unnamed.UserManager.refresh(null, 7);
        await("the start did not fetch the user", () -> unnamed.UserSession.getUserId() > 0);
        ActivityController<ProfileTest.TabHost> tab = Robolectric.buildActivity(ProfileTest.TabHost.class).setup();
        try {
            FragmentProfileBinding b = (FragmentProfileBinding) tab.get().page.getContentBinding();
            b.ivAvatar.performClick();   // nothing filled in beyond registration: 0 %
            com.teltezo.aircraft.Screens.tap("立即完善");
            assertEquals(com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity.class.getName(), ProfileTest.next(com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity.class));
            SettingsTest.call("POST", "/api/user/edit", token, "{\"intro\":\"Hello\"}");
            unnamed.UserManager.refresh(null, 0);
            await("the profile percent is still 0", () -> unnamed.UserSession.currentUser().getProfilePercent() > 0);
            b.ivAvatar.performClick();
            assertEquals(com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity.class.getName(), ProfileTest.next(com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity.class));
            b.tvEditProfile.performClick();   // 编辑资料 of a profile begun: the editor, for its result
            assertEquals(com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity.class.getName(), ProfileTest.next(com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity.class));
        } finally {
            tab.pause().stop().destroy();
        }
    }
}
