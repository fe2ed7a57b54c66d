package com.teltezo.aircraft.ui.home_tab;

import com.teltezo.aircraft.ServerAccounts;
import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltezo.aircraft.AppHost;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftStartActivity;
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;
import com.teltezo.aircraft.ui.home_tab.message.MessageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** Home for a registered, logged-in user: the phone or gift-timeout tip, the update notice, five tabs, each tab its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    /** Before the Application starts, so the app talks to the stand-in server. */
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
    }

    private ActivityController<HomeActivity> controller;

    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
    }

    /** Runs the main looper for that long in frame-sized steps, as a device would. */
    private static void settle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<String> texts(View v, List<String> out) {
        if (v.isShown() && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void homeShowsItsTabsAndSwitchesPages() throws Exception {
        ShadowChoreographer.setPaused(true);   // frames follow the clock: the heart views redraw every frame
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.putString("token", ServerAccounts.registered("13900000007").toString());
        ServerAccounts.server().putConfig("androidClientUpdate", java.util.Map.of("version", "999999", "versionName", "9.9.9",
                "title", "New version", "desc", "Faster flights", "warn", 1, "update", 0));

        // the start as the user sees it: splash, agreement, then Home (the start loads the config and the user)
        ActivityController<WaitsAircraftStartActivity> start = Robolectric.buildActivity(WaitsAircraftStartActivity.class).setup();
        settle(10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(3);
        Intent next = com.teltezo.aircraft.ui.features.login.phone.LoginTest.started(start.get(), "agreeing started no screen");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        start.pause().stop().destroy();
        controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = controller.get();
        settle(3);
        await("no phone tip or no update dialog", () -> {
            List<String> dialogs = new ArrayList<>();
            for (Dialog d : ShadowDialog.getShownDialogs()) texts(d.getWindow().getDecorView(), dialogs);
            // the tip for a phone number that has not been confirmed; a returning user gets the config on Home: its update notice shows the update dialog
            return dialogs.contains("你的手机号码可能需要更改") && dialogs.contains("New version");
        });

        BottomNavigationView nav = home.findViewById(R.id.bottom_nav);
        int[] items = {R.id.menu_journey, R.id.menu_wink, R.id.menu_message, R.id.menu_profile, R.id.menu_nearby};
        Class<?>[] pages = {JourneyFragment.class, WinkFragment.class, MessageFragment.class, ProfileFragment.class, StageFragment.class};
        assertEquals(5, nav.getMenu().size());
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            settle(3);
            int page = (i + 1) % 5;
            assertEquals(page, home.getBinding().vpContent.getCurrentItem());
            Fragment shown = home.getSupportFragmentManager().findFragmentByTag("f" + page);
            assertEquals(pages[i], shown.getClass());
            assertTrue(pages[i].getSimpleName() + " is not the resumed page", shown.isResumed());
            if (shown instanceof ProfileFragment) {
                // the profile page shows the account the server holds
                await("the profile page does not show the account", () -> texts(shown.requireView(), new ArrayList<>()).contains("Lin"));
            }
        }
    }

    @Test
    public void aGiftLeftUnansweredForADayShowsTheTimeoutTip() throws Exception {
        ShadowChoreographer.setPaused(true);
        com.google.gson.JsonObject me = com.teltezo.aircraft.Screens.logIn("13900000008");
        com.google.gson.JsonObject sent = ServerAccounts.call(com.teltezo.aircraft.Screens.withCoins("13900000009"), "/api/gift/send",
                "{\"target\":" + me.get("id") + ",\"productId\":6001}");
        ServerAccounts.server().giftSentAgo(sent.getAsJsonObject("encounterLog").get("id").getAsLong(), 25);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle(3);
        // the rose (10 coins, 1 yuan) went back unanswered: Home tells its receiver, instead of the phone tip
        await("no tip for the rose that timed out", () -> {
            List<String> dialogs = new ArrayList<>();
            for (Dialog d : ShadowDialog.getShownDialogs()) texts(d.getWindow().getDecorView(), dialogs);
            return dialogs.contains("你有1元礼物超时未收下");
        });
    }

    @Test
    public void theMessageTabsBadgeCountsUnreadChatsAndNotices() throws Exception {
        ShadowChoreographer.setPaused(true);
        com.google.gson.JsonObject me = com.teltezo.aircraft.Screens.logIn("13900000010");   // its avatar's score notice
        com.google.gson.JsonObject peer = ServerAccounts.registered("13900000011");
        com.netease.nimlib.local.ImStore.get().send(peer.get("id").getAsString(), com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P,
                me.get("id").getAsString(), com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createTextMessage("在吗"));
        ServerAccounts.call(peer, "/api/user/icon-praise", "{\"target\":" + me.get("id") + ",\"icon\":\"" + System.getProperty("api.baseUrl") + "files/official-0\"}");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle(3);
        BottomNavigationView nav = controller.get().findViewById(R.id.bottom_nav);
        nav.setSelectedItemId(R.id.menu_journey);   // the journey tab asks for the unread counts
        // one unread chat message, the score notice and the praise
        await("the message tab's badge is not 3", () -> nav.getBadge(R.id.menu_message) != null
                && nav.getBadge(R.id.menu_message).isVisible() && nav.getBadge(R.id.menu_message).getNumber() == 3);
    }
}
