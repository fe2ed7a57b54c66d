package com.teltezo.aircraft.ui.features.expression;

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

/** Own emoji: the server's set shows, and one deleted in manage mode is gone from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExpressionManagerTest {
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

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static com.netease.nimlib.sdk.v2.message.V2NIMMessage last(String owner) {
        java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> got = com.netease.nimlib.local.ImStore.get().allMessages(owner);
        return got.get(got.size() - 1);
    }

    @Test
    public void anEmojiDeletedInManageModeIsGoneFromTheServer() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000321");
        String base = System.getProperty("api.baseUrl");
        for (String f : new String[] {"official-1", "official-2"}) {
            ServerAccounts.call(me, "/api/emoji/create", "{\"type\":\"p\",\"url\":\"" + base + "files/" + f + "\",\"width\":120,\"height\":120}");
        }
        ServerAccounts.afterLogin(me);
        controller = Robolectric.buildActivity(ExpressionManagerActivity.class).setup();
        idle();
        ExpressionManagerActivity page = (ExpressionManagerActivity) controller.get();
        await("the server's emoji are not listed", () -> page.getSelectedIds().size() == 2);
        Object kept = page.getSelectedIds().get(1);

        View root = page.getWindow().getDecorView();
        root.findViewById(R.id.tv_manage).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.rv_emojis);
        View delete = null;   // the first emoji's delete mark (the add tile has none)
        for (int i = 0; delete == null && i < list.getChildCount(); i++) {
            View mark = list.getChildAt(i).findViewById(R.id.iv_delete);
            if (mark.isShown()) delete = mark;
        }
        delete.performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除"));
        idle();
        root.findViewById(R.id.tv_manage).performClick();   // done: the kept order goes to the server
        await("the server still has the emoji", () -> SettingsTest.call("GET", "/api/emoji/list", me.get("token").getAsString(), null).getAsJsonArray("list").size() == 1);
        JsonObject left = SettingsTest.call("GET", "/api/emoji/list", me.get("token").getAsString(), null);
        assertEquals(kept, left.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong());
    }

    @Test
    public void aPickedImageIsCroppedAndAddedToTheServersSet() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000322");
        ServerAccounts.afterLogin(me);
        controller = Robolectric.buildActivity(ExpressionManagerActivity.class).setup();
        idle();
        ExpressionManagerActivity page = (ExpressionManagerActivity) controller.get();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rv_emojis);
        list.getChildAt(0).findViewById(R.id.iv_album_item).performClick();   // the add tile
        idle();
        // the photo picker hands back an image; the emoji crop screen opens on it
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "smile.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(120, 120, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.net.Uri uri = android.net.Uri.fromFile(photo);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("com.teltezo.aircraft.ui.features.crop.image.expression.CropExpressionActivity", crop.intent.getComponent().getClassName());
        // the crop comes back (the cropper's own result) and is uploaded as an emoji
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new com.canhub.cropper.CropImage.ActivityResult(uri, uri, null, new float[0], new android.graphics.Rect(0, 0, 120, 120), 0, new android.graphics.Rect(0, 0, 120, 120), 1)));
        await("the crop does not reach the server's set", () -> SettingsTest.call("GET", "/api/emoji/list", me.get("token").getAsString(), null).getAsJsonArray("list").size() == 1);
        await("the manager does not show it", () -> page.getSelectedIds().size() == 1);
    }

    @Test
    public void anOwnEmojiPickedInTheChatReachesThePeer() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000323");
        JsonObject peer = ServerAccounts.smsLogin("13800000324");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.call(me, "/api/emoji/create", "{\"type\":\"p\",\"url\":\"" + System.getProperty("api.baseUrl") + "files/official-1\",\"width\":120,\"height\":120}");
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();
        controller = Robolectric.buildActivity(com.teltezo.aircraft.ui.features.chat.ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.teltezo.aircraft.ui.features.chat.ChatActivity.class).putExtra("chat_account_id", peerId)).setup();
        idle();
        View root = controller.get().getWindow().getDecorView();
        // the input bar's emoji button opens the panel; its own-emoji tab lists the set; a tap sends one
        androidx.recyclerview.widget.RecyclerView actions = root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_action_container);
        actions.getChildAt(0).performClick();
        idle();
        root.findViewById(com.teltezo.aircraft.im.R.id.iv_pic_emoji).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView grid = root.findViewById(com.teltezo.aircraft.im.R.id.rv_emoji_pics);
        await("the panel's grid does not show the own set and the add tile", () -> grid.getAdapter().getItemCount() == 2
                && grid.getChildCount() == 2 && grid.getChildAt(1).getHeight() > 0);
        // the official pack loaded at start has its tab after the emoji and own-set tabs
        await("no tab for the official pack", () -> ((android.view.ViewGroup) root.findViewById(com.teltezo.aircraft.im.R.id.ll_expression_tab)).getChildCount() == 3);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.getChildAt(0).findViewById(com.teltezo.aircraft.im.R.id.iv_album_item).performClick();

        await("the peer's IM store has no sticker", () -> "[表情]".equals(last(peerId).getText()));
        java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> got = com.netease.nimlib.local.ImStore.get().allMessages(peerId);
        org.json.JSONObject sticker = new org.json.JSONObject(got.get(got.size() - 1).getAttachment().getRaw());
        assertEquals(100005, sticker.getInt("type"));
        assertTrue(sticker.getJSONObject("data").getString("url").endsWith("files/official-1"));
        // the add tile opens the emoji manager
        grid.getChildAt(1).findViewById(com.teltezo.aircraft.im.R.id.iv_album_item).performClick();
        idle();
        Intent next;
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !ExpressionManagerActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("the add tile opens no emoji manager", next != null);
    }
}
