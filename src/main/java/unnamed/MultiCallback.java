/*
 * Adapts five callback interfaces to static helpers in chat, call and messaging-database code,
 * handing each helper first, second and the callback's argument. onForward and onResult ignore the
 * key, while callback, onObtainedSupportive and transform use it to choose a helper.
 */
package unnamed;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.NormalChatFragment;
import com.netease.yunxin.nertc.ui.singletogroup.SingleToGroupUiController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

/**
 * One class that serves many callback interfaces. The key chooses the behaviour and fixes how
 * first and second are cast, so the key and the argument types must agree when the object is
 * built. The library cases stand in MultiCallbackLibrary.
 */
public final class MultiCallback implements ChatMessageForwardConfirmDialog.ForwardCallback, NEResultObserver, com.netease.nimlib.o.f.a, com.netease.nimlib.push.net.lbs.c.a, com.netease.nimlib.o.f.b {
    public final byte key;
    public final Object first;
    public final Object second;

    public MultiCallback(Object first, Object second, byte key) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void callback(Object obj) {
        byte b = this.key;
        // first is cast before the switch, so any key that reaches callback needs a database
        // helper in first, or ClassCastException is thrown.
        com.netease.nimlib.database.a.a dbHelper = (com.netease.nimlib.database.a.a) this.first;
        Object obj2 = this.second;
        switch (b) {
            // Key 9 reads second as a V2NIMTeamJoinActionStatus, key 10 reads it as a HashMap, and
            // any other key reads it as a HashSet; the argument must be a Collection in every
            // case.
            case 9:
                TeamDBHelper.f(dbHelper, (V2NIMTeamJoinActionStatus) obj2, (Collection) obj);
                return;
            case 10:
                TeamDBHelper.d(dbHelper, (HashMap) obj2, (Collection) obj);
                return;
            default:
                TeamDBHelper.e(dbHelper, (HashSet) obj2, (Collection) obj);
                return;
        }
    }

    @Override // com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog.ForwardCallback
    public final void onForward(String str) {
        // Needs the chat fragment in first and an ArrayList in second; the chosen string passes
        // through unchanged.
        NormalChatFragment.Y((NormalChatFragment) this.first, (ArrayList) this.second, str);
    }

    @Override
    public final void onObtainedSupportive(Boolean bool) {
        byte b = this.key;
        Object obj = this.second;
        // first must be a Boolean array whatever the key; key 16 pairs it with a Semaphore in
        // second, and any other key pairs it with a CountDownLatch.
        Boolean[] boolArr = (Boolean[]) this.first;
        switch (b) {
            case 16:
                com.netease.nimlib.push.net.lbs.c.e(boolArr, (Semaphore) obj, bool);
                return;
            default:
                com.netease.nimlib.push.net.lbs.c.f(boolArr, (CountDownLatch) obj, bool);
                return;
        }
    }

    @Override // com.netease.yunxin.kit.call.NEResultObserver
    public final void onResult(Object obj) {
        // Needs a List in first, the controller in second, and a List as the observer's result.
        SingleToGroupUiController.c((List) this.first, (SingleToGroupUiController) this.second, (List) obj);
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.key;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Key 18 takes first and the argument as session.b.e values, with an ArrayList in second;
        // any other key reads a String, a SessionTypeEnum and a SessionAckInfo.
        switch (b) {
            case 18:
                return com.netease.nimlib.session.b.d.h((com.netease.nimlib.session.b.e) obj3, (ArrayList) obj2, (com.netease.nimlib.session.b.e) obj);
            default:
                return com.netease.nimlib.biz.c.j.o.f((String) obj3, (SessionTypeEnum) obj2, (SessionAckInfo) obj);
        }
    }
}
