package com.teltezo.aircraft.ui.home_tab.journey;

import com.teltezo.aircraft.ServerAccounts;
import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityJourneyHistoryBinding;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
import unnamed.UserManager;
import unnamed.UserSession;

/** The journey tab for a logged-in user: pages of posts from the server, praise, images, delete; the detail with comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JourneyTest {
    private static apiserver.ApiServer server;
    private static String baseUrl;

    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
        server = ServerAccounts.server();
        baseUrl = System.getProperty("api.baseUrl");
    }

    /** A screen that shows one journey tab, as Home does. */
    public static class TabHost extends WaitsAircraftBaseActivity<ActivityJourneyHistoryBinding, BaseViewModel> {
        @Override
        public void initView(Bundle bundle) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new JourneyFragment()).commitNow();
        }
    }

    private ActivityController<?> controller;
    private String me;

    @Before
    public void freshInstallAndLogin() throws Exception {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        // a device starts the manifest's content providers with the app (blankj's Utils is set up by its provider)
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Class.forName(p.name).asSubclass(ContentProvider.class).getConstructor().newInstance().attachInfo(app, p);
        }
        me = login("13900000001");   // before the stores are cleared: a call still in flight never goes out without a token
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.putString("token", me);
    }

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    // ---- the server, through its own API ----

    static String call(String token, String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path.substring(1)).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (c.getResponseCode() >= 400) throw new IOException(path + ": " + out);
        return out;
    }

    /** SMS login as the app does it; returns the login response JSON. */
    static String login(String phone) throws IOException {
        return ServerAccounts.smsLogin(phone).toString();
    }

    static String token(String loginJson) {
        return JsonParser.parseString(loginJson).getAsJsonObject().get("token").getAsString();
    }

    static void post(String loginJson, String content) throws IOException {
        call(token(loginJson), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"" + content
                + "\",\"tripFromCity\":\"上海\",\"tripArrivalCity\":\"成都\",\"tripMedias\":[{\"type\":\"image\",\"url\":\""
                + baseUrl + "files/a.png\",\"width\":100,\"height\":100}]}");
    }

    static JsonObject firstRecommended(String loginJson) throws IOException {
        return JsonParser.parseString(call(token(loginJson), "GET", "/api/trip-dynamic/recommend-list?offset=0", null))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    // ---- the screen ----

    private static void idle(int ms) {
        for (int i = 0; i < ms / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(((android.app.Activity) controller.get()).getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void recommendTabShowsAPostedJourney() throws Exception {
        post(login("13900000002"), "去成都吃火锅");
        controller = Robolectric.buildActivity(TabHost.class).setup();
        await("the posted journey is not shown", () -> shown().contains("去成都吃火锅"));
    }

    @Test
    public void theNewestTabIsLockedAndOffersTheUnlockGift() throws Exception {
        post(login("13900000015"), "最新的旅程");
        // a user who has posted nothing yet, with coins (the balance as the app reads it at login)
        com.teltezo.aircraft.Screens.buyCoins(JsonParser.parseString(login("13900000016")).getAsJsonObject());
        UserManager.getInstance().userStorage.putString("token", login("13900000016"));
        controller = Robolectric.buildActivity(TabHost.class).setup();
        idle(2000);
        View root = ((android.app.Activity) controller.get()).getWindow().getDecorView();
        ((androidx.viewpager2.widget.ViewPager2) root.findViewById(com.teltezo.aircraft.R.id.vp_content)).setCurrentItem(3, false); // 实时
        idle(3000);
        await("the newest tab is not locked", () -> newestPage().contains("最近30天有发布动态，才可查看实时动态"));
        assertTrue(newestPage().toString(), !newestPage().contains("最新的旅程"));
        assertTrue(clickText(root, "使用「侦察卫星」查看"));
        idle(2000);
        // the unlock gift's pay dialog offers the purchase
        await("no pay dialog", () -> clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定购买（30钻石）"));
        // bought: the page reloads and shows the newest posts under the unlock's banner
        await("the newest tab did not open", () -> newestPage().contains("最新的旅程") && newestPage().contains("你正在使用「侦察卫星」查看实时镜头"));
    }

    @Test
    public void aRoseSentFromAPostsGiftButtonGoesOnToTheChatWithThePoster() throws Exception {
        String poster = login("13900000019");
        String viewer = login("13900000020");
        com.teltezo.aircraft.Screens.buyCoins(JsonParser.parseString(viewer).getAsJsonObject());
        // the posts already on the server were seen, so the new one leads the recommended list
        List<String> seen = new ArrayList<>();
        for (long offset = 0; offset >= 0; ) {
            JsonObject page = JsonParser.parseString(call(token(viewer), "GET", "/api/trip-dynamic/recommend-list?offset=" + offset, null)).getAsJsonObject();
            for (com.google.gson.JsonElement j : page.getAsJsonArray("list")) seen.add(j.getAsJsonObject().get("id").toString());
            offset = page.get("offset").getAsLong();
        }
        call(token(viewer), "POST", "/api/trip-dynamic/recommend-view", "{\"ids\":" + seen + "}");
        post(poster, "玫瑰送给我");
        UserManager.getInstance().userStorage.putString("token", viewer);
        controller = Robolectric.buildActivity(TabHost.class).setup();
        await("no journey card shown", () -> shown().contains("玫瑰送给我"));
        card().getBinding().ivActionGift.performClick();
        roseThenChatWith(poster);
    }

    @Test
    public void aRoseSentFromAPostsDetailGoesOnToTheChatWithThePoster() throws Exception {
        String poster = login("13900000025");
        String viewer = com.teltezo.aircraft.Screens.buyCoins(JsonParser.parseString(login("13900000026")).getAsJsonObject()).toString();
        post(poster, "详情里送玫瑰");
        long id = newestOf(poster);
        UserManager.getInstance().userStorage.putString("token", viewer);
        UserManager.getInstance().userStorage.putString("user", call(token(viewer), "GET", "/api/user/self", null));   // with its coins
        controller = Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class).putExtra("Long", id)).setup();
        await("the journey is not shown", () -> shown().contains("详情里送玫瑰"));
        ((android.app.Activity) controller.get()).findViewById(com.teltezo.aircraft.R.id.action_gift).performClick();
        roseThenChatWith(poster);   // the sent gift's result dialog, as on the list page
    }

    /** 玫瑰 → 送出 10钻石 in the open gift panel, then the result's 去聊天: the chat with the poster opens. */
    private static void roseThenChatWith(String poster) throws Exception {
        com.teltezo.aircraft.Screens.tap("玫瑰");
        com.teltezo.aircraft.Screens.tap("送出 10钻石");
        com.teltezo.aircraft.Screens.tap("去聊天");
        String posterId = JsonParser.parseString(poster).getAsJsonObject().get("id").getAsString();
        await("去聊天 did not open the chat with the poster", () -> {
            android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && posterId.equals(i.getStringExtra("chat_account_id"))
                    && com.teltezo.aircraft.ui.features.chat.ChatActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    /** The texts of the 实时 page alone (the pager keeps its neighbours laid out too). */
    private List<String> newestPage() {
        androidx.fragment.app.Fragment tab = ((TabHost) controller.get()).getSupportFragmentManager().getFragments().get(0);
        List<String> out = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (((com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel) ((com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment) f).getViewModel()).getTabType() == 2) texts(f.requireView(), out);
        }
        return out;
    }

    private com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView card() {
        View root = ((android.app.Activity) controller.get()).getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        find(root, found);
        assertTrue("no journey card shown", !found.isEmpty());
        return (com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView) found.get(0);
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void find(View v, List<View> out) {
        if (v instanceof com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void praisingAJourneyReachesTheServer() throws Exception {
        post(login("13900000003"), "周末去大理");
        controller = Robolectric.buildActivity(TabHost.class).setup();
        idle(3000);
        await("no journey card shown", () -> shown().contains("周末去大理"));
        card().getBinding().llActionLike.performClick();
        await("the praise did not reach the server", () -> firstRecommended(me).get("praiseStatus").getAsInt() == 1);
        await("the card does not count the praise", () -> "1".contentEquals(card().getBinding().tvLikeCnt.getText()));
    }

    @Test
    public void deletingOwnJourneyRemovesIt() throws Exception {
        post(me, "我的旅程");
        long id = JsonParser.parseString(call(token(me), "GET", "/api/trip-dynamic/history?target="
                + JsonParser.parseString(me).getAsJsonObject().get("id").getAsLong() + "&offset=0", null))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong();
        call(token(me), "POST", "/api/trip-dynamic/praise-add", "{\"data\":" + id + "}");
        // my own history (我的 → 行程) lists it
        open(com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity.class, JsonParser.parseString(me).getAsJsonObject().get("id").getAsLong(), "我的旅程");
        com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView mine = null;
        List<View> cards = new ArrayList<>();
        find(((android.app.Activity) controller.get()).getWindow().getDecorView(), cards);
        for (View v : cards) {
            com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView c = (com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView) v;
            if ("我的旅程".equals(c.getBinding().tvContent.getText().toString())) mine = c;
        }
        assertNotNull("own journey not shown", mine);
        mine.getBinding().ivAction.performClick();
        idle(500);
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no action sheet", share);
        share.findViewById(com.teltezo.aircraft.R.id.ll_delete).performClick();
        idle(500);
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除");
        await("the server still lists it", () -> !call(token(me), "GET", "/api/trip-dynamic/liked-list?offset=0", null).contains("我的旅程"));
        await("the journey still shows", () -> !shown().contains("我的旅程"));
    }

    @Test
    public void addingAPhotoToAFullJourneySaysTheLimit() throws Exception {
        StringBuilder media = new StringBuilder();
        for (int i = 0; i < 9; i++) media.append(i == 0 ? "" : ",").append("{\"type\":\"image\",\"url\":\"").append(baseUrl).append("files/a.png\",\"width\":100,\"height\":100}");
        call(token(me), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"九张照片\",\"tripMedias\":[" + media + "]}");
        open(com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity.class, JsonParser.parseString(me).getAsJsonObject().get("id").getAsLong(), "九张照片");
        List<View> cards = new ArrayList<>();
        find(((android.app.Activity) controller.get()).getWindow().getDecorView(), cards);
        com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView full = (com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView) cards.get(0);
        // 添加图片 on a journey that holds 9 photos says so instead of opening the picker
        full.getBinding().tvAddPic.performClick();
        idle(500);
        List<String> dialog = new ArrayList<>();
        texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog);
        assertTrue(dialog.toString(), dialog.contains("照片数量已达上限（9张），请删除照片后再进行添加哦！"));
    }

    @Test
    public void aPhotoPickedOnAJourneyCardIsAdded() throws Exception {
        call(token(me), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"加一张\",\"tripMedias\":[]}");
        long id = newestOf(me);
        android.app.Activity history = open(com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity.class, JsonParser.parseString(me).getAsJsonObject().get("id").getAsLong(), "加一张");
        List<View> cards = new ArrayList<>();
        find(history.getWindow().getDecorView(), cards);
        ((com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView) cards.get(0)).getBinding().tvAddPic.performClick();
        idle(500);
        pickPhoto(history);
        // the journey is saved with the photo, as the detail page's 添加图片 does
        await("the photo was not added", () -> call(token(me), "GET", "/api/trip-dynamic/detail?id=" + id, null).contains("/files/pic-"));
    }

    @Test
    public void aCommentSentInTheDetailShows() throws Exception {
        String poster = login("13900000004");
        post(poster, "三亚看海");
        long id = firstRecommended(me).get("id").getAsLong();
        call(token(poster), "POST", "/api/trip-dynamic/comment-add", "{\"dynamicId\":" + id + ",\"content\":\"有人一起吗\"}");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class).putExtra("Long", id);
        controller = Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, intent).setup();
        idle(3000);
        await("the journey or its comment is not shown", () -> shown().contains("三亚看海") && shown().contains("有人一起吗"));
        assertNotNull("the like button has no icon", ((android.widget.ImageView) ((android.app.Activity) controller.get()).findViewById(com.teltezo.aircraft.R.id.iv_bottom_like)).getDrawable());
        android.widget.EditText input = ((android.app.Activity) controller.get()).findViewById(com.teltezo.aircraft.R.id.et_message);
        input.setText("一起去");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        await("the comment did not reach the server", () -> call(token(me), "GET", "/api/trip-dynamic/comment-tree-list?dynamicId=" + id + "&offset=0", null).contains("一起去"));
        await("the comment is not shown", () -> shown().contains("一起去"));
        await("the comment count is not 2", () -> "2".contentEquals(((TextView) ((android.app.Activity) controller.get()).findViewById(com.teltezo.aircraft.R.id.fl_container)
                .findViewById(com.teltezo.aircraft.R.id.tv_comment_cnt)).getText()));
    }

    @Test
    public void theCardsCommentButtonOpensTheCommentSheetWhereACommentIsSent() throws Exception {
        String poster = login("13900000017");
        post(poster, "青海湖骑行");
        long id = newestOf(poster);
        call(token(poster), "POST", "/api/trip-dynamic/comment-add", "{\"dynamicId\":" + id + ",\"content\":\"带上我\"}");
        controller = Robolectric.buildActivity(TabHost.class).setup();
        idle(3000);
        await("the journey is not shown", () -> shown().contains("青海湖骑行"));
        List<View> cards = new ArrayList<>();
        find(((android.app.Activity) controller.get()).getWindow().getDecorView(), cards);
        for (View v : cards) {
            com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView c = (com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView) v;
            if ("青海湖骑行".equals(c.getBinding().tvContent.getText().toString())) c.getBinding().llActionComment.performClick();
        }
        idle(2000);
        await("no comment sheet", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof unnamed.CommentBottomSheetDialog);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no comment sheet", sheet.isShowing());
        List<String> texts = new ArrayList<>();
        await("the sheet does not list the comment", () -> {
            texts.clear();
            texts(sheet.getWindow().getDecorView(), texts);
            return texts.contains("带上我");
        });
        android.widget.EditText input = sheet.findViewById(com.teltezo.aircraft.R.id.et_message);
        input.setText("算我一个");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        await("the comment did not reach the server", () -> call(token(me), "GET", "/api/trip-dynamic/comment-tree-list?dynamicId=" + id + "&offset=0", null).contains("算我一个"));
        await("the sheet does not list the comment", () -> {
            texts.clear();
            texts(sheet.getWindow().getDecorView(), texts);
            return texts.contains("算我一个") && texts.contains("2");
        });
        assertEquals("", input.getText().toString());
    }

    /** Waits until the user's verified avatar has loaded (only a verified user publishes). */
    private static void awaitVerified() throws Exception {
        await("the user is not verified", () -> com.teltezo.aircraft.common.data.entity.UserEntityHelper.isSpecialIconTag(UserSession.currentUser()));
    }

    /** The dialog that shows after the given one (the next step's, once the server answered). */
    private static android.app.Dialog nextDialog(android.app.Dialog after) throws Exception {
        await("no next dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != after);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static long newestOf(String loginJson) throws IOException {
        return JsonParser.parseString(call(token(loginJson), "GET", "/api/trip-dynamic/history?target="
                + JsonParser.parseString(loginJson).getAsJsonObject().get("id").getAsLong() + "&offset=0", null))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** Opens the screen for this id and waits until it shows the text (its data from the server). */
    private android.app.Activity open(Class<? extends android.app.Activity> screen, long id, String shows) throws Exception {
        controller = Robolectric.buildActivity(screen, new android.content.Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Long", id)).setup();
        idle(3000);
        await(screen.getSimpleName() + " does not show " + shows, () -> shown().contains(shows));
        return (android.app.Activity) controller.get();
    }

    /** Picks a row of the latest list dialog (a comment's menu). */
    private static void pick(int row) {
        List<View> lists = new ArrayList<>();
        findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), lists);
        android.widget.ListView list = (android.widget.ListView) lists.get(0);
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        idle(1000);
    }

    private static void findList(View v, List<View> out) {
        if (v instanceof android.widget.ListView || v instanceof android.widget.EditText) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findList(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void aJourneyWithAPickedPhotoAndAPlaceIsPublished() throws Exception {
        ServerAccounts.avatarVerified(JsonParser.parseString(me).getAsJsonObject());
        controller = Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity.class).setup();
        com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity add = (com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity) controller.get();
        idle(2000);
        awaitVerified();
        ((TextView) add.findViewById(com.teltezo.aircraft.R.id.et_content)).setText("去西藏看星星");
        add.findViewById(com.teltezo.aircraft.R.id.iv_pic_empty).performClick();
        idle(500);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 从相册选择
        idle(500);
        pickPhoto(add);
        idle(3000);
        await("the photo was not uploaded", () -> ((com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel) add.getViewModel())
                .getTripMedias().get(0).toString().contains("/files/pic-"));
        add.onActivityResult(com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity.LOCATION_REQUEST, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("bean", new com.netease.yunxin.kit.chatkit.map.ChatLocationBean("拉萨", "北京中路", "拉萨", 29.6, 91.1)));
        add.findViewById(com.teltezo.aircraft.R.id.info_visibility).performClick();
        idle(500);
        assertTrue(clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仅自己可见"));
        idle(500);
        add.findViewById(com.teltezo.aircraft.R.id.btn_save).performClick();
        await("the journey was not published", () -> call(token(me), "GET", "/api/trip-dynamic/detail?id=" + newestOf(me), null).contains("去西藏看星星"));
        JsonObject posted = JsonParser.parseString(call(token(me), "GET", "/api/trip-dynamic/detail?id=" + newestOf(me), null)).getAsJsonObject();
        assertEquals("去西藏看星星", posted.get("tripContent").getAsString());
        assertEquals("拉萨", posted.get("address").getAsString());
        assertEquals(4, posted.get("visibleScope").getAsInt());
        assertTrue(posted.toString(), posted.getAsJsonArray("tripMedias").get(0).getAsJsonObject().get("url").getAsString().contains("/files/pic-"));
    }

    @Test
    public void anAnonymousJourneyIsPublishedUnderTheReservedMask() throws Exception {
        ServerAccounts.avatarVerified(JsonParser.parseString(me).getAsJsonObject());
        controller = Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity.class).setup();
        android.app.Activity add = (android.app.Activity) controller.get();
        idle(2000);
        awaitVerified();
        ((TextView) add.findViewById(com.teltezo.aircraft.R.id.et_content)).setText("匿名出发");
        add.findViewById(com.teltezo.aircraft.R.id.config_anonymous).findViewById(com.teltezo.aircraft.R.id.sw_notify).performClick();
        idle(500);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(clickText(ask.getWindow().getDecorView(), "使用匿名马甲"));
        idle(2000);
        nextDialog(ask).findViewById(com.teltezo.aircraft.R.id.btn_done).performClick(); // the reserved mask
        idle(500);
        add.findViewById(com.teltezo.aircraft.R.id.btn_save).performClick();
        // another user sees the post under the mask, not the poster
        String other = token(login("13900000011"));
        await("the journey was not published", () -> call(other, "GET", "/api/trip-dynamic/detail?id=" + newestOf(me), null).contains("匿名出发"));
        JsonObject author = JsonParser.parseString(call(other, "GET", "/api/trip-dynamic/detail?id=" + newestOf(me), null))
                .getAsJsonObject().getAsJsonObject("user");
        assertEquals("旅人1", author.get("username").getAsString());
        assertTrue(author.get("anonymous").getAsBoolean());
    }

    @Test
    public void aCommentIsLikedRepliedAndDeletedFromItsMenu() throws Exception {
        post(me, "洱海骑行");
        long id = newestOf(me);
        String commenter = token(login("13900000005"));
        call(commenter, "POST", "/api/user/edit", "{\"username\":\"Kai\"}");
        call(commenter, "POST", "/api/trip-dynamic/comment-add", "{\"dynamicId\":" + id + ",\"content\":\"带上我\"}");
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "带上我");
        detail.findViewById(com.teltezo.aircraft.R.id.ll_like).performClick();
        idle(2000);
        String path = "/api/trip-dynamic/comment-tree-list?dynamicId=" + id + "&offset=0";
        await("the like did not reach the server", () -> call(token(me), "GET", path, null).contains("\"praised\":true"));
        View row = ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(com.teltezo.aircraft.R.id.rv_items)).getChildAt(0);
        // another user's comment: its long-press menu offers 举报, which reaches the server
        ((com.teltezo.aircraft.common.views.expandlayout.ExpandableTextView) row.findViewById(com.teltezo.aircraft.R.id.tv_content)).getContentView().performLongClick();
        idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.teltezo.aircraft.R.id.tv_report).performClick();
        await("the comment report did not reach the server", () -> server.reports().stream().anyMatch(r -> "comment".equals(r.get("type").getAsString())));
        row.performClick();
        idle(1500);
        pick(0); // 回复
        List<String> title = new ArrayList<>();
        texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), title);
        assertTrue("the reply dialog does not name the comment's author: " + title, title.contains("回复 Kai"));
        List<View> input = new ArrayList<>();
        findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), input);
        ((android.widget.EditText) input.get(0)).setText("好呀");
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");
        idle(2000);
        await("the reply did not reach the server", () -> call(token(me), "GET", path, null).contains("好呀"));
        TextView count = detail.findViewById(com.teltezo.aircraft.R.id.fl_container).findViewById(com.teltezo.aircraft.R.id.tv_comment_cnt);
        await("the header does not count the reply", () -> "2".equals(count.getText().toString())); // N 条评论
        ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(com.teltezo.aircraft.R.id.rv_items)).getChildAt(0).performClick();
        idle(1500);
        pick(2); // 删除 (a comment on one's own journey)
        idle(2000);
        await("the server still has the comment", () -> !call(token(me), "GET", path, null).contains("带上我"));
        await("the header does not count the delete", () -> "1".equals(count.getText().toString()));
        detail.findViewById(com.teltezo.aircraft.R.id.iv_bar_more).performClick();
        idle(500);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.R.id.ll_8).performClick(); // report
        assertEquals(id, shadowOf(detail).getNextStartedActivity().getLongExtra("LongSecond", 0));
    }

    @Test
    public void aPictureCommentFromTheDetailCarriesItsPicture() throws Exception {
        post(me, "苍山看雪");
        long id = newestOf(me);
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "苍山看雪");
        detail.findViewById(com.teltezo.aircraft.R.id.iv_picture).performClick();
        idle(500);
        pickPhoto(detail);
        idle(2000);
        assertEquals("the input shows no preview of the picked picture", View.VISIBLE, detail.findViewById(com.teltezo.aircraft.R.id.ll_attachment).getVisibility());
        detail.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
        await("the picture did not reach the server", () -> call(token(me), "GET", "/api/trip-dynamic/comment-tree-list?dynamicId=" + id + "&offset=0", null).contains("/files/"));
        View comments = detail.findViewById(com.teltezo.aircraft.R.id.fl_container);
        await("the header does not count the comment", () -> "1".equals(((TextView) comments.findViewById(com.teltezo.aircraft.R.id.tv_comment_cnt)).getText().toString()));
        await("the row does not show the picture", () -> comments.findViewById(com.teltezo.aircraft.R.id.comment_media).isShown());
    }

    @Test
    public void theSortButtonReloadsTheCommentsNewestFirstAndBack() throws Exception {
        post(me, "洱海骑行");
        long id = newestOf(me);
        for (String c : new String[] {"先到", "后到"}) call(token(me), "POST", "/api/trip-dynamic/comment-add", "{\"dynamicId\":" + id + ",\"content\":\"" + c + "\"}");
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "后到");
        assertTrue("not oldest first", shown().indexOf("先到") < shown().indexOf("后到"));
        detail.findViewById(com.teltezo.aircraft.R.id.btn_sort).performClick();
        await("not newest first", () -> shown().indexOf("后到") < shown().indexOf("先到"));
        idle(500);   // past the button's 300 ms throttle
        detail.findViewById(com.teltezo.aircraft.R.id.btn_sort).performClick();
        await("not oldest first again", () -> shown().indexOf("先到") < shown().indexOf("后到"));
    }

    @Test
    public void aVoiceHeldInTheDetailIsSentAndShownWithItsLength() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);   // frames follow the clock (the recording's wave redraws every frame)
        String poster = login("13900000004");
        post(poster, "洱海骑行");
        long id = newestOf(poster);
        call(token(poster), "POST", "/api/trip-dynamic/comment-add", "{\"dynamicId\":" + id + ",\"content\":\"有人一起吗\"}");   // the comment input shows with the comments
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "有人一起吗");
        detail.findViewById(com.teltezo.aircraft.R.id.iv_voice).performClick();
        idle(500);
        com.teltezo.aircraft.Screens.hold(detail.findViewById(com.teltezo.aircraft.R.id.record_button), 2000, 0);
        idle(1000);
        assertEquals("the input shows no preview of the voice", View.VISIBLE, detail.findViewById(com.teltezo.aircraft.R.id.ll_attachment).getVisibility());
        detail.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
        await("the voice did not reach the server with its 2 s", () -> call(token(me), "GET", "/api/trip-dynamic/comment-tree-list?dynamicId=" + id + "&offset=0", null).contains("\"mediaDuration\":2"));
        View comments = detail.findViewById(com.teltezo.aircraft.R.id.fl_container);
        await("the header does not count the comment", () -> "2".equals(((TextView) comments.findViewById(com.teltezo.aircraft.R.id.tv_comment_cnt)).getText().toString()));
        await("the row does not show the voice's length", () -> shown().contains("2″"));
    }

    @Test
    public void aMaskIsWornAndTakenOffOnAJourneyOpenToAnonymousComments() throws Exception {
        String poster = login("13900000006");
        call(token(poster), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"匿名聊聊\",\"allowAnonymousComment\":true}");
        long id = newestOf(poster);
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "匿名聊聊");
        TextView mask = detail.findViewById(com.teltezo.aircraft.R.id.btn_mask);
        assertEquals("穿上马甲", mask.getText().toString());
        mask.performClick();
        idle(2000);
        await("the mask did not reach the server", () -> "MASKED".equals(JsonParser.parseString(call(token(me), "GET", "/api/trip-dynamic/detail?id=" + id, null))
                .getAsJsonObject().getAsJsonObject("participantStatus").get("status").getAsString()));
        await("no unmask dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.R.id.config_unmask) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.R.id.config_unmask).performClick(); // 揭开身份
        await("the unmask did not reach the server", () -> "UNMASKED".equals(JsonParser.parseString(call(token(me), "GET", "/api/trip-dynamic/detail?id=" + id, null))
                .getAsJsonObject().getAsJsonObject("participantStatus").get("status").getAsString()));
    }

    @Test
    public void aUsersHistoryAndAJourneysLikersShow() throws Exception {
        String poster = login("13900000007");
        post(poster, "稻城亚丁");
        long id = newestOf(poster);
        call(token(ServerAccounts.registered("13900000008").toString()), "POST", "/api/trip-dynamic/praise-add", "{\"data\":" + id + "}");
        android.app.Activity history = open(com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity.class,
                JsonParser.parseString(poster).getAsJsonObject().get("id").getAsLong(), "稻城亚丁");
        history.findViewById(com.teltezo.aircraft.R.id.btn_urge_update).performClick();
        await("no 已催更", () -> shown().contains("已催更"));
        controller.pause().stop().destroy();
        // reopened within the urge's cool-down, the user detail's urge state keeps 已催更
        open(com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity.class, JsonParser.parseString(poster).getAsJsonObject().get("id").getAsLong(), "已催更");
        controller.pause().stop().destroy();
        open(com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity.class, id, "Lin");
    }

    @Test
    public void aGiftPhotoStaysLockedForAUserWhoIsNotAMember() throws Exception {
        String poster = login("13900000009");
        call(token(poster), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"礼物照片\",\"tripMedias\":[{\"type\":\"p\",\"url\":\""
                + baseUrl + "files/official-1\",\"width\":100,\"height\":100,\"viewRequire\":\"gift\",\"businessTag\":\"g1\"}]}");
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, newestOf(poster), "礼物照片");
        androidx.recyclerview.widget.RecyclerView grid = detail.findViewById(com.teltezo.aircraft.R.id.rv_image);
        // the post shows the photo covered: the mask holds its coarse copy, and the photo's own address never reaches the screen
        View mask = grid.getChildAt(0).findViewById(com.teltezo.aircraft.R.id.fl_gift_only);
        await("the gift photo is not covered", () -> mask.isShown() && ((android.widget.ImageView) mask.findViewById(com.teltezo.aircraft.R.id.thumb_image)).getDrawable() != null);
        assertTrue("the photo's address reached the screen", !((com.teltezo.aircraft.ui.home_tab.journey.page.JourneyViewImageAdapter) grid.getAdapter())
                .getItems().get(0).getUrl().endsWith("files/official-1"));
        openFirstPhoto(detail);
        List<View> open = new ArrayList<>();
        await("no unlock button", () -> {
            findId(((android.app.Activity) controller.get()).getWindow().getDecorView(), com.teltezo.aircraft.R.id.btn_open, open);
            return !open.isEmpty();
        });
        open.get(0).performClick();
        idle(2000);
        await("no member offer", () -> clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u5f00\u901a\u4f1a\u5458\uff0c\u514d\u8d39\u89e3\u9501\u7167\u7247")); // 开通会员，免费解锁照片
        assertEquals(com.teltezo.aircraft.ui.features.upgrade.UpgradeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOwnersGiftPhotoOpensUnlocked() throws Exception {
        call(token(me), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"我的礼物照片\",\"tripMedias\":[{\"type\":\"p\",\"url\":\""
                + baseUrl + "files/official-1\",\"width\":100,\"height\":100,\"viewRequire\":\"gift\",\"businessTag\":\"g2\"}]}");
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, newestOf(me), "我的礼物照片");
        openFirstPhoto(detail);
        await("the owner's gift photo is locked", () -> shown().contains("长按查看") && !shown().contains("这是一张礼物照片，需解锁查看"));
        List<View> masks = new ArrayList<>();
        findId(((android.app.Activity) controller.get()).getWindow().getDecorView(), com.teltezo.aircraft.R.id.gift_mask, masks);
        masks.get(0).performLongClick();
        await("the photo does not show", () -> masks.get(0).getAlpha() == 0f);
    }

    @Test
    public void aPhotoLikedInTheViewerShowsItsLikeButtonAgain() throws Exception {
        String poster = login("13900000018");
        call(token(poster), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"点赞照片\",\"tripMedias\":[{\"type\":\"p\",\"url\":\""
                + baseUrl + "files/official-1\",\"width\":100,\"height\":100,\"businessTag\":\"l1\"}]}");
        long id = newestOf(poster);
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "点赞照片");
        openFirstPhoto(detail);
        List<View> likes = new ArrayList<>();
        findId(((android.app.Activity) controller.get()).getWindow().getDecorView(), com.teltezo.aircraft.R.id.iv_like, likes);
        likes.get(0).performClick();
        // the like's animation ends on the like button, shown again
        List<View> anim = new ArrayList<>();
        findId(((android.app.Activity) controller.get()).getWindow().getDecorView(), com.teltezo.aircraft.R.id.iv_like_animation, anim);
        // the shown view's drawable is made visible, as a device's visibility pass does (Robolectric's leaves it hidden, so it never plays)
        await("the like animation does not show", () -> anim.get(0).isShown() && ((android.widget.ImageView) anim.get(0)).getDrawable() != null);
        ((android.widget.ImageView) anim.get(0)).getDrawable().setVisible(true, false);
        await("the like button does not come back", () -> { idle(200); return likes.get(0).isShown(); });
        call(token(poster), "POST", "/api/trip-dynamic/delete", "{\"data\":" + id + "}");   // the other tests' first card stays theirs
    }

    @Test
    public void aBurnPhotoIsRevealedOnceThenBurnt() throws Exception {
        String poster = login("13900000010");
        call(token(poster), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"阅后即焚\",\"tripMedias\":[{\"type\":\"p\",\"url\":\""
                + baseUrl + "files/official-1\",\"width\":100,\"height\":100,\"burn\":true,\"businessTag\":\"b1\"}]}");
        long id = newestOf(poster);
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "阅后即焚");
        openFirstPhoto(detail);
        await("the photo is not covered", () -> shown().contains("长按查看\n松手即焚毁"));
        List<View> masks = new ArrayList<>();
        findId(((android.app.Activity) controller.get()).getWindow().getDecorView(), com.teltezo.aircraft.R.id.burn_mask, masks);
        masks.get(0).performLongClick();
        await("the photo from the server does not show", () -> masks.get(0).getAlpha() == 0f);
        await("the photo is not burnt", () -> shown().contains("已焚毁"));
        await("the server did not burn it", () -> JsonParser.parseString(call(token(me), "GET", "/api/trip-dynamic/detail?id=" + id, null)).getAsJsonObject()
                .getAsJsonArray("tripMedias").get(0).getAsJsonObject().get("fired").getAsBoolean());
    }

    /** Taps the post's first photo and opens the photo viewer it starts, in place of the post. */
    private void openFirstPhoto(android.app.Activity detail) {
        ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(com.teltezo.aircraft.R.id.rv_image)).getChildAt(0)
                .findViewById(com.teltezo.aircraft.R.id.iv_image).performClick();
        android.content.Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(com.teltezo.aircraft.ui.features.gallery.GalleryActivity.class, viewer).setup();
        idle(3000);
    }

    private static void findId(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findId(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void aJourneyReportedFromItsDetailReachesTheServer() throws Exception {
        String poster = login("13900000012");
        post(poster, "可疑的旅程");
        long id = newestOf(poster);
        android.app.Activity detail = open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "可疑的旅程");
        detail.findViewById(com.teltezo.aircraft.R.id.iv_bar_more).performClick();
        idle(500);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.R.id.ll_8).performClick();
        android.content.Intent report = shadowOf(detail).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(com.teltezo.aircraft.ui.features.user.report.ReportActivity.class, report).setup();
        idle(2000);
        android.app.Activity screen = (android.app.Activity) controller.get();
        screen.findViewById(com.teltezo.aircraft.R.id.reason_1).performClick();
        screen.findViewById(com.teltezo.aircraft.R.id.btn_submit).performClick();
        JsonObject[] last = {null};
        await("no report on the server", () -> {
            for (JsonObject r : server.reports()) last[0] = r;
            return last[0].get("dynamicId").getAsLong() == id;
        });
        assertEquals(JsonParser.parseString(me).getAsJsonObject().get("id").getAsLong(), last[0].get("reporter").getAsLong());
    }

    @Test
    public void anAnonymousChatWithAMaskedPosterOpensAndATextReachesThePoster() throws Exception {
        String poster = login("13900000013");
        JsonObject mask = JsonParser.parseString(call(token(poster), "POST", "/api/trip-dynamic/anonymous-identity/reserve", "{}")).getAsJsonObject();
        String reservation = mask.get("reservationToken").getAsString();
        call(token(poster), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"匿名去旅行\",\"anonymous\":true,\"allowAnonymousChat\":true,"
                + "\"anonymousReservationToken\":\"" + reservation + "\"}");
        ServerAccounts.afterLogin(JsonParser.parseString(me).getAsJsonObject());
        try {
            com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity detail = (com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity)
                    open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, newestOf(poster), "匿名去旅行");
            detail.getBinding().travelView.getBinding().ivAvatar.performClick();
            idle(500);
            List<String> shown = new ArrayList<>();
            texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            assertTrue("the dialog does not name the mask: " + shown, shown.contains(mask.get("name").getAsString() + "是匿名用户"));
            await("no 聊天 offered", () -> clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "聊天"));
            android.content.Intent[] started = {null};
            await("the chat did not open", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            android.content.Intent chat = started[0];
            assertEquals("vest_team", chat.getStringExtra("key_kind"));
            controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(com.teltezo.aircraft.ui.features.chat.ChatActivity.class, chat).setup();
            idle(3000);
            View root = ((android.app.Activity) controller.get()).getWindow().getDecorView();
            ((android.widget.EditText) root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_input_et)).setText("你好呀");
            root.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
            String posterId = JsonParser.parseString(poster).getAsJsonObject().get("id").getAsString();
            await("the poster did not get the text", () -> {
                List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> got = com.netease.nimlib.local.ImStore.get().history(posterId,
                        com.netease.nimlib.local.ImStore.conversationId(posterId, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM,
                                chat.getStringExtra("chat_account_id")), false);
                return "你好呀".equals(got.get(got.size() - 1).getText());
            });
        } finally {
            com.netease.nimlib.local.ImStore.get().logout();
        }
    }

    @Test
    public void aPosterTakesTheMaskOffTheirAnonymousJourneyInItsDetail() throws Exception {
        String reservation = JsonParser.parseString(call(token(me), "POST", "/api/trip-dynamic/anonymous-identity/reserve", "{}"))
                .getAsJsonObject().get("reservationToken").getAsString();
        call(token(me), "POST", "/api/trip-dynamic/create", "{\"tripContent\":\"匿名心事\",\"anonymous\":true,\"anonymousReservationToken\":\"" + reservation + "\"}");
        long id = newestOf(me);
        com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity detail = (com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity)
                open(com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity.class, id, "匿名心事");
        detail.getBinding().btnMask.performClick();   // 已穿马甲: the poster's own anonymous post is masked
        await("no mask notice", () -> com.teltezo.aircraft.Screens.shown("好的") != null);
        assertTrue("the masked poster is told they spoke as themselves",
                com.teltezo.aircraft.Screens.shown("你已经在这条动态下使用真实身份发言了，无法再穿上马甲") == null);
        com.teltezo.aircraft.Screens.tap("好的");
        detail.getBinding().travelView.getBinding().btnAnonymousComment.performClick();
        await("no unmask dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.R.id.btn_done) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.R.id.btn_done).performClick(); // 脱掉马甲
        String other = token(login("13900000014"));
        await("the poster still wears the mask", () -> !JsonParser.parseString(call(other, "GET", "/api/trip-dynamic/detail?id=" + id, null))
                .getAsJsonObject().getAsJsonObject("user").has("anonymous"));
        JsonObject author = JsonParser.parseString(call(other, "GET", "/api/trip-dynamic/detail?id=" + id, null))
                .getAsJsonObject().getAsJsonObject("user");
        assertEquals(JsonParser.parseString(me).getAsJsonObject().get("id").getAsLong(), author.get("id").getAsLong());
        assertTrue(author.toString(), !author.has("anonymous"));
    }

    /** The system picker is a device part: its answer (a new photo) comes back through the app's own result path. */
    private static void pickPhoto(android.app.Activity page) throws Exception {
        java.io.File photo = new java.io.File(page.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
    }
}
