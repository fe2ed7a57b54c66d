package com.teltezo.aircraft.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.gson.JsonObject;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nimlib.local.ImStore;
import com.netease.yunxin.kit.call.group.NEGroupCall;
import com.netease.yunxin.kit.call.group.internal.net.NEGroupCallNetCore;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupConfigParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;
import com.netease.yunxin.kit.call.p2p.internal.SignalHelper;
import com.netease.yunxin.nertc.ui.p2p.CallUIFloatingWindowMgr;
import com.teltezo.aircraft.ServerAccounts;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

/** A 1-to-1 voice call: the peer's phone calls, this phone gets the incoming call, accepts and hangs up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());   // the stores are cleared by the login, once the account is made
    }

    @Test
    public void anIncomingCallIsAcceptedAndHungUp() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000701");
        JsonObject peer = ServerAccounts.smsLogin("13800000702");
        ServerAccounts.openChat(me, peer);
        String myId = me.get("id").getAsString();
        String peerId = peer.get("id").getAsString();

        // the peer's phone: its IM account places the call kit's own audio invite, its RTC device waits in the channel
        ImStore.get().login(peerId, peer.get("token").getAsString(), null, null);
        P2PInfoRecorder dial = new P2PInfoRecorder();
        String channel = "room-" + peerId;
        set(dial, null, "callId", "call-" + peerId);
        set(dial, "currentUser", "accId", peerId);
        set(dial, "otherUser", "accId", myId);
        set(dial, "imInfo", "callType", 1);
        set(dial, "imInfo", "requestId", "call-" + peerId);
        set(dial, "rtcInfo", "channelName", channel);
        SignalHelper.call(702L, dial, null, result -> { });
        idle();
        ImStore.get().logout();
        List<String> peerRtc = new ArrayList<>();
        NERtc peerPhone = new NERtc();
        peerPhone.init(RuntimeEnvironment.getApplication(), "peer", (NERtcCallbackEx) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {NERtcCallbackEx.class}, (p, m, args) -> {
                    if (m.getName().startsWith("onUser")) peerRtc.add(m.getName());
                    return null;
                }), new NERtcOption());
        peerPhone.joinChannel(null, channel, 702L);

        // this phone logs in: the invite waiting for it opens the call screen as an incoming call
        ServerAccounts.afterLogin(me);
        idle();
        Intent incoming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the incoming call screen", incoming);
        ActivityController<CustomP2PCallActivity> screen = Robolectric.buildActivity(CustomP2PCallActivity.class, incoming).setup();
        idle();
        assertEquals("invited", 2, NECallEngine.sharedInstance().getCallInfo().callStatus);

        click(screen, "接听");
        assertEquals("connected", 3, NECallEngine.sharedInstance().getCallInfo().callStatus);
        assertTrue("the peer's device hears this one join: " + peerRtc, peerRtc.contains("onUserJoined"));

        click(screen, "静音");
        assertTrue("the peer's device hears the mute: " + peerRtc, peerRtc.contains("onUserAudioMute"));

        click(screen, "挂断");
        assertEquals("idle again", 0, NECallEngine.sharedInstance().getCallInfo().callStatus);
        assertTrue("the peer's device hears this one leave: " + peerRtc, peerRtc.contains("onUserLeave"));
        assertTrue("the call screen closes", screen.get().isFinishing());
        peerPhone.release();
    }

    @Test
    public void aCallFromTheChatRingsThePeerAndLeavesACallRecord() throws Exception {
        ImStore.get().logout();   // a fresh process: no IM login left over from the test before
        JsonObject me = ServerAccounts.loginOnDevice("13800000703");
        JsonObject peer = ServerAccounts.smsLogin("13800000704");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);
        String peerId = peer.get("id").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.teltezo.aircraft.ui.features.chat.ChatActivity.class)
                .putExtra("chat_account_id", peerId);
        ActivityController<com.teltezo.aircraft.ui.features.chat.ChatActivity> chat =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.features.chat.ChatActivity.class, open).setup();
        idle();

        // the chat's call link (a tip message's "quick-call") opens the call screen, which dials
        chat.get().getChatFragment().onActionClick(chat.get(), "quick-call", null);
        idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the call screen", dial);
        ActivityController<CustomP2PCallActivity> screen = Robolectric.buildActivity(CustomP2PCallActivity.class, dial).setup();
        idle();
        assertEquals("calling", 1, NECallEngine.sharedInstance().getCallInfo().callStatus);

        // back shrinks the ringing call into the floating window; a tap on it brings the call screen back
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue("the call goes on in the floating window", screen.get().isFinishing() && CallUIFloatingWindowMgr.INSTANCE.isFloating());
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        windows.get(windows.size() - 1).performClick();
        idle();
        screen = Robolectric.buildActivity(CustomP2PCallActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        assertEquals("still calling", 1, NECallEngine.sharedInstance().getCallInfo().callStatus);

        click(screen, "挂断");
        assertEquals("idle again", 0, NECallEngine.sharedInstance().getCallInfo().callStatus);
        // the ended call is written into the chat: the peer's conversation holds the call record
        java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> history = ImStore.get().history(peerId, ImStore.conversationId(
                peerId, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me.get("id").getAsString()), false);
        assertEquals(com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL,
                history.isEmpty() ? null : history.get(history.size() - 1).getMessageType());
        // the record says what it was, and its bubble reads it back as a cancelled call
        com.netease.nimlib.sdk.v2.message.V2NIMMessage record = history.get(history.size() - 1);
        assertEquals("[语音通话]", record.getText());
        assertEquals(2, com.netease.yunxin.kit.chatkit.ui.custom.NERTCCallAttachment.parse(record.getAttachment().getRaw()).callStatus);
        // the peer's phone, once it logs in, gets the invite and its cancel through the IM's signalling
        List<Object> events = new ArrayList<>();
        ImStore.get().signallingListeners.add(new com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingListener() {
            @Override public void onOnlineEvent(com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent e) { }
            @Override public void onOfflineEvent(List<com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent> list) {
                for (com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent e : list) events.add(e.getEventType());
            }
            @Override public void onMultiClientEvent(com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent e) { }
            @Override public void onSyncRoomInfoList(List<com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo> rooms) { }
        });
        ImStore.get().login(peerId, peer.get("token").getAsString(), null, null);
        idle();
        assertTrue("the peer's signalling: " + events, events.toString().contains("INVITE"));
    }

    @Test
    public void aGroupCallHungUpWhileCallingOutIsLeftNotRejected() {
        List<String> sent = new ArrayList<>();
        NEGroupCallNetCore.passthroughService = data -> {
            sent.add(data.getPath());
            return callback -> { };   // no answer yet: the call stays in "calling out"
        };
        NEGroupCall group = NEGroupCall.instance();
        group.init(new GroupConfigParam("key", 801L, null, 30, 1));
        group.groupCall(new GroupCallParam("group-1", java.util.Arrays.asList("callee"), null, 0, 0, 0, null, null), null);
        group.groupHangup(new GroupHangupParam("group-1"), null);
        group.release();
        NEGroupCallNetCore.passthroughService = null;
        assertTrue("the caller leaves its own call: " + sent, sent.get(sent.size() - 1).endsWith("/state/leave"));
    }

    /** The recorder's fields are the call kit's own (package-private): what the peer's engine would have set. */
    private static void set(Object recorder, String part, String field, Object value) throws ReflectiveOperationException {
        Object target = recorder;
        if (part != null) {
            java.lang.reflect.Field f = recorder.getClass().getDeclaredField(part);
            f.setAccessible(true);
            target = f.get(recorder);
        }
        java.lang.reflect.Field g = target.getClass().getDeclaredField(field);
        g.setAccessible(true);
        g.set(target, value);
    }

    private static void click(ActivityController<?> screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.get().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("a button " + text, 1, found.size());
        found.get(0).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
