package com.teltezo.aircraft.ui.features.chat;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.netease.nimlib.local.ImStore;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.teltezo.aircraft.ServerAccounts;
import java.time.Duration;
import java.util.ArrayList;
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

/** Private chat between two users who winked each other: a typed text is sent through the IM. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());   // the stores are cleared by the login, once the account is made
    }

    private ActivityController<ChatActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
        ImStore.get().logout();   // the next test is a fresh process: no IM login left over
    }

    @Test
    public void aSentTextShowsInTheChatAndReachesThePeer() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000261");
        JsonObject peer = ServerAccounts.smsLogin("13800000262");
        ServerAccounts.call(peer, "/api/user/edit", "{\"username\":\"Mei\"}");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chat_account_id", peerId);
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        idle();
        await("the title does not name the peer", () -> "Mei".equals(controller.get().getChatFragment().getChatView().getTitleBar().getTitle()));
        View root = controller.get().getWindow().getDecorView();
        EditText input = root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_input_et);
        input.setText("今晚的月亮好圆");
        root.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();

        await("the peer's IM store does not hold the text", () -> "今晚的月亮好圆".equals(last(ImStore.get().allMessages(peerId)).getText()));
        // the chat page's message list holds the sent text as its newest row
        await("the chat's newest row is not the text", () -> "今晚的月亮好圆".equals(last(((ChatMessageListView) root.findViewById(
                com.netease.yunxin.kit.chatkit.ui.R.id.messageView)).getMessageAdapter().getMessageList()).getMessage().getText()));
    }

    @Test
    public void aLongPressOnASentTextRecallsItFromThePeersChat() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000285");
        JsonObject peer = ServerAccounts.smsLogin("13800000286");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        idle();
        View root = controller.get().getWindow().getDecorView();
        ((EditText) root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_input_et)).setText("发错了");
        root.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
        idle();
        await("the peer did not get it", () -> ImStore.get().allMessages(peerId).size() == 2);   // after the mutual wink's tip

        // the message's long-press menu (the kit's actions as the app's customizer keeps them): 撤回
        ChatMessageListView list = root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView
                .findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageContainer).performLongClick();
        idle();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no long-press menu", menu != null && menu.isShowing());
        java.util.ArrayList<View> recall = new java.util.ArrayList<>();
        menu.getContentView().findViewsWithText(recall, "撤回", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("one recall entry", 1, recall.size());
        recall.get(0).performClick();
        await("the peer's chat does not hold the tip in its place", () -> "对方撤回了一条消息".equals(last(ImStore.get().allMessages(peerId)).getText()));
        await("the recalled text still shows in the chat", () -> list.getMessageAdapter().getMessageList().stream()
                .noneMatch(m -> "发错了".equals(m.getMessage().getText())));
        // its row stays as the revoked tip
        idle();
        ArrayList<View> tip = new ArrayList<>();
        list.findViewsWithText(tip, "你撤回了一条消息", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("one revoked row", 1, tip.size());
        // and the chat opened again shows it too
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        idle();
        await("the reopened chat lost the revoked row", () -> {
            ArrayList<View> again = new ArrayList<>();
            controller.get().getWindow().getDecorView().findViewsWithText(again, "你撤回了一条消息", View.FIND_VIEWS_WITH_TEXT);
            return again.size() == 1;
        });
    }

    @Test
    public void aReplyQuotesTheMessageInTheSentRow() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000289");
        JsonObject peer = ServerAccounts.smsLogin("13800000290");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();
        ImStore.get().send(peerId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me.get("id").getAsString(),
                com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createTextMessage("周末去爬山吗"));
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        idle();
        View root = controller.get().getWindow().getDecorView();
        ChatMessageListView list = root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        await("the peer's text is not listed", () -> list.getAdapter().getItemCount() == 2);   // after the mutual wink's tip

        // 回复 in the message's menu puts it in the input's quote bar; the sent text's row quotes it
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageContainer).performLongClick();
        idle();
        ArrayList<View> reply = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(reply, "回复", View.FIND_VIEWS_WITH_TEXT);
        reply.get(0).performClick();
        View quoteBar = root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.llyReply);
        assertEquals(View.VISIBLE, quoteBar.getVisibility());
        ((EditText) root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_input_et)).setText("好呀");
        root.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
        idle();
        await("the reply is not the newest row", () -> list.getAdapter().getItemCount() == 3);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        android.widget.TextView quote = row.findViewById(com.teltezo.aircraft.im.R.id.tv_reply);
        assertTrue("the sent row quotes no message", quote != null && "周末去爬山吗".contentEquals(quote.getText()));
        assertEquals("the quote bar stays open", View.GONE, quoteBar.getVisibility());

        // the message names what it quotes: the chat opened again shows the quote too
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        idle();
        await("the reopened chat does not quote", () -> {
            View reopened = controller.get().getWindow().getDecorView().findViewById(com.teltezo.aircraft.im.R.id.tv_reply);
            return reopened != null && "周末去爬山吗".contentEquals(((android.widget.TextView) reopened).getText());
        });
    }

    @Test
    public void aTextAndAJourneyCardReachThePeersConversationAsTwoUnread() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000263");
        JsonObject peer = ServerAccounts.smsLogin("13800000264");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();

        // the app's own senders: a typed text and the journey card it shares into a chat (JourneyAttach, 100003)
        com.teltezo.aircraft.common.http.response.JourneyResponse journey = new com.teltezo.aircraft.common.http.response.JourneyResponse();
        journey.setId(42);
        for (V2NIMMessage m : new V2NIMMessage[] {com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createTextMessage("明天见"),
                unnamed.UserRepository.createJourneyMessage(journey)}) {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    unnamed.UserRepository.sendMessage(peerId, m, false, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, c));
            idle();
        }

        String conversationId = ImStore.conversationId(peerId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me.get("id").getAsString());
        com.teltezo.aircraft.Screens.await("the peer's conversation holds both",   // after the mutual wink's tip
                () -> ImStore.get().history(peerId, conversationId, false).size() == 3);
        java.util.List<V2NIMMessage> history = ImStore.get().history(peerId, conversationId, false);
        assertEquals("明天见", history.get(1).getText());
        assertEquals("[镜头]", history.get(2).getText());
        org.json.JSONObject card = new org.json.JSONObject(history.get(2).getAttachment().getRaw());
        assertEquals(100003, card.getInt("type"));
        assertEquals(42, card.getJSONObject("data").getLong("id"));
        assertEquals("the peer's unread count", 2, ImStore.get().conversation(peerId, conversationId, false).getUnreadCount());
    }

    @Test
    public void aMaskedMessageAfterAnAnonymousPitchReachesThePeersTeamChat() throws Exception {
        // the peer is on stage anonymously; this phone (with coins) pitches it a rose from the stage's ball tab
        JsonObject peer = ServerAccounts.registered("13800000271");
        ServerAccounts.call(peer, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001],\"anonymous\":true}");
        ServerAccounts.registered("13800000272");
        JsonObject me = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.loginOnDevice("13800000272"));
        ServerAccounts.afterLogin(me);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ActivityController<com.teltezo.aircraft.ui.home_tab.HomeActivity> home =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.HomeActivity.class).setup();
        settle();
        View stage = home.get().getSupportFragmentManager().findFragmentByTag("f0").getView();
        stage.findViewById(com.teltezo.aircraft.R.id.tab_ball).performClick();
        settle();
        com.teltezo.aircraft.Screens.tap("玫瑰");
        await("no gifts to pitch", () -> ((androidx.recyclerview.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(com.teltezo.aircraft.R.id.rv_gift)).getAdapter().getItemCount() > 0);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView grid = sheet.findViewById(com.teltezo.aircraft.R.id.rv_gift);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.teltezo.aircraft.R.id.cl_root_item).performClick();
        settle();
        sheet.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
        settle();
        com.teltezo.aircraft.Screens.tap("去聊天");
        settle();

        // the pitch opens the masked team chat; a typed text goes to the team
        Intent chat = started(ChatActivity.class);
        controller = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        settle();
        View root = controller.get().getWindow().getDecorView();
        ((EditText) root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_input_et)).setText("猜猜我是谁");
        root.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
        String teamId = chat.getStringExtra("chat_account_id");
        String peerId = peer.get("id").getAsString();
        await("the peer's team conversation did not get it", () -> "猜猜我是谁".equals(last(ImStore.get().history(peerId,
                ImStore.conversationId(peerId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, teamId), false)).getText()));
        await("the title does not name the peer's vest", () -> {
            String title = controller.get().getChatFragment().getChatView().getTitleBar().getTitle();
            return !title.isEmpty() && !title.equals(teamId);
        });
    }

    @Test
    public void anUnmaskedMembersIdentityCardNamesThem() throws Exception {
        // this phone is on stage masked; the peer pitches it a rose (a vest team chat), then this phone unmasks in it
        ServerAccounts.registered("13800000273");
        JsonObject me = ServerAccounts.loginOnDevice("13800000273");
        ServerAccounts.call(me, "/api/user/edit", "{\"username\":\"Ming\"}");
        ServerAccounts.call(me, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001],\"anonymous\":true}");
        String teamId = ServerAccounts.call(com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.registered("13800000274")),
                "/api/direct-ball/pitch", "{\"target\":" + me.get("id") + ",\"giftId\":6001}").get("chatTeamId").getAsString();
        ServerAccounts.afterLogin(me);

        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", teamId).putExtra("key_kind", "vest_team")).setup();
        View root = controller.get().getWindow().getDecorView();
        // the tip's 揭开马甲 link, then 我准备好了
        ArrayList<View> tips = new ArrayList<>();
        await("no unmask tip", () -> {
            root.findViewsWithText(tips, "揭开马甲", View.FIND_VIEWS_WITH_TEXT);
            return !tips.isEmpty();
        });
        android.widget.TextView tip = (android.widget.TextView) tips.get(0);
        ((android.text.Spanned) tip.getText()).getSpans(0, tip.length(), android.text.style.ClickableSpan.class)[0].onClick(tip);
        com.teltezo.aircraft.Screens.tap("我准备好了");
        // the identity card (明牌) that the unmask put into the team names its sender in the open chat
        await("the identity card does not name its sender", () -> {
            android.widget.TextView name = root.findViewById(com.teltezo.aircraft.im.R.id.tv_name);
            return name != null && "Ming".contentEquals(name.getText());
        });
    }

    @Test
    public void aTextInADisconnectedVestChatFailsToSend() throws Exception {
        // the peer pitches this masked phone a rose (a vest team chat), which this phone then disconnects (断开联系)
        ServerAccounts.registered("13800000275");
        JsonObject me = ServerAccounts.loginOnDevice("13800000275");
        ServerAccounts.call(me, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001],\"anonymous\":true}");
        JsonObject peer = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.registered("13800000276"));
        String teamId = ServerAccounts.call(peer, "/api/direct-ball/pitch", "{\"target\":" + me.get("id") + ",\"giftId\":6001}").get("chatTeamId").getAsString();
        ServerAccounts.call(me, "/api/vest-chat/disconnect", "{\"teamId\":\"" + teamId + "\"}");
        ServerAccounts.afterLogin(me);

        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", teamId).putExtra("key_kind", "vest_team")).setup();
        // neither side is in the IM team any more
        assertTextRefused(peer);
    }

    @Test
    public void aTextInAnEndedPrivateChatFailsToSend() throws Exception {
        // the peer ends the private chat (断开联系: 双方都无法再发送消息)
        JsonObject me = ServerAccounts.loginOnDevice("13912347071");
        JsonObject peer = ServerAccounts.smsLogin("13912347072");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.call(peer, "/api/chat/invalid-target", "{\"target\":" + me.get("id") + ",\"unWink\":false}");
        ServerAccounts.afterLogin(me);

        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peer.get("id").getAsString())).setup();
        assertTextRefused(peer);
    }

    /** A text sent in the open chat is refused: its row is marked failed and the peer gets nothing. */
    private void assertTextRefused(JsonObject peer) throws Exception {
        settle();
        View root = controller.get().getWindow().getDecorView();
        ((EditText) root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_input_et)).setText("还在吗");
        root.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
        ChatMessageListView list = root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        await("the text was not refused", () -> last(list.getMessageAdapter().getMessageList()).getMessage().getSendingState()
                == com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
        assertTrue(ImStore.get().allMessages(peer.get("id").getAsString()).stream().noneMatch(m -> "还在吗".equals(m.getText())));
    }

    @Test
    public void aTextAskingForWechatSendsTheGiftRecommendationToThePeer() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000265");
        JsonObject peer = ServerAccounts.smsLogin("13800000266");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();

        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        settle();
        View root = controller.get().getWindow().getDecorView();
        ((EditText) root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_input_et)).setText("加个微信吧");
        root.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();

        // after the text, the peer gets the recommendation (100007): the exclusive gift for a WeChat exchange
        await("the peer did not get the recommendation", () -> new org.json.JSONObject(last(ImStore.get().allMessages(peerId)).getAttachment().getRaw()).getInt("type") == 100007);
        org.json.JSONObject card = new org.json.JSONObject(last(ImStore.get().allMessages(peerId)).getAttachment().getRaw());
        assertEquals(6011, card.getJSONObject("data").getLong("giftId"));
        assertEquals("使用专属礼物交换微信", card.getJSONObject("data").getString("title"));
    }

    @Test
    public void aHarassingTextAsksFirstAndItsCancelPutsTheTextBack() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000269");
        JsonObject peer = ServerAccounts.smsLogin("13800000270");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();

        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        com.teltezo.aircraft.Screens.await("the server's sex words", () -> com.teltezo.aircraft.common.manager.ConfigManager.getInstance()
                .getSexWords().stream().anyMatch(w -> w.getWord().equals("约炮")));
        View root = controller.get().getWindow().getDecorView();
        EditText input = root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.chat_message_input_et);
        input.setText("约炮吗");
        root.findViewById(com.teltezo.aircraft.R.id.btn_send).performClick();
        settle();

        // the warning holds the text back; 取消 puts it into the input again
        com.teltezo.aircraft.Screens.tap("取消");
        assertEquals("the peer got nothing but the wink's tip", 1, ImStore.get().allMessages(peerId).size());
        assertEquals("约炮吗", input.getText().toString());
    }

    @Test
    public void aBurnPhotoReachesThePeerAndOpensOnce() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000267");
        JsonObject peer = ServerAccounts.smsLogin("13800000268");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        settle();
        // the chat's burn-after-view photo: the picker hands back a photo
        for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof unnamed.AbstractChatFragment) ((unnamed.AbstractChatFragment) f).pickBurnImage();
        }
        java.io.File photo = java.io.File.createTempFile("burn", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        com.teltezo.aircraft.Screens.await("the peer has no photo", () -> ImStore.get().allMessages(peerId).size() > 1);

        // the peer gets a covered (blurred) burn photo
        V2NIMMessage got = ImStore.get().allMessages(peerId).get(ImStore.get().allMessages(peerId).size() - 1);
        com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension ext = com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension.from(got);
        org.junit.Assert.assertTrue(got.getServerExtension(), ext.getBurn() && ext.getUrl().endsWith("-blur"));

        // on the peer's phone: the chat row opens the photo, a long press shows the original with the count-down, then it is burnt
        controller.pause().stop().destroy();
        ImStore.get().logout();
        freshInstall();
        ServerAccounts.afterLogin(ServerAccounts.loginOnDevice("13800000268"));
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", me.get("id").getAsString())).setup();
        settle();
        ChatMessageListView list = controller.get().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        await("the photo is not in the chat", () -> !list.getMessageAdapter().getMessageList().isEmpty());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(list.getMessageAdapter().getMessageList().size() - 1).itemView
                .findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageContainer).performClick();
        Intent viewer = started(com.teltezo.aircraft.ui.features.gallery.GalleryActivity.class);
        ActivityController<com.teltezo.aircraft.ui.features.gallery.GalleryActivity> gallery =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.features.gallery.GalleryActivity.class, viewer).setup();
        try {
            com.teltezo.aircraft.Screens.await("the photo is not covered", () -> gallery.get().findViewById(com.teltezo.aircraft.R.id.burn_mask) != null
                    && gallery.get().findViewById(com.teltezo.aircraft.R.id.burn_mask).isShown());
            View mask = gallery.get().findViewById(com.teltezo.aircraft.R.id.burn_mask);
            android.widget.TextView state = gallery.get().findViewById(com.teltezo.aircraft.R.id.tv_burn_state);
            mask.performLongClick();
            com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel page = null;
            for (androidx.fragment.app.Fragment f : gallery.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment) page = ((com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment) f).getViewModel();
            }
            com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel shown = page;
            com.teltezo.aircraft.Screens.await("the photo is not shown", () -> mask.getAlpha() == 0f);
            assertEquals("the original is shown", ext.getUrl().replace("-blur", ""), shown.media.url);
            com.teltezo.aircraft.Screens.await("the photo is not burnt", () -> "已焚毁".contentEquals(state.getText()) && mask.getAlpha() == 1f);
        } finally {
            gallery.pause().stop().destroy();
        }
        // the server marked the peer's copy burnt, which the chat row and a second open read
        org.junit.Assert.assertTrue(got.getServerExtension(), com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension.from(got).getFired());
        // the server handed it over once: a second view is refused
        try {
            ServerAccounts.call(peer, "/api/chat/burn-image-auth", "{\"messageServerId\":\"" + got.getMessageServerId() + "\",\"originUrl\":\""
                    + ext.getUrl() + "\",\"senderId\":\"" + me.get("id").getAsString() + "\",\"receiveId\":\"" + peerId + "\"}");
            throw new AssertionError("a second view was granted");
        } catch (java.io.IOException refused) {
            org.junit.Assert.assertTrue(refused.getMessage(), refused.getMessage().contains("burn.viewed"));
        }
    }

    @Test
    public void aBurnPhotoGiftsTaskSendsABurnPhotoWhichTakesTheGift() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800005047");
        JsonObject peer = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.smsLogin("13800005048"));
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        long gift = ServerAccounts.call(peer, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6047,\"viewSource\":\"chatPrivate\"}")
                .getAsJsonObject("encounterLog").get("id").getAsLong();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peer.get("id").getAsString())).setup();
        settle();
        ChatMessageListView list = controller.get().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        await("the gift is not in the chat", () -> !list.getMessageAdapter().getMessageList().isEmpty());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // the gift's card opens its task, whose 选择照片 picks the photo that goes out burn-after-view
        ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(list.getMessageAdapter().getMessageList().size() - 1).itemView
                .findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageContainer)).getChildAt(0).performClick();
        await("the task does not offer 选择照片", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && "选择照片".contentEquals(
                ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.R.id.btn_1)).getText()));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.R.id.btn_1).performClick();
        java.io.File photo = java.io.File.createTempFile("burn", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // the burn photo reaches her, and the server takes it as the task done: the gift is the user's
        await("the gift is not taken", () -> ServerAccounts.call(me, "/api/gift/send-log-detail?id=" + gift, null).get("status").getAsInt() == 1);
        assertTrue(com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension.from(last(ImStore.get().allMessages(peer.get("id").getAsString()))).getBurn());
        // opened again, the chat's card reads the answer the server put on the gift's message
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peer.get("id").getAsString())).setup();
        ChatMessageListView again = controller.get().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        await("the card does not read 已收礼", () -> {
            again.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            again.layout(0, 0, 720, 1280);
            return com.teltezo.aircraft.Screens.shown("已收礼") != null;
        });
    }

    @Test
    public void theOpenChatsGiftCardReadsTheAnswerOnceThePeerTakesTheGift() throws Exception {
        JsonObject me = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.loginOnDevice("13800006603"));
        JsonObject peer = ServerAccounts.smsLogin("13800006604");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        long gift = ServerAccounts.call(me, "/api/gift/send", "{\"target\":" + peer.get("id") + ",\"productId\":6001,\"viewSource\":\"chatPrivate\"}")
                .getAsJsonObject("encounterLog").get("id").getAsLong();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peer.get("id").getAsString())).setup();
        settle();
        ChatMessageListView list = controller.get().findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView);
        await("the gift is not in the chat", () -> !list.getMessageAdapter().getMessageList().isEmpty());

        // she takes the rose on her phone: the open chat's card reads it, not only a reopened chat
        ServerAccounts.call(peer, "/api/gift/agree-accept-encounter", "{\"id\":" + gift + "}");
        await("the open chat's card does not read 已收礼", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return com.teltezo.aircraft.Screens.shown("已收礼") != null;
        });
    }

    @Test
    public void aJourneyCardShowsItsPicturesInTheChat() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000287");
        JsonObject peer = ServerAccounts.smsLogin("13800000288");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();
        com.teltezo.aircraft.common.http.response.JourneyResponse journey = unnamed.JsonHelper.getInstance().fromJson(
                "{\"id\":43,\"tripContent\":\"周末去爬山\",\"tripMedias\":[{},{}]}",
                (java.lang.reflect.Type) com.teltezo.aircraft.common.http.response.JourneyResponse.class);
        ImStore.get().send(peerId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me.get("id").getAsString(),
                unnamed.UserRepository.createJourneyMessage(journey));

        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        // the card's picture grid builds a cell for each picture
        await("the card's grid has no cell for each picture", () -> ((androidx.recyclerview.widget.RecyclerView) controller.get().getWindow().getDecorView()
                .findViewById(com.teltezo.aircraft.R.id.ll_medias)).getChildCount() == 2);
    }

    @Test
    public void aTaskGiftsGoToChatFromTheChatHandsTheOpenChatTheIntent() throws Exception {
        JsonObject me = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.loginOnDevice("13800000293"));
        JsonObject peer = ServerAccounts.smsLogin("13800000294");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peer.get("id").getAsString())).setup();
        settle();
        // the chat's gift panel: an MBTI gift (a task gift) sent there, its success sheet's 去聊天 opens the chat with the peer
        controller.get().getChatFragment().showGiftDialog(0L, false);
        com.teltezo.aircraft.Screens.tap("MBTI配对");
        com.teltezo.aircraft.Screens.tap("送出 30钻石");
        com.teltezo.aircraft.Screens.tap("继续送礼物");
        com.teltezo.aircraft.Screens.tap("去聊天");
        Intent chat = started(ChatActivity.class);

        // the chat screen is singleTop: the open chat takes the intent (onNewIntent) and keeps its page, no second copy
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP,
                RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(chat.getComponent(), 0).launchMode);
        Object page = controller.get().getChatFragment();
        controller.newIntent(chat);
        settle();
        assertSame(page, controller.get().getChatFragment());
    }

    @Test
    public void aShotPhotoTaskGiftsCameraShotReachesThePeerAndTheGiftIsAccepted() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000295");
        JsonObject peer = com.teltezo.aircraft.Screens.buyCoins(ServerAccounts.smsLogin("13800000296"));
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();
        String id = ServerAccounts.call(peer, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6042,\"viewSource\":\"chatPrivate\"}")
                .getAsJsonObject("encounterLog").get("id").getAsString();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        settle();
        // the gift's row opens its task sheet, whose 使用winkii拍照 opens the in-app camera on a file the chat hands it
        com.teltezo.aircraft.Screens.tap("实拍打卡");
        await("the sheet reads no task", () -> com.teltezo.aircraft.Screens.shown("用winkii实拍一张此刻的照片发给他") != null);   // the server's task text, Ta as 他
        com.teltezo.aircraft.Screens.tap("使用winkii拍照");
        settle();
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(((android.net.Uri) camera.getParcelableExtra("output")).getPath())) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(controller.get()).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent());
        // the shot reaches the peer as a photo, and the server takes it as the task done: the gift is mine
        await("the peer has no photo", () -> last(ImStore.get().allMessages(peerId)).getMessageType()
                == com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE);
        await("the gift is not accepted", () -> {
            try {
                return ServerAccounts.call(me, "/api/gift/send-log-detail?id=" + id, null).get("status").getAsInt() == 1;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aVoiceHeldOnTheVoiceTasksPanelIsSentToThePeer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);   // frames follow the clock (the recording's wave redraws every frame)
        JsonObject me = ServerAccounts.loginOnDevice("13800000297");
        JsonObject peer = ServerAccounts.smsLogin("13800000298");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_account_id", peerId)).setup();
        idle();
        controller.get().getChatFragment().handleTask(0, 0, "taskVoiceMsg");   // the voice task's button opens the record panel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = controller.get().getWindow().getDecorView();
        View record = root.findViewById(com.teltezo.aircraft.R.id.chat_message_record_view).findViewById(com.teltezo.aircraft.R.id.record_button);
        assertTrue("the record panel does not show", record.isShown());
        assertTrue("the message list does not show above the panel", root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView).getHeight() > 0);
        com.teltezo.aircraft.Screens.hold(record, 2000, 0);
        await("the peer did not get a 2 s voice", () -> last(ImStore.get().allMessages(peerId)).getAttachment()
                instanceof com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment a && a.getDuration() == 2000);
        await("the chat's newest row is not the voice", () -> last(((ChatMessageListView) root.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageView))
                .getMessageAdapter().getMessageList()).getMessage().getAttachment() instanceof com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment);
    }

    private static <T> T last(java.util.List<T> list) {
        return list.get(list.size() - 1);
    }

    /** The next screen of this kind that the app starts, once it does. */
    private static Intent started(Class<?> screen) throws Exception {
        Intent[] next = {null};
        await("no " + screen.getSimpleName() + " started", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return (next[0] = i) != null;
            }
            return false;
        });
        return next[0];
    }

    /** The main looper and the app's I/O threads (the server answers on them) run for a while. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
