package com.teltezo.aircraft.ui.home_tab.stage.ball;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppUtils;
import unnamed.LikeRepository;

/** The direct ball: a user goes on stage as an anonymous receiver with the gifts it takes; another pitches one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BallTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());   // the stores are cleared by the login, once the account is made
    }

    @Test
    public void aReceiverGoesOnStageAnonymouslyWithTheGiftsItTakes() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000711");
        ServerAccounts.afterLogin(me);
        ServerAccounts.avatarVerified(me);

        ActivityController<BallStartActivity> start = Robolectric.buildActivity(BallStartActivity.class).setup();
        idle();
        View root = start.get().getWindow().getDecorView();
        // two gifts picked in the gift sheet (the heart of each)
        root.findViewById(R.id.btn_select_gift).performClick();
        idle();
        await("no two gift choices", () -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_gifts)).getAdapter().getItemCount() >= 2);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView grid = sheet.findViewById(R.id.rv_gifts);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        for (int i = 0; i < 2; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_heart).performClick();
        }
        sheet.findViewById(R.id.btn_done).performClick();
        idle();
        // anonymous: the notice is agreed, the identity sheet shows the vest and is done
        root.findViewById(R.id.layout_anonymous_module).performClick();
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        clickText(notice, "使用匿名马甲");
        await("no identity sheet", () -> ShadowDialog.getLatestDialog() != notice);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        idle();
        ((android.widget.TextView) root.findViewById(R.id.et_signature)).setText("来聊");
        root.findViewById(R.id.btn_submit).performClick();
        await("the start page does not close", () -> start.get().isFinishing());

        DirectBallReceiverResponse receiver = (DirectBallReceiverResponse) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> LikeRepository.INSTANCE.api().getDirectBallReceiver(c));
        assertTrue("on stage: " + receiver, receiver.getReceiving());
        assertEquals(2, receiver.getGifts().size());
        assertTrue("anonymous", receiver.getAnonymous());
        // 编辑 reopens the settings with the signature too
        View again = Robolectric.buildActivity(BallStartActivity.class).setup().get().getWindow().getDecorView();
        await("no signature", () -> "来聊".equals(((android.widget.TextView) again.findViewById(R.id.et_signature)).getText().toString()));
    }

    @Test
    public void theStageShowsAnAnonymousReceiverWithTheGiftsItTakes() throws Exception {
        // the peer's phone: on stage anonymously, taking a rose
        JsonObject peer = ServerAccounts.registered("13800000713");
        ServerAccounts.call(peer, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001],\"anonymous\":true,\"signature\":\"来聊\"}");
        JsonObject me = ServerAccounts.loginOnDevice("13800000712");
        ServerAccounts.afterLogin(me);

        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ActivityController<com.teltezo.aircraft.ui.home_tab.HomeActivity> home =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.HomeActivity.class).setup();
        idle();
        androidx.fragment.app.Fragment stage = home.get().getSupportFragmentManager().findFragmentByTag("f0");
        stage.getView().findViewById(R.id.tab_ball).performClick();
        idle();
        BallFragment ball = null;
        for (androidx.fragment.app.Fragment f : stage.getChildFragmentManager().getFragments()) {
            if (f instanceof BallFragment) ball = (BallFragment) f;
        }
        assertTrue("the ball page", ball != null && ball.isResumed());
        // one card: the receiver's vest name, never its own, with the gift it takes
        View page = ball.getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        await("no one card", () -> list.getAdapter().getItemCount() == 1 && texts(page, new java.util.ArrayList<>()).contains("玫瑰"));
        java.util.List<String> card = texts(page, new java.util.ArrayList<>());
        assertTrue(card.toString(), card.stream().anyMatch(t -> t.startsWith("访客")) && card.contains("玫瑰") && !card.contains("Lin"));

        // the card's gift opens the pitch sheet: the receiver's gifts, under its vest name, anonymous or not
        java.util.ArrayList<View> rose = new java.util.ArrayList<>();
        list.findViewsWithText(rose, "玫瑰", View.FIND_VIEWS_WITH_TEXT);
        View v = rose.get(0);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        await("no pitch sheet under the vest name", () -> {
            java.util.List<String> sheet = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>());
            return sheet.contains("匿名赠送") && sheet.stream().anyMatch(t -> t.matches("访客\\d+的接球礼物"));
        });
    }

    @Test
    public void theFirstBallCountShowsTheCatchingStyleBeforeTheNumber() throws Exception {
        ServerAccounts.afterLogin(ServerAccounts.loginOnDevice("13800000717"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ActivityController<com.teltezo.aircraft.ui.home_tab.HomeActivity> home =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.HomeActivity.class).setup();
        idle();
        com.teltezo.aircraft.ui.home_tab.stage.StageFragment stage =
                (com.teltezo.aircraft.ui.home_tab.stage.StageFragment) home.get().getSupportFragmentManager().findFragmentByTag("f0");
        await("the stage did not load", () -> ((com.teltezo.aircraft.ui.home_tab.stage.StageViewModel) stage.getViewModel()).stageData.getValue() != null);
        // the first count of the process, on the swipe page: "正在接球" first, the number after it
        com.teltezo.aircraft.ui.home_tab.stage.StageFragment.Companion.setDefaultOpenShown(false);
        stage.onBallCountChanged(3);
        android.widget.TextView bubble = stage.getView().findViewById(R.id.tv_ball_bubble_text);
        assertEquals("3人正在接球", bubble.getText().toString());
        idle();
        idle();
        assertEquals("3人", bubble.getText().toString());
        home.pause().stop().destroy();
    }

    @Test
    public void aPitchReachesTheReceiverAndIsRefusedWithoutCoins() throws Exception {
        JsonObject peer = ServerAccounts.registered("13800000715");
        ServerAccounts.call(peer, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001],\"anonymous\":true}");
        // no coins: the send opens the recharge sheet and nothing reaches the receiver
        assertTrue(pitchRose(ServerAccounts.loginOnDevice("13800000714"), false).contains("充值钻石"));
        assertEquals(0, ServerAccounts.call(peer, "/api/direct-ball/receiver/gift-records", null).get("list").getAsJsonArray().size());
        // with the coin pack bought, the rose is pitched anonymously and charged
        JsonObject rich = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.loginOnDevice("13800000716"));
        pitchRose(rich, true);
        await("the rose did not reach the receiver", () -> ServerAccounts.call(peer, "/api/direct-ball/receiver/gift-records", null).get("list").getAsJsonArray().size() > 0);
        JsonObject record = ServerAccounts.call(peer, "/api/direct-ball/receiver/gift-records", null).get("list").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(6001, record.get("giftId").getAsLong());
        assertTrue("not anonymous: " + record, record.getAsJsonObject("sender").get("anonymous").getAsBoolean());
        assertTrue("charged", ServerAccounts.call(rich, "/api/wallet/index-info", null).get("rechargeBalance").getAsInt() < 60);
    }

    /** On this phone, the stage's card gift opens the pitch sheet; its rose is sent, anonymously if asked. */
    private static java.util.List<String> pitchRose(JsonObject me, boolean anonymous) throws Exception {
        ServerAccounts.afterLogin(me);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ActivityController<com.teltezo.aircraft.ui.home_tab.HomeActivity> home =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.HomeActivity.class).setup();
        idle();
        androidx.fragment.app.Fragment stage = home.get().getSupportFragmentManager().findFragmentByTag("f0");
        stage.getView().findViewById(R.id.tab_ball).performClick();
        idle();
        java.util.ArrayList<View> rose = new java.util.ArrayList<>();
        await("no 玫瑰 on the stage", () -> {
            stage.getView().findViewsWithText(rose, "玫瑰", View.FIND_VIEWS_WITH_TEXT);
            return !rose.isEmpty();
        });
        View v = rose.get(0);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
        await("no gifts to pitch", () -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_gift)).getAdapter().getItemCount() > 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView grid = sheet.findViewById(R.id.rv_gift);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_root_item).performClick();
        idle();
        if (anonymous) {
            sheet.findViewById(R.id.switch_anonymous).performClick();
            idle();
        }
        sheet.findViewById(R.id.btn_send).performClick();
        await("the send was not answered", () -> ShadowDialog.getLatestDialog() != sheet);
        java.util.List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>());
        home.pause().stop().destroy();
        return shown;
    }

    private static java.util.List<String> texts(View v, java.util.List<String> out) {
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static void clickText(Dialog dialog, String text) throws InterruptedException {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("a button " + text, 1, found.size());
        found.get(0).performClick();
        idle();
    }

    /** The main looper and the app's I/O threads (the server answers on them) run for a while. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }
}
