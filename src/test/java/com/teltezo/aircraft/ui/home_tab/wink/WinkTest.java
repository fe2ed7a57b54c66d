package com.teltezo.aircraft.ui.home_tab.wink;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityJourneyHistoryBinding;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import unnamed.UserManager;

/** The wink tab: who winked me (cards locked until flipped) and whom I winked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WinkTest {
    @BeforeClass
    public static void startApiServer() throws java.io.IOException {
        SettingsTest.startApiServer();
    }

    /** A screen that shows the wink tab, as Home does. */
    public static class TabHost extends WaitsAircraftBaseActivity<ActivityJourneyHistoryBinding, BaseViewModel> {
        @Override
        public void initView(Bundle bundle) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WinkFragment()).commitNow();
        }
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.getId() == R.id.rv_items) out.add((RecyclerView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) lists(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    // the cards a list shows (not its state or load-more rows, which show before the cards load)
    private static int cards(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).getId() == R.id.cl_item) n++;
        return n;
    }

    // the name on the list's first card
    private static String name(RecyclerView list, int row) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) return name.getText().toString();
        }
        return null;
    }

    @Test
    public void thePagesListWinksAndALockedCardAsksForAFlip() throws Exception {
        ShadowChoreographer.setPaused(true);   // frames follow the clock (the refresh header redraws every frame)
        String token = SettingsTest.logIn();
        JsonObject me = SettingsTest.call("GET", "/api/user/self", token, null);
        JsonObject fan = ServerAccounts.registered("13900000201");
        JsonObject winked = ServerAccounts.registered("13900000202");
        ServerAccounts.call(winked, "/api/user/edit", "{\"username\":\"Bo\"}");
        JsonObject earlier = ServerAccounts.registered("13900000203");   // the user's one free flip goes to an earlier fan's card
        ServerAccounts.call(earlier, "/api/like/add", "{\"data\":" + me.get("id") + "}");
        SettingsTest.call("POST", "/api/like/permission-unlock", token, "{\"data\":" + earlier.get("id") + "}");
        Thread.sleep(5);
        ServerAccounts.call(fan, "/api/like/add", "{\"data\":" + me.get("id") + "}");
        SettingsTest.call("POST", "/api/like/add", token, "{\"data\":" + winked.get("id") + "}");
        UserManager.refresh(null, 0);
        await("the free flip is not spent", () -> unnamed.UserSession.currentUser().getSysFunUnlockPermissionCount() == 0);

        ActivityController<TabHost> tab = Robolectric.buildActivity(TabHost.class).setup();
        try {
            View root = tab.get().getWindow().getDecorView();
            await("who winked me is not listed", () -> lists(root, new ArrayList<>()).size() == 2
                    && cards(lists(root, new ArrayList<>()).get(0)) > 0);
            RecyclerView winkedMe = lists(root, new ArrayList<>()).get(0);
            assertEquals("a fan's card is locked: no name", "", name(winkedMe, 0));
            // no VIP, no free chance, no invite reward: flipping offers coins, VIP or an invite
            winkedMe.getChildAt(0).findViewById(R.id.cl_item).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("开通会员，翻牌所有卡片"));
            assertEquals("", name(winkedMe, 0));
            // 邀好友: the invite share (the card's image, the invite code) goes to WeChat, which is not installed here
            com.teltezo.aircraft.Screens.tap("邀好友，免费翻牌");
            await("the invite share did not run", () -> com.teltezo.aircraft.Screens.shown("请安装微信后再操作") != null);
            ShadowDialog.getLatestDialog().dismiss();
            // its list view (the filter menu's 列表（最新wink）): the fan's activity tag is tinted by its status code
            ((com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment) tab.get().getSupportFragmentManager().getFragments().get(0)
                    .getChildFragmentManager().findFragmentByTag("f0")).applyMode(1, false);
            await("the list view does not show the fan's activity", () -> com.teltezo.aircraft.Screens.shown("刚刚活跃") != null);
            // the second tab: whom I winked (a page loads when it is shown)
            ((androidx.viewpager2.widget.ViewPager2) tab.get().findViewById(R.id.vp_content)).setCurrentItem(1, false);
            await("whom I winked is not listed", () -> {
                List<String> names = new ArrayList<>();
                for (RecyclerView list : lists(root, new ArrayList<>())) texts(list, names);
                return names.contains("Bo");
            });
        } finally {
            tab.pause().stop().destroy();
        }
    }

    @Test
    public void sixWinksShowTheFilterMenuOnceTheyLoad() throws Exception {
        ShadowChoreographer.setPaused(true);
        String token = SettingsTest.logIn();
        JsonObject me = SettingsTest.call("GET", "/api/user/self", token, null);
        for (int i = 1; i <= 6; i++) {
            ServerAccounts.call(ServerAccounts.registered("1391234010" + i), "/api/like/add", "{\"data\":" + me.get("id") + "}");
        }
        ActivityController<TabHost> tab = Robolectric.buildActivity(TabHost.class).setup();
        try {
            View root = tab.get().getWindow().getDecorView();
            await("who winked me is not listed", () -> lists(root, new ArrayList<>()).size() == 2
                    && cards(lists(root, new ArrayList<>()).get(0)) > 0);
            assertEquals("six winks and no filter menu", View.VISIBLE, tab.get().findViewById(R.id.iv_filter_menu).getVisibility());
        } finally {
            tab.pause().stop().destroy();
        }
    }

    @Test
    public void theFreeFlipCoinsOrAnInviteRewardFlipALockedCard() throws Exception {
        ShadowChoreographer.setPaused(true);
        String token = SettingsTest.logIn();
        JsonObject me = SettingsTest.call("GET", "/api/user/self", token, null);
        me.addProperty("token", token);
        com.teltezo.aircraft.Screens.buyCoins(me);
        JsonObject bo = ServerAccounts.registered("13900000211");
        ServerAccounts.call(bo, "/api/user/edit", "{\"username\":\"Bo\"}");
        ServerAccounts.call(bo, "/api/like/add", "{\"data\":" + me.get("id") + "}");
        Thread.sleep(5);
        JsonObject ann = ServerAccounts.registered("13900000212");   // a friend I invited
        ServerAccounts.call(ann, "/api/user/edit", "{\"username\":\"Ann\",\"inviteUser\":" + me.get("id") + "}");
        ServerAccounts.call(ann, "/api/like/add", "{\"data\":" + me.get("id") + "}");
        Thread.sleep(5);
        JsonObject cy = ServerAccounts.registered("13900000213");
        ServerAccounts.call(cy, "/api/user/edit", "{\"username\":\"Cy\"}");
        ServerAccounts.call(cy, "/api/like/add", "{\"data\":" + me.get("id") + "}");

        ActivityController<TabHost> tab = Robolectric.buildActivity(TabHost.class).setup();
        try {
            View root = tab.get().getWindow().getDecorView();
            await("who winked me is not listed", () -> lists(root, new ArrayList<>()).size() == 2
                    && cards(lists(root, new ArrayList<>()).get(0)) > 2);
            RecyclerView winkedMe = lists(root, new ArrayList<>()).get(0);
            // a user's one free flip flips the newest card without coins
            winkedMe.getChildAt(0).findViewById(R.id.cl_item).performClick();
            com.teltezo.aircraft.Screens.tap("确定使用");
            await("Cy's card is not flipped", () -> "Cy".equals(((TextView) winkedMe.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
            assertEquals(60, ServerAccounts.call(me, "/api/wallet/index-info", null).get("rechargeBalance").getAsInt());
            // the free flip spent: 20 coins flip the next card
            winkedMe.getChildAt(1).findViewById(R.id.cl_item).performClick();
            com.teltezo.aircraft.Screens.tap("立即翻牌（20钻石）");
            await("Ann's card is not flipped", () -> "Ann".equals(((TextView) winkedMe.getChildAt(1).findViewById(R.id.tv_name)).getText().toString()));
            assertEquals(40, ServerAccounts.call(me, "/api/wallet/index-info", null).get("rechargeBalance").getAsInt());
            // Ann verifies her avatar: my invite reward is a free flip
            ServerAccounts.avatarVerified(ann);
            UserManager.refresh(null, 0);
            await("no invite reward", () -> unnamed.UserSession.currentUser().getInviteAwardPermissionCount() == 1);
            winkedMe.getChildAt(2).findViewById(R.id.cl_item).performClick();
            com.teltezo.aircraft.Screens.tap("翻牌（还有1次）");
            await("Bo's card is not flipped", () -> "Bo".equals(((TextView) winkedMe.getChildAt(2).findViewById(R.id.tv_name)).getText().toString()));
            assertEquals(0, ServerAccounts.call(me, "/api/user/self", null).get("inviteAwardPermissionCount").getAsInt());
        } finally {
            tab.pause().stop().destroy();
        }
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
