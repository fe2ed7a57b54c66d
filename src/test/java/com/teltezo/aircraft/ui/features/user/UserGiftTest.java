package com.teltezo.aircraft.ui.features.user;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;

import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 34: a gift sent from a user's profile reaches that user on the server; the next one, short of coins, opens the recharge sheet; a member gift opens the membership page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserGiftTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void aGiftFromTheProfileReachesTheUserAndTheNextIsShort() throws Exception {
        JsonObject other = ServerAccounts.registered("13650000002");
        // 50 of the 60 coins go on two gifts first: one rose is left
        JsonObject rich = Screens.withCoins("13650000001");
        ServerAccounts.call(rich, "/api/gift/send", "{\"target\":" + other.get("id") + ",\"productId\":6020}");
        ServerAccounts.call(rich, "/api/gift/send", "{\"target\":" + other.get("id") + ",\"productId\":6073}");
        JsonObject me = Screens.logIn("13650000001");
        ServerAccounts.call(other, "/api/user/edit", "{\"username\":\"Ada\"}");
        UserActivity page = UserTest.open(other.get("id").getAsLong()).get();
        await("the user's name is not shown", () -> shown("Ada") != null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // taps closer than 300 ms are dropped
        Screens.view(R.id.ll_bottom_present).performClick();
        Screens.tap("查看破冰礼物");
        Screens.tap("玫瑰");
        Screens.tap("送出 10钻石");
        Screens.tap("继续送礼物");
        await("the rose did not reach the user", () -> {
            try {
                return ServerAccounts.call(other, "/api/encounter/request-deal?target=" + me.get("id"), null).getAsJsonArray("list").size() == 3;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        Screens.view(R.id.ll_bottom_present).performClick();   // the panel opens at once now
        // a non-member's chat key (a member gift, below the task gifts) opens the membership page
        await("the panel does not show", () -> shown("玫瑰") != null);
        android.view.View list = shown("玫瑰");
        while (!list.canScrollVertically(1)) list = (android.view.View) list.getParent();
        list.scrollBy(0, 2000);
        Screens.tap("私聊钥匙");
        Screens.tap("送出 60钻石");
        android.content.Intent vip;
        do {
            vip = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (vip != null && !vip.getComponent().getClassName().endsWith(".UpgradeActivity"));
        org.junit.Assert.assertNotNull("the chat key does not open the membership page", vip);
        list.scrollBy(0, -2000);
        Screens.tap("玫瑰");
        Screens.tap("送出 10钻石");
        await("the second rose, short of coins, does not offer a recharge", () -> shown("充值钻石") != null);
    }

    @Test
    public void aGiftTheReceiverAllowsIsSentFromTheProfile() throws Exception {
        JsonObject other = ServerAccounts.registered("13912340622");
        // her 私聊权限 lets 魔镜 and interaction gifts open a chat: 拍张照片 (6039) may be sent
        ServerAccounts.call(other, "/api/user/config-setting", "{\"createChatRequires\":\"wink,mirror,interactionGift\"}");
        Screens.withCoins("13912340621");
        JsonObject me = Screens.logIn("13912340621");
        UserTest.open(other.get("id").getAsLong()).get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Screens.view(R.id.ll_bottom_present).performClick();
        Screens.tap("查看破冰礼物");
        Screens.tap("拍张照片");
        Screens.tap("送出 30钻石");
        Screens.tap("继续送礼物");
        await("the photo gift did not reach her", () -> {
            try {
                return ServerAccounts.call(other, "/api/encounter/request-deal?target=" + me.get("id"), null).getAsJsonArray("list").size() == 1;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
