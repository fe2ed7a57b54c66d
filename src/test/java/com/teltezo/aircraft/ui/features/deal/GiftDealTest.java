package com.teltezo.aircraft.ui.features.deal;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.features.user.UserTest;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 35: a received gift opens from the sender's profile with its answers and its intro, and accepting it reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GiftDealTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void aReceivedGiftOpensFromTheProfileAndIsAccepted() throws Exception {
        JsonObject me = Screens.logIn("13640000001");
        JsonObject friend = Screens.withCoins("13640000002");
        String id = rose(friend, me, "");
        UserTest.open(friend.get("id").getAsLong());
        await("the profile does not tell of the gift", () -> shown("可兑换0.08元") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms are dropped
        Screens.tap("可兑换0.08元");
        Intent deals = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftDealActivity.class.getName(), deals.getComponent().getClassName());
        GiftDealActivity page = Robolectric.buildActivity(GiftDealActivity.class, deals).setup().get();
        await("the gift is not listed", () -> shown("Lin向你送出了【玫瑰（可兑换0.08元）】") != null);
        Screens.view(com.teltezo.aircraft.R.id.iv_gift).performClick();   // its picture opens the gift's intro
        await("the gift's intro does not show", () -> shown("一朵玫瑰") != null);
        Screens.tap("知道了");
        Screens.tap("收下礼物（可提现）");
        await("the server still waits for an answer", () -> {
            try {
                return ServerAccounts.call(me, "/api/gift/send-log-detail?id=" + id, null).get("status").getAsInt() == 1;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // the reloaded header sums what I accepted from them, as yuan
        await("the header does not tell of the accepted gift",
                () -> page.getBinding().tvCoinTotal.getText().toString().endsWith("已向你送出了0.08元礼物"));
    }

    @Test
    public void aReceiverWhoAddsTheSenderSeesTheSendersAccount() throws Exception {
        JsonObject me = Screens.logIn("13640000003");
        JsonObject friend = Screens.withCoins("13640000004");
        String id = rose(friend, me, ",\"wxRequire\":true,\"wxAccount\":\"mei_wx\"");
        ServerAccounts.call(me, "/api/gift/agree-wx", "{\"id\":" + id + ",\"selfWx\":true}");   // 把对方微信号发送给我添加
        Robolectric.buildActivity(GiftDealActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftDealActivity.class)
                .putExtra("Long", friend.get("id").getAsLong())).setup();
        await("the receiver is not told to add the sender", () -> shown("请尽快添加对方微信，超时礼物将退回") != null);
        assertEquals(true, ((android.widget.TextView) Screens.view(com.teltezo.aircraft.R.id.tv_action)).getText().toString().contains("对方微信号：mei_wx"));
    }

    @Test
    public void aVestChatsGiftRecordListsTheTeamsGiftsUnderThePeersMask() throws Exception {
        // the masked peer pitches this receiver a rose (a vest team chat); this phone sends one back in the chat (the panel's call)
        JsonObject me = Screens.buyCoins(Screens.logIn("13640000091"));
        ServerAccounts.call(me, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001],\"anonymous\":true}");
        JsonObject peer = Screens.withCoins("13640000092");
        ServerAccounts.call(peer, "/api/user/edit", "{\"username\":\"Hua\"}");
        String teamId = ServerAccounts.call(peer, "/api/direct-ball/pitch", "{\"target\":" + me.get("id") + ",\"giftId\":6001,\"anonymous\":true}")
                .get("chatTeamId").getAsString();
        ServerAccounts.call(me, "/api/vest-chat/send-gift", "{\"teamId\":\"" + teamId + "\",\"productId\":6001}");
        // 聊天设置 → 礼物记录 of the vest chat
        GiftDealActivity page = Robolectric.buildActivity(GiftDealActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftDealActivity.class)
                .putExtra("String", teamId).putExtra("key_kind", "vest_team")).setup().get();
        await("the record does not list the team's two gifts", () -> page.getAdapter().getItems().size() == 2
                && page.getBinding().tvCoinTotal.getText().toString().endsWith("送出了10钻石礼物"));
        assertEquals(false, page.getBinding().tvCoinTotal.getText().toString().contains("Hua"));
    }

    @Test
    public void theWxAccountTypedInTheInputDialogShowsAndIsSent() throws Exception {
        JsonObject me = Screens.logIn("13640000005");
        JsonObject friend = Screens.withCoins("13640000006");
        String id = rose(friend, me, ",\"wxRequire\":true,\"wxAccount\":\"mei_wx\"");
        Robolectric.buildActivity(GiftDealActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftDealActivity.class)
                .putExtra("Long", friend.get("id").getAsLong())).setup();
        Screens.tap("收下");
        Screens.tap("把我的微信号发送给对方添加");
        android.widget.EditText field = (android.widget.EditText) Screens.view(com.teltezo.aircraft.common.R.id.et_input);
        field.setText("lin_2024");
        shadowOf(Looper.getMainLooper()).idle();
        // the field keeps a line's room for the hint and the typed text (0 lines would collapse it to its padding)
        assertEquals(true, field.getHeight() > field.getTotalPaddingTop() + field.getTotalPaddingBottom() + 10);
        Screens.tap("好的");
        await("the typed account does not reach the server", () -> "lin_2024".equals(ServerAccounts.call(me,
                "/api/gift/send-log-detail?id=" + id, null).get("wxAccount").getAsString()));
    }

    @Test
    public void theDatesThingAndTimeSetOnTheDealPageReachTheSender() throws Exception {
        JsonObject me = Screens.logIn("13640000007");
        JsonObject friend = Screens.withCoins("13640000008");
        ServerAccounts.call(friend, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6063,\"taskDateVO\":{\"setThing\":\"咖啡\"}}");
        Robolectric.buildActivity(GiftDealActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftDealActivity.class)
                .putExtra("Long", friend.get("id").getAsLong())).setup();
        Screens.tap("咖啡");   // 做些什么
        ((android.widget.EditText) Screens.view(com.teltezo.aircraft.common.R.id.et_input)).setText("爬山");
        Screens.tap("好的");
        await("the thing is not shown", () -> shown("爬山") != null);
        ((com.teltezo.aircraft.common.views.text.DateTextView) Screens.view(com.teltezo.aircraft.R.id.tv_date_action_2)).binding.tvDateContent.performClick();
        await("the time picker has no title", () -> shown("约定时间") != null);
        Screens.tap("确定");   // the wheels' first rows: tomorrow, 7:00
        long tomorrowAt7 = java.time.LocalDate.now().plusDays(1).atTime(7, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        await("the sender does not see the thing and time I set", () -> {
            JsonObject date = ServerAccounts.call(friend, "/api/encounter/request-deal?target=" + me.get("id"), null)
                    .getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonObject("giftTaskDateInfo");
            return "爬山".equals(date.get("setThing").getAsString()) && date.get("setThingUser").getAsLong() == me.get("id").getAsLong()
                    && date.get("setTime").getAsLong() == tomorrowAt7;
        });
        Screens.logIn("13640000008");   // the sender's deal page with me shows the thing I set
        GiftDealActivity theirs = Robolectric.buildActivity(GiftDealActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftDealActivity.class)
                .putExtra("Long", me.get("id").getAsLong())).setup().get();
        await("the sender's deal page does not show the thing I set", () -> theirs.findViewById(com.teltezo.aircraft.R.id.tv_date_action_1) != null
                && "爬山".contentEquals(((com.teltezo.aircraft.common.views.text.DateTextView) theirs.findViewById(com.teltezo.aircraft.R.id.tv_date_action_1)).binding.tvDateContent.getText()));
    }

    @Test
    public void aDateSentWithoutItsDateAsksTheReceiverToSetItFirst() throws Exception {
        JsonObject me = Screens.logIn("13640000009");
        JsonObject friend = Screens.withCoins("13640000010");
        ServerAccounts.call(friend, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6063}");   // no taskDateVO
        Robolectric.buildActivity(GiftDealActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftDealActivity.class)
                .putExtra("Long", friend.get("id").getAsLong())).setup();
        Screens.tap("接受约定");
        await("接受约定 does not ask for the date first", () -> "请先设置做些什么哦".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The id of the gift deal that {@code from} opens by sending {@code to} a rose, with the send's other fields. */
    private static String rose(JsonObject from, JsonObject to, String more) throws IOException {
        return ServerAccounts.call(from, "/api/gift/send", "{\"target\":" + to.get("id") + ",\"productId\":6001" + more + "}")
                .getAsJsonObject("encounterLog").get("id").getAsString();
    }
}
