package com.teltezo.aircraft.ui.features.chat.setting;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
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
import android.app.Dialog;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import org.robolectric.shadows.ShadowDialog;

/** A chat's settings: blocking the peer reaches the server's blacklist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatSettingTest {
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

    private ActivityController<? extends Activity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The main looper and real time for the app's HTTP calls. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private JsonObject me, peer;

    /** The user's chat with a peer NAME: its settings opened as the chat's more button does (ChatP2PFragment2.openChatSetting), 拉黑 confirmed. */
    private View blockFromSettings(String phone, String peerPhone, String name) throws Exception {
        me = ServerAccounts.loginOnDevice(phone);
        peer = ServerAccounts.smsLogin(peerPhone);
        ServerAccounts.call(peer, "/api/user/edit", "{\"username\":\"" + name + "\"}");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class)
                .putExtra("String", peer.get("id").getAsString()).putExtra("Long", peer.get("id").getAsLong());
        controller = Robolectric.buildActivity(ChatSettingActivity.class, intent).setup();
        idle();
        View root = controller.get().getWindow().getDecorView();
        await("the peer is not shown", () -> texts(root).contains(name));
        root.findViewById(R.id.info_hide).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(clickText(confirm.getWindow().getDecorView(), "拉黑"));
        return root;
    }

    @Test
    public void blockingFromTheChatSettingsReachesTheServer() throws Exception {
        blockFromSettings("13800000281", "13800000282", "Peer Pia");
        await("the server does not block the peer", () -> SettingsTest.call("GET", "/api/black/list", me.get("token").getAsString(), null)
                .getAsJsonArray("list").size() == 1);
        JsonObject blacks = SettingsTest.call("GET", "/api/black/list", me.get("token").getAsString(), null);
        assertEquals(1, blacks.getAsJsonArray("list").size());
        assertEquals(peer.get("id").getAsLong(), blacks.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong());
    }

    @Test
    public void aBlockedPeersRowOffersToUnblock() throws Exception {
        View root = blockFromSettings("13912340561", "13912340562", "Peer Qiu");
        await("the blocked peer's row does not offer 取消拉黑", () -> texts(root.findViewById(R.id.info_hide)).contains("取消拉黑"));
    }
}
