package com.teltezo.aircraft.ui.home_tab.message.inbox;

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
import androidx.appcompat.app.AppCompatActivity;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ui.home_tab.message.detail.InboxDetailActivity;

/** The notice inbox: a peer's praise shows under its group with an unread count, and the group opens its list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InboxTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());   // the stores are cleared by the login, once the account is made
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

    /** The inbox tab on a screen of its own. */
    private ActivityController<AppCompatActivity> openInbox() throws InterruptedException {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        controller = host;
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InboxFragment()).commitNow();
        idle();
        return host;
    }

    @Test
    public void aPraiseShowsUnderItsGroupAndTheGroupOpensItsList() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000251");
        JsonObject peer = ServerAccounts.smsLogin("13800000252");
        String icon = System.getProperty("api.baseUrl") + "files/official-1";
        ServerAccounts.call(me, "/api/user/edit", "{\"icon\":\"" + icon + "\"}");
        ServerAccounts.call(peer, "/api/user/icon-praise", "{\"target\":" + me.get("id") + ",\"icon\":\"" + icon + "\"}");
        ServerAccounts.afterLogin(me);

        ActivityController<AppCompatActivity> host = openInbox();
        View root = host.get().findViewById(android.R.id.content);
        TextView unread = root.findViewById(R.id.tv_unread_like);
        await("the praise group's unread count is not 1", () -> unread.isShown() && "1".contentEquals(unread.getText()));
        await("the inbox lists no praise", () -> texts(root).contains("赞了你的头像"));

        root.findViewById(R.id.ll_entrance_like).performClick();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(InboxDetailActivity.class.getName(), next.getComponent().getClassName());
        host.pause().stop().destroy();
        controller = Robolectric.buildActivity(InboxDetailActivity.class, next).setup();
        View list = controller.get().getWindow().getDecorView();
        await("the praise list", () -> texts(list).contains("点赞") && texts(list).contains("赞了你的 头像 "));

        // the praise opens the praised avatar's page
        View row = find(list, "赞了你的 头像 ");
        while (row.getId() != R.id.cl_item) row = (View) row.getParent();
        row.performClick();
        Intent avatar = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity.class.getName(), avatar.getComponent().getClassName());
        assertEquals(me.get("id").getAsLong(), avatar.getExtras().getLong("Long"));
    }
    @Test
    public void aNewNoticeReachesTheOpenTabWithItsSenderAndTheEntranceStays() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000253");
        JsonObject peer = ServerAccounts.smsLogin("13800000254");
        ServerAccounts.call(peer, "/api/user/edit", "{\"username\":\"Lin\"}");
        String icon = System.getProperty("api.baseUrl") + "files/official-1";
        ServerAccounts.call(me, "/api/user/edit", "{\"icon\":\"" + icon + "\"}");
        ServerAccounts.call(peer, "/api/user/icon-praise", "{\"target\":" + me.get("id") + ",\"icon\":\"" + icon + "\"}");
        ServerAccounts.afterLogin(me);
        ServerAccounts.call(me, "/api/message/notice-group-list?type=praise&offset=0", null);   // the praise is read

        ActivityController<AppCompatActivity> host = openInbox();
        View root = host.get().findViewById(android.R.id.content);
        await("the notices did not load", () -> find(root, "你的新头像已完成魅力评分，点击查看") != null);
        assertTrue("the entrance row went with the unread count", root.findViewById(R.id.ll_entrance_like).isShown());

        // the peer's notice is pushed to this phone while the tab is open: the list shows it under the peer's name
        ServerAccounts.call(peer, "/api/trip-dynamic/urge-update", "{\"data\":" + me.get("id") + "}");
        idle();
        await("the pushed notice does not show", () -> texts(root).contains("Lin|") && texts(root).contains("在等你的下一条动态"));

        // the new avatar's score notice leads to the attraction page
        View row = find(root, "你的新头像已完成魅力评分，点击查看");
        while (row.getId() != R.id.cl_item) row = (View) row.getParent();
        row.performClick();
        assertEquals(com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReceivedGiftsRowTakesItAndThanks() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000255");
        JsonObject peer = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.smsLogin("13800000256"));
        ServerAccounts.call(peer, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6065}");
        ServerAccounts.afterLogin(me);

        ActivityController<AppCompatActivity> host = openInbox();
        View root = host.get().findViewById(android.R.id.content);
        await("the gift's row offers no 收下礼物", () -> texts(root).contains("拒绝|收下礼物|"));
        root.findViewById(R.id.btn_task_open).performClick();
        await("the taken gift's row offers no thanks", () -> texts(root).contains("你已收下礼物，可在钱包查看|谢谢|回应天气|"));
        root.findViewById(R.id.btn_action_thanks).performClick();
        await("the thanks is not marked", () -> texts(root).contains("已感谢|"));
    }

    @Test
    public void aGiftSentFromAPostReadsAsThePostsAndItsRowOpensThePost() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800006601");
        JsonObject peer = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.smsLogin("13800006602"));
        ServerAccounts.call(me, "/api/trip-dynamic/create", "{\"tripContent\":\"出来玩\",\"address\":\"外滩\"}");
        long post = ServerAccounts.call(me, "/api/trip-dynamic/history?target=" + me.get("id") + "&offset=0", null)
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong();
        // as the post's gift button sends it
        ServerAccounts.call(peer, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6001,\"viewSource\":\"dynamic\",\"viewSourceContent\":\""
                + post + "\",\"dynamicId\":" + post + "}");
        ServerAccounts.afterLogin(me);

        ActivityController<AppCompatActivity> host = openInbox();
        View root = host.get().findViewById(android.R.id.content);
        await("the post's gift row offers no 收下礼物", () -> texts(root).contains("送了你玫瑰|") && texts(root).contains("拒绝|收下礼物|"));
        View row = find(root, "送了你玫瑰");
        while (row.getId() != R.id.cl_item) row = (View) row.getParent();
        row.performClick();
        Intent detail = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(post, detail.getExtras().getLong("Long"));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
