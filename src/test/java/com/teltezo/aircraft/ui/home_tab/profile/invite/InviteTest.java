package com.teltezo.aircraft.ui.home_tab.profile.invite;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The invite page lists the friends who registered with the user's invite code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InviteTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void anInvitedFriendIsListed() throws Exception {
        String token = SettingsTest.logIn();
        JsonObject me = SettingsTest.call("GET", "/api/user/self", token, null);
        JsonObject friend = ServerAccounts.smsLogin("13900000501");
        ServerAccounts.call(friend, "/api/user/edit", "{\"username\":\"Fay\",\"inviteUser\":" + me.get("id") + "}");
        // from the profile tab: its share sheet's 邀请记录 opens the records
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);   // the profile's views redraw every frame
        ActivityController<com.teltezo.aircraft.ui.home_tab.profile.ProfileTest.TabHost> tab =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.profile.ProfileTest.TabHost.class).setup();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // taps closer than 300 ms are dropped
        com.teltezo.aircraft.Screens.tap("分享给好友");
        com.teltezo.aircraft.Screens.tap("邀请记录");
        org.junit.Assert.assertEquals(InviteActivity.class.getName(), com.teltezo.aircraft.ui.home_tab.profile.ProfileTest.next(InviteActivity.class));
        tab.pause().stop().destroy();
        ActivityController<InviteActivity> invite = Robolectric.buildActivity(InviteActivity.class).setup();
        try {
            await("the invited friend is not listed", () -> shows(invite.get().getBinding().rvItems, "Fay"));
        } finally {
            invite.pause().stop().destroy();
        }
    }

    @Test
    public void aRatedFriendsScoreShows() throws Exception {
        String token = SettingsTest.logIn();
        JsonObject me = SettingsTest.call("GET", "/api/user/self", token, null);
        JsonObject friend = ServerAccounts.registered("13900000502");
        ServerAccounts.call(friend, "/api/user/edit", "{\"inviteUser\":" + me.get("id") + "}");
        ServerAccounts.avatarVerified(friend);
        ServerAccounts.server().rate(friend.get("id").getAsLong(), "S_ATTRACTIVE");   // the operators' review
        for (String phone : new String[]{"13900000503", "13900000504"}) {   // two see the friend's card, the first winks it
            JsonObject viewer = ServerAccounts.registered(phone);
            ServerAccounts.call(viewer, "/api/user-event/card", "{\"events\":[{\"target\":" + friend.get("id") + "}]}");
            if (phone.endsWith("3")) ServerAccounts.call(viewer, "/api/like/add", "{\"data\":" + friend.get("id") + "}");
        }
        ActivityController<InviteActivity> invite = Robolectric.buildActivity(InviteActivity.class).setup();
        try {
            await("the friend's score did not show", () -> shows(invite.get().getBinding().rvItems, "50分"));
        } finally {
            invite.pause().stop().destroy();
        }
    }
}
