/*
 * Adapts seven callback interfaces from the chat, contact and call kit libraries to one small
 * object holding a kind byte, a target and a payload. Each interface method switches on kind and
 * forwards to a static method on the owning activity, fragment, helper or manager. It passes
 * target and payload, cast to that callee's types, plus the value the callback delivers. A call
 * site builds one instance with the kind for its callee, so the object carries the captured values
 * from registration to the later callback.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.friend.FriendDBHelper;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory;
import com.netease.yunxin.kit.chatkit.ui.fun.FunChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatPinActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunCollectionActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunDateSelectActivity;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatPinActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.page.CollectionActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatDateSelectActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenuClickListener;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.CustomDatePicker;
import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotBindActivity;
import com.netease.yunxin.kit.contactkit.ui.robot.RobotBindAdapter;
import com.netease.yunxin.kit.corekit.model.PluginAction;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.group.GroupCallUIManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// One callback object for many call sites; "kind" selects which call site it serves. The library cases
// stand in MultiDispatchAdapterLibrary.
public final class MultiDispatchAdapter implements RobotBindAdapter.OnItemClickListener, CustomDatePicker.Callback,
        ChatMessageForwardConfirmDialog.ForwardCallback, PluginAction.OnClickListener, NEResultObserver,
        com.netease.nimlib.o.f.a, FunChatMessageForwardConfirmDialog.ForwardCallback {
    /**
     * Selects the callee within whichever method is called. Any kind not listed in a method's
     * switch goes to that method's default branch, so a kind must belong to the method its call
     * site will invoke, or the default branch's casts of target and payload throw
     * ClassCastException.
     */
    public final byte kind;
    /**
     * Usually the object whose static helper receives the callback; in the default branch of
     * callback it is instead the ArrayList, and in onClick case 5 an IChatPopMenuClickListener.
     */
    public final Object target;
    public final Object payload;


    @Override
    public void callback(Object object) {
        // Kinds 17 and 28 take a database object as target, while the default branch swaps roles,
        // taking the ArrayList from target and a database value from payload; the delivered
        // Collection goes last in every case.
        switch (this.kind) {
            case 17:
                FriendDBHelper.b((com.netease.nimlib.database.a.a) this.target,
                        (V2NIMFriendAddApplicationStatus) this.payload, (Collection) object);
                return;
            case 28:
                MsgDBHelperB.a((com.netease.nimlib.database.a.a) this.target, (ArrayList) this.payload,
                        (Collection) object);
                return;
            default:
                MsgDBHelperB.m((ArrayList) this.target, (com.netease.nimlib.database.d) this.payload,
                        (Collection) object);
                return;
        }
    }


    @Override
    public void onClick(View view, Object object) {
        // Case 5 is the only branch that casts the delivered object to String; the others expect a
        // ChatMessageBean, and the default branch takes a ChatMessageBean as payload too.
        switch (this.kind) {
            case 4:
                ChatPopActionFactory.h((ChatPopActionFactory) this.target, (String) this.payload, view,
                        (ChatMessageBean) object);
                return;
            case 5:
                ChatPopActionFactory.j((IChatPopMenuClickListener) this.target, (String) this.payload, view,
                        (String) object);
                return;
            default:
                ChatPopActionFactory.c((ChatPopActionFactory) this.target, (ChatMessageBean) this.payload, view,
                        (ChatMessageBean) object);
                return;
        }
    }


    /**
     * Serves both forward dialog interfaces, which share this one method. The payload is always an
     * ArrayList passed on with the chosen target: kinds 3, 7, 8 and 9 go to the normal pages, and
     * 18 to 21 plus the default go to the fun pages.
     */
    @Override
    public void onForward(String string2) {
        Object object = this.payload;
        Object object2 = this.target;
        switch (this.kind) {
            case 3:
                ChatPinActivity.M((ChatPinActivity) object2, (ArrayList) object, string2);
                return;
            case 7:
                ChatSearchFileActivity.F((ChatSearchFileActivity) object2, (ArrayList) object, string2);
                return;
            case 8:
                ChatSearchImageActivity.F((ChatSearchImageActivity) object2, (ArrayList) object, string2);
                return;
            case 9:
                CollectionActivity.J((CollectionActivity) object2, (ArrayList) object, string2);
                return;
            case 18:
                FunChatFragment.Z((FunChatFragment) object2, (ArrayList) object, string2);
                return;
            case 19:
                FunChatPinActivity.M((FunChatPinActivity) object2, (ArrayList) object, string2);
                return;
            case 20:
                FunChatSearchFileActivity.I((FunChatSearchFileActivity) object2, (ArrayList) object, string2);
                return;
            case 21:
                FunChatSearchImageActivity.I((FunChatSearchImageActivity) object2, (ArrayList) object, string2);
                return;
            default:
                FunCollectionActivity.J((FunCollectionActivity) object2, (ArrayList) object, string2);
                return;
        }
    }

    @Override
    public void onItemClick(RobotInfoBean robotInfoBean) {
        // Has no switch, so every kind forwards here to BaseRobotBindActivity.
        BaseRobotBindActivity.I((BaseRobotBindActivity) this.target, (String) this.payload, robotInfoBean);
    }

    @Override
    public void onResult(Object object) {
        // Kind 10 passes a single CommonResult on with the payload observer, kind 24 a List
        // alongside the payload ArrayList, and every other kind a GroupCallResult to
        // GroupCallUIManager.
        switch (this.kind) {
            case 10:
                CommonCallActivity.F((CommonCallActivity) this.target, (NEResultObserver) this.payload,
                        (CommonResult) object);
                return;
            case 24:
                GroupCallActivity.V((GroupCallActivity) this.target, (ArrayList) this.payload, (List) object);
                return;
            default:
                GroupCallUIManager.a((GroupCallUIManager) this.target, (NEResultObserver) this.payload,
                        (GroupCallResult) object);
                return;
        }
    }

    @Override
    public void onTimeSelected(long l) {
        // The selected time is passed on with the page's LinearLayoutManager from payload; every
        // kind but 2 goes to the fun date page.
        switch (this.kind) {
            case 2:
                ChatDateSelectActivity.I((ChatDateSelectActivity) this.target, (LinearLayoutManager) this.payload, l);
                return;
            default:
                FunDateSelectActivity.K((FunDateSelectActivity) this.target, (LinearLayoutManager) this.payload, l);
                return;
        }
    }


    /**
     * Argument order is target, payload, kind, unlike the field order. Nothing is checked here, so
     * a type mismatch shows only when a callback fires.
     */
    public MultiDispatchAdapter(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
