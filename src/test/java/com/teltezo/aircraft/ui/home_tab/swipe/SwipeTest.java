package com.teltezo.aircraft.ui.home_tab.swipe;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.WaitsAircraftStartActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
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

/** The nearby cards on the stage tab's first page: the server's nearby users as cards, a right swipe winks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)   // a located viewer is the next test's nearest card
public class SwipeTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
        System.setProperty("amap.location", "31.23,121.47");   // the device's position
    }

    private ActivityController<HomeActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    public static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    public static List<String> texts(View v, List<String> out) {
        if (v.isShown() && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** A registered user of that name, somewhere on the server. */
    public static JsonObject user(String phone, String name) throws Exception {
        JsonObject login = ServerAccounts.registered(phone);
        ServerAccounts.call(login, "/api/user/edit", "{\"username\":\"" + name + "\"}");
        return login;
    }

    /** Home after the start (splash, agreement) for a logged-in user who lets the app locate the phone. */
    private JsonObject me;

    private SwipeFragment openHome(String phone) throws Exception {
        me = ServerAccounts.registered(phone);
        controller = startHome(me);
        StageFragment stage = (StageFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        return (SwipeFragment) stage.getChildFragmentManager().findFragmentByTag("f0");
    }

    /** Home after the start (splash, agreement) for a logged-in user who lets the app locate the phone. */
    public static ActivityController<HomeActivity> startHome(JsonObject login) throws Exception {
        ShadowChoreographer.setPaused(true);
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.putString("token", login.toString());
        ActivityController<WaitsAircraftStartActivity> start = Robolectric.buildActivity(WaitsAircraftStartActivity.class).setup();
        settle(10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(3);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        start.pause().stop().destroy();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        settle(5);
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        return home;
    }

    /** The user's finger drags the top card by dx, dy pixels and lets go. */
    public static void drag(View v, int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) texts(d.getWindow().getDecorView(), out);
        return out;
    }

    /** Clicks the shown dialog's button with that text. */
    private static void clickInDialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && click(d.getWindow().getDecorView(), text)) return;
        }
        throw new AssertionError("no button " + text + " in " + dialogTexts());
    }

    private static boolean click(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.performClick()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void nearbyUsersShowAsCardsAndARightSwipeWinks() throws Exception {
        JsonObject mei = user("13900000201", "Mei");
        SwipeFragment swipe = openHome("13900000200");
        settle(5);
        View stack = ((com.teltezo.aircraft.databinding.FragmentSwipeBinding) swipe.getContentBinding()).swipeLayout;
        await("no card for Mei", () -> texts(stack, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Mei ")));

        // minor mode blocks every swipe
        UserManager.getInstance().userStorage.prefs.edit().putBoolean("Teenager", true).commit();
        drag(stack, 500, 0);
        settle(2);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("青少年模式下，无法滑动卡片"));
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        UserManager.getInstance().userStorage.prefs.edit().putBoolean("Teenager", false).commit();

        // Mei winked first; the first right swipe explains itself, its wink button sends the wink
        ServerAccounts.call(mei, "/api/like/add", "{\"data\":" + me.get("id") + "}");
        drag(stack, 500, 0);
        settle(2);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("右滑表示wink这个用户"));
        clickInDialog("wink");
        // the wink is mutual now: the chat-created page opens, once (the thrown card sends one wink)
        int[] opened = {0};
        await("the chat-created page did not open", () -> (opened[0] += winkedStarts()) > 0);
        settle(2);
        assertEquals(1, opened[0] + winkedStarts());
    }

    private static int winkedStarts() {
        int n = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().endsWith("WinkedActivity")) n++;
        }
        return n;
    }

    private long skipped;

    /** Home for a new user with Mei nearby, her card ({@link #skipped}) swiped left (没兴趣). */
    private SwipeFragment skipTheFirstCard(String phone, String mei) throws Exception {
        user(mei, "Mei");   // someone nearby
        SwipeFragment swipe = openHome(phone);
        settle(5);
        await("no nearby card", () -> swipe.getCardAdapter().getItemAt(0) != null);
        skipped = swipe.getCardAdapter().getItemAt(0).getUid();
        drag(((com.teltezo.aircraft.databinding.FragmentSwipeBinding) swipe.getContentBinding()).swipeLayout, -500, 0);
        settle(2);
        clickInDialog("没兴趣");   // the first left swipe explains itself
        settle(3);
        return swipe;
    }

    @Test
    public void restartingTheDeckShowsTheSkippedCardsAgain() throws Exception {
        SwipeFragment swipe = skipTheFirstCard("13900000230", "13900000231");
        com.teltezo.aircraft.databinding.FragmentSwipeBinding page = (com.teltezo.aircraft.databinding.FragmentSwipeBinding) swipe.getContentBinding();
        page.btnStageRestart.performClick();   // 重新开启: the server forgets the swiped cards
        clickInDialog("好的");
        await("the skipped card did not come back", () -> swipe.getCardAdapter().getItems().stream()
                .anyMatch(u -> u.getUid() == skipped));
    }

    @Test
    public void rewindingASkipOffersTheMembership() throws Exception {
        SwipeFragment swipe = skipTheFirstCard("13900000210", "13900000211");
        com.teltezo.aircraft.databinding.FragmentSwipeBinding page = (com.teltezo.aircraft.databinding.FragmentSwipeBinding) swipe.getContentBinding();
        await("no rewind button after a skip", page.ivRevoke::isShown);
        page.ivRevoke.performClick();
        // not a VIP: the rewind offers the membership, with the skipped user
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(com.teltezo.aircraft.ui.features.upgrade.UpgradeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(skipped, ((com.teltezo.aircraft.common.data.entity.UserEntity) next.getParcelableExtra("Parcelable")).getId().longValue());
    }

    @Test
    public void sendingAGiftFromACardAsksForCoinsThenReachesTheUser() throws Exception {
        user("13900000221", "Mei");   // someone nearby
        SwipeFragment swipe = openHome("13900000220");
        settle(5);
        await("no nearby card", () -> ((com.teltezo.aircraft.databinding.FragmentSwipeBinding) swipe.getContentBinding()).swipeLayout
                .findViewHolderForAdapterPosition(0) != null);
        long to = swipe.getCardAdapter().getItemAt(0).getUid();
        View card = ((com.teltezo.aircraft.databinding.FragmentSwipeBinding) swipe.getContentBinding()).swipeLayout.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(com.teltezo.aircraft.R.id.bottom_btn).performClick();
        com.teltezo.aircraft.Screens.tap("玫瑰");
        com.teltezo.aircraft.Screens.tap("送出 10钻石");
        com.teltezo.aircraft.Screens.tap("继续送礼物");   // past the verify-avatar advice
        // no coins: the recharge sheet
        com.teltezo.aircraft.Screens.await("no recharge offered", () -> com.teltezo.aircraft.Screens.shown("充值钻石") != null);
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        com.teltezo.aircraft.Screens.buyCoins(me);
        UserManager.refresh(null, 0);   // as after a paid order
        settle(2);
        await("the app does not know the coins", () -> UserSession.currentUser().getRechargeBalance() > 0);
        card.findViewById(com.teltezo.aircraft.R.id.bottom_btn).performClick();
        com.teltezo.aircraft.Screens.tap("玫瑰");
        com.teltezo.aircraft.Screens.tap("送出 10钻石");
        com.teltezo.aircraft.Screens.await("the rose did not reach the card's user", () -> {
            try {
                return ServerAccounts.call(me, "/api/encounter/request-deal?target=" + to, null).getAsJsonArray("list").size() == 1;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A nearby user with an album photo per flag (true: burn-after-view), as the runner's host.others gives them. */
    private static JsonObject owner(String phone, boolean... burn) throws Exception {
        JsonObject login = user(phone, "Yue");
        for (boolean b : burn) ServerAccounts.call(login, "/api/album/create", "{\"type\":\"p\",\"url\":\"" + System.getProperty("api.baseUrl")
                + "files/official-1\",\"width\":100,\"height\":100,\"burn\":" + b + "}");
        return login;
    }

    /** The owner's card for a viewer who shows only users with photos, its rows scrolled down to the first shown view with that id. */
    private View onCard(String viewer, JsonObject owner, int id) throws Exception {
        ServerAccounts.call(ServerAccounts.registered(viewer), "/api/user/config-setting", "{\"filterCerts\":[\"album\"]}");
        SwipeFragment swipe = openHome(viewer);
        androidx.recyclerview.widget.RecyclerView stack = ((com.teltezo.aircraft.databinding.FragmentSwipeBinding) swipe.getContentBinding()).swipeLayout;
        int[] at = {-1};
        await("no card for the owner", () -> {
            for (int i = 0; i < swipe.getCardAdapter().getItems().size(); i++) {
                if (swipe.getCardAdapter().getItemAt(i).getUid() == owner.get("id").getAsLong()) at[0] = i;
            }
            return at[0] >= 0 && stack.findViewHolderForAdapterPosition(at[0]) != null;
        });
        androidx.recyclerview.widget.RecyclerView rows = stack.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(com.teltezo.aircraft.R.id.rv_user);
        for (int i = 0; i < 30; i++, settle(1)) {
            View v = shown(rows, id);
            if (v != null) return v;
            rows.scrollBy(0, 400);
        }
        throw new AssertionError("not shown on the card: " + rows.getResources().getResourceName(id));
    }

    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView findText(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), part);
            if (found != null) return found;
        }
        return null;
    }

    private static android.graphics.Rect bounds(View v) {
        return new android.graphics.Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    @Test
    public void theCardsBurnPhotoLiesUnderItsMask() throws Exception {
        View mask = onCard("13900000240", owner("13900000241", true), com.teltezo.aircraft.R.id.burn_mask);
        View picture = ((View) mask.getParent()).findViewById(com.teltezo.aircraft.R.id.iv_item_image);
        // the photo's row: the card's width at the photo's ratio (100 x 100), the mask over it
        assertEquals(((View) picture.getParent()).getWidth(), picture.getWidth());
        assertEquals(picture.getWidth(), picture.getHeight());
        assertEquals(bounds(picture), bounds(mask));
    }

    @Test
    public void theCardsRatingNoteOpensTheViewersAvatarScore() throws Exception {
        // the owner's new avatar is in review; the viewer sees only the owner's age, so other tests' users stay out
        JsonObject owner = user("13900000261", "Yan");
        ServerAccounts.call(owner, "/api/user/edit", "{\"birthday\":\"2003-03-03\"}");
        ServerAccounts.server().rate(owner.get("id").getAsLong(), "PENDING_ATTRACTIVE");
        ServerAccounts.call(ServerAccounts.registered("13900000260"), "/api/user/config-setting", "{\"filterAgeMin\":22,\"filterAgeMax\":24}");
        SwipeFragment swipe = openHome("13900000260");
        androidx.recyclerview.widget.RecyclerView stack = ((com.teltezo.aircraft.databinding.FragmentSwipeBinding) swipe.getContentBinding()).swipeLayout;
        await("no card for the owner", () -> swipe.getCardAdapter().getItemAt(0) != null && stack.findViewHolderForAdapterPosition(0) != null
                && swipe.getCardAdapter().getItemAt(0).getUid() == owner.get("id").getAsLong());
        settle(1);
        stack.findViewHolderForAdapterPosition(0).itemView.findViewById(com.teltezo.aircraft.R.id.tv_online).performClick();
        settle(1);
        Dialog note = ShadowDialog.getLatestDialog();
        TextView text = findText(note.getWindow().getDecorView(), "查看我的头像评分");
        ((android.text.Spanned) text.getText()).getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(text);
        settle(1);
        assertTrue(!note.isShowing());
        boolean opened = false;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened |= next.getComponent().getClassName().equals(com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity.class.getName());
        }
        assertTrue("the avatar score page did not open", opened);
    }

    @Test
    public void theCardsLockedPhotoCountOffersTheAlbumKey() throws Exception {
        // an album a gift unlocks: the card's photo shows its like count over the lock
        JsonObject owner = owner("13900000271", false);
        ServerAccounts.call(owner, "/api/user/config-setting", "{\"albumPermission\":\"gift\"}");
        onCard("13900000270", owner, com.teltezo.aircraft.R.id.tv_like_count).performClick();
        await("the count's tap offers no album key", () -> dialogTexts().contains("相册钥匙"));
    }

    @Test
    public void theCardsGridTileLiesUnderItsMask() throws Exception {
        // the photos past the sixth show in the card's album grid: four square tiles a row
        View mask = onCard("13900000250", owner("13900000251", false, false, false, false, false, false, true), com.teltezo.aircraft.R.id.burn_mask);
        View tile = ((View) mask.getParent()).findViewById(com.teltezo.aircraft.R.id.iv_grid_image);
        int grid = ((View) mask.getParent().getParent()).getWidth();
        assertEquals(tile.getWidth(), tile.getHeight());
        assertTrue(tile.getWidth() + " in " + grid, tile.getWidth() * 4 <= grid && tile.getWidth() * 5 > grid);
        assertEquals(bounds(tile), bounds(mask));
    }
}
