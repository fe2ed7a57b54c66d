package com.teltezo.aircraft.ui.home_tab.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.local.ImStore;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.AppUtils;

/** The message tab's chat list for a logged-in user: conversations come from the IM. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageTabTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        // the stores are cleared by loginOnDevice, after the account is made: a call an earlier test left in flight
        // never goes out without a token (its 401 would end the new session)
    }

    private ActivityController<AppCompatActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void aMessageFromAPeerShowsInTheChatList() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000241");
        JsonObject peer = ServerAccounts.smsLogin("13800000242");
        ServerAccounts.afterLogin(me);
        assertEquals("the app's IM login", me.get("id").getAsString(), ImStore.get().account());
        ImStore.get().send(peer.get("id").getAsString(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P,
                me.get("id").getAsString(), V2NIMMessageCreator.createTextMessage("周末一起去看海吗"));
        // and a vest (team) chat the two are in: the peer pitches a rose at this phone, masked on stage
        ServerAccounts.call(me, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001],\"anonymous\":true}");
        String teamId = ServerAccounts.call(com.teltezo.aircraft.Screens.buyCoins(peer), "/api/direct-ball/pitch",
                "{\"target\":" + me.get("id") + ",\"giftId\":6001}").get("chatTeamId").getAsString();
        ImStore.get().send(peer.get("id").getAsString(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM,
                teamId, V2NIMMessageCreator.createTextMessage("猜猜我是谁"));

        openMessageTab();
        View root = controller.get().findViewById(android.R.id.content);
        assertTrue("the chat list shows no message from the peer: " + texts(root),
                texts(root).contains("周末一起去看海吗"));
        // the chats page lists the private chat, the vest page the team chat
        androidx.fragment.app.FragmentManager pages = ((MessageFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getChildFragmentManager();
        String chats = texts(pages.findFragmentByTag("f0").getView());
        String vests = texts(pages.findFragmentByTag("f1").getView());
        assertTrue(chats + " / " + vests, !chats.contains("猜猜我是谁") && vests.contains("猜猜我是谁") && !vests.contains("周末一起去看海吗")
                && !vests.contains(teamId));
    }

    @Test
    public void aWinkFromAPeerShowsInTheWinkBar() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000243");
        JsonObject peer = ServerAccounts.smsLogin("13800000244");
        ServerAccounts.call(peer, "/api/like/add", "{\"data\":" + me.get("id") + "}");
        ServerAccounts.afterLogin(me);
        openMessageTab();
        unnamed.ConfigObserversKt.getConfigManager().refreshUnread();   // as the journey tab does
        View root = controller.get().findViewById(android.R.id.content);
        com.teltezo.aircraft.Screens.await("the wink bar does not show the peer's wink", () -> texts(root).contains("对你wink了"));
    }

    /** The message tab (MessageFragment) on a plain screen. */
    private void openMessageTab() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MessageFragment()).commitNow();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
