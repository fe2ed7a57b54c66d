package com.teltezo.aircraft.ui.features.chat.sexy;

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
import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.R;

/** Anti-harassment: the reply types load and a type opens its ready-made replies; a harassing text is flagged and reported. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SexyTest {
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

    /** The last reply row of the open types that is a picture alone (the newest, as none of them is praised). */
    private static View lastPictureReply(RecyclerView list) {
        View found = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup items = list.getChildAt(i).findViewById(R.id.ll_items);
            for (int j = 0; j < items.getChildCount(); j++) {
                if (items.getChildAt(j).findViewById(R.id.iv_image).isShown()) found = items.getChildAt(j);
            }
        }
        return found;
    }

    /** This phone's chat page with the peer, once both may chat. */
    private static ActivityController<com.teltezo.aircraft.ui.features.chat.ChatActivity> chatWith(JsonObject me, JsonObject peer) throws Exception {
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        ActivityController<com.teltezo.aircraft.ui.features.chat.ChatActivity> chat = Robolectric.buildActivity(
                com.teltezo.aircraft.ui.features.chat.ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.teltezo.aircraft.ui.features.chat.ChatActivity.class).putExtra("chat_account_id", peer.get("id").getAsString())).setup();
        idle();
        return chat;
    }

    @Test
    public void aReplyTypeOpensItsReplies() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000291");
        JsonObject peer = ServerAccounts.smsLogin("13800000292");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SexyActivity.class).putExtra("Long", peer.get("id").getAsLong());
        controller = Robolectric.buildActivity(SexyActivity.class, intent).setup();
        idle();
        View root = controller.get().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_content);
        await("no reply types", () -> texts(list).contains("礼貌拒绝"));
        list.getChildAt(0).findViewById(R.id.tv_info).performClick();
        await("the type's replies do not show", () -> texts(list).contains("请互相尊重。"));
    }

    @Test
    public void aPraiseOnAUsersReplyIsCounted() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000297");
        JsonObject peer = ServerAccounts.smsLogin("13800000298");
        ServerAccounts.call(peer, "/api/quick-answer/create", "{\"data\":\"请停止\"}");   // a user's own reply (自由发挥) takes praises
        ServerAccounts.afterLogin(me);
        controller = Robolectric.buildActivity(SexyActivity.class, new Intent(RuntimeEnvironment.getApplication(), SexyActivity.class)).setup();
        idle();
        RecyclerView list = controller.get().findViewById(R.id.rv_content);
        await("no free-style type", () -> texts(list).contains("自由发挥"));
        openFreeStyle(list);
        await("the user's reply does not show", () -> texts(list).contains("请停止"));
        idle();   // past the like row's 300 ms double-tap guard
        list.findViewById(R.id.ll_like).performClick();
        await("the praise is not counted", () -> ((TextView) list.findViewById(R.id.tv_content_like)).getText().toString().equals("1"));
    }

    @Test
    public void aPictureAddedToOnesOwnReplyOpensInTheGallery() throws Exception {
        ServerAccounts.loginOnDevice("13800000299");
        controller = Robolectric.buildActivity(SexyActivity.class, new Intent(RuntimeEnvironment.getApplication(), SexyActivity.class)).setup();
        SexyActivity page = (SexyActivity) controller.get();
        idle();
        // 添加: the panel's picture slot opens the system picker, whose photo the panel holds and uploads
        page.findViewById(R.id.btn_add).performClick();
        idle();
        page.panel.findViewById(R.id.cl_image).performClick();
        java.io.File photo = new java.io.File(page.getCacheDir(), "reply.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        await("the picture is not uploaded", () -> ((SexyViewModel) page.getViewModel()).uploadedUrl.getValue() != null);
        page.panel.findViewById(R.id.btn_add).performClick();   // a picture without text is a reply too
        idle();
        RecyclerView list = page.findViewById(R.id.rv_content);
        openFreeStyle(list);
        await("the reply's picture does not show", () -> lastPictureReply(list) != null);
        lastPictureReply(list).findViewById(R.id.iv_image).performClick();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.teltezo.aircraft.ui.features.gallery.GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(((SexyViewModel) page.getViewModel()).uploadedUrl.getValue(),
                ((com.teltezo.aircraft.common.data.entity.MediaUrl) gallery.getParcelableArrayExtra("ParcelableArray")[0]).url);
    }

    @Test
    public void aPickedReplyIsSentIntoTheChat() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000293");
        JsonObject peer = ServerAccounts.smsLogin("13800000294");
        String peerId = peer.get("id").getAsString();
        ActivityController<com.teltezo.aircraft.ui.features.chat.ChatActivity> chat = chatWith(me, peer);
        // a reply's 发送 hands it back
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = openReplies(chat);
        RecyclerView list = controller.get().findViewById(R.id.rv_content);
        await("no reply types", () -> texts(list).contains("礼貌拒绝"));
        list.getChildAt(0).findViewById(R.id.tv_info).performClick();
        idle();
        await("the type's replies do not show", () -> texts(list).contains("请互相尊重。"));
        String reply = ((TextView) list.getChildAt(0).findViewById(R.id.tv_content_title)).getText().toString();
        list.getChildAt(0).findViewById(R.id.tv_content_send).performClick();
        assertTrue("the replies page closes", controller.get().isFinishing());
        shadowOf(chat.get()).receiveResult(ask.intent, shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());

        await("the peer's IM store does not hold the reply", () -> {
            java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> got = com.netease.nimlib.local.ImStore.get().allMessages(peerId);
            return reply.equals(got.get(got.size() - 1).getText());
        });
        chat.pause().stop().destroy();
    }

    @Test
    public void aPictureOnlyReplyIsSentAsAPicture() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800002901");
        JsonObject peer = ServerAccounts.smsLogin("13800002902");
        String peerId = peer.get("id").getAsString();
        ServerAccounts.call(peer, "/api/quick-answer/create", "{\"pic\":\"" + System.getProperty("api.baseUrl") + "files/official-0\"}");
        ActivityController<com.teltezo.aircraft.ui.features.chat.ChatActivity> chat = chatWith(me, peer);
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = openReplies(chat);
        RecyclerView list = controller.get().findViewById(R.id.rv_content);
        await("no free-style type", () -> texts(list).contains("自由发挥"));
        openFreeStyle(list);
        await("no picture reply", () -> lastPictureReply(list) != null);
        idle();
        lastPictureReply(list).findViewById(R.id.tv_content_send).performClick();
        shadowOf(chat.get()).receiveResult(ask.intent, shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
        await("the peer's IM store does not hold the picture", () -> {
            java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> got = com.netease.nimlib.local.ImStore.get().allMessages(peerId);
            com.netease.nimlib.sdk.v2.message.V2NIMMessage last = got.get(got.size() - 1);
            return last.getMessageType() == com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
                    && ((com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment) last.getAttachment()).getSize() > 0;
        });
        chat.pause().stop().destroy();
    }

    @Test
    public void aHarassingTextShowsTheBannerAndReportsItsSender() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000295");
        JsonObject peer = ServerAccounts.smsLogin("13800000296");
        String peerId = peer.get("id").getAsString();
        ActivityController<com.teltezo.aircraft.ui.features.chat.ChatActivity> chat = chatWith(me, peer);
        // the peer sent a text on past its own sensitive-words warning
        com.netease.nimlib.sdk.v2.message.V2NIMMessage text = com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createTextMessage("约吗");
        text.setServerExtension("{\"ignoreSw\":1,\"swCode\":20003}");
        com.netease.nimlib.local.ImStore.get().send(peerId, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P,
                me.get("id").getAsString(), text);
        await("no harassment banner", () -> texts(chat.get().getWindow().getDecorView()).contains("聊天内容可能骚扰到你了"));
        await("the sender was not reported", () -> ServerAccounts.server().reports().get(ServerAccounts.server().reports().size() - 1)
                .get("target").getAsLong() == peer.get("id").getAsLong());
        JsonObject report = ServerAccounts.server().reports().get(ServerAccounts.server().reports().size() - 1);
        assertEquals(peer.get("id").getAsLong(), report.get("target").getAsLong());
        assertEquals("sex", report.get("type").getAsString());
        // and the chat gets the reminders under it: report the sender, and the quick replies (which open this page)
        await("no quick-reply reminder", () -> com.netease.nimlib.local.ImStore.get().allMessages(me.get("id").getAsString()).stream()
                .anyMatch(m -> "我们还为你提供了快捷回怼功能，点击查看".equals(m.getText())));
        chat.pause().stop().destroy();
    }

    /** The harassment tip's link in the chat opens the quick replies (this page), for a result. */
    private org.robolectric.shadows.ShadowActivity.IntentForResult openReplies(ActivityController<com.teltezo.aircraft.ui.features.chat.ChatActivity> chat) throws Exception {
        chat.get().getChatFragment().onActionClick(chat.get(), "quick-answer", null);
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(chat.get()).getNextStartedActivityForResult();
        controller = Robolectric.buildActivity(SexyActivity.class, ask.intent).setup();
        idle();
        return ask;
    }

    /** The 自由发挥 type: the user's own replies. */
    private static void openFreeStyle(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView type = list.getChildAt(i).findViewById(R.id.tv_info);
            if (type.getText().toString().equals("自由发挥")) type.performClick();
        }
    }
}
