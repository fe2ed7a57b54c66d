/*
 * One adapter serves several callback interfaces, and every call forwards to the single stored
 * target. The kind byte picks the branch only in onActivityResult, onNetworkCheckResult and
 * transform; onConfigureTab, onFinish and shouldIgnore ignore it. Each branch casts the target,
 * and often the argument, to the type its helper needs, so an instance built with a target that
 * does not match its kind throws ClassCastException when called. The activity-result branches
 * either feed a picked map location into the open date dialogs or open the wallet cash screen.
 */
package unnamed;

import androidx.core.content.IntentCompat;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.activity.result.ActivityResult;

import com.hihonor.push.sdk.BaseExtensionService;
import com.hihonor.push.sdk.RemoteNotificationContent;
import com.netease.nimlib.push.b_2;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageFilter;
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashActivity;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;
import androidx.activity.result.ActivityResultLauncher;

public final class DelegatingCallback implements Callback3, TabLayoutMediator.TabConfigurationStrategy,
        com.netease.nimlib.o.f.b, com.netease.nimlib.network.f, BaseExtensionService.IExtensionCallback, IMMessageFilter {

    /**
     * Values without a case of their own fall to each switch's default branch.
     */
    public final byte kind;
    /**
     * Real type depends on kind and is checked only by the casts at call time.
     */
    public final Object target;

    public DelegatingCallback(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    /**
     * Uses the title at the same position in the WinkFragment's tabTitles list, so a position past
     * the end of the list throws IndexOutOfBoundsException.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tabEntry, int itemPosition) {
        tabEntry.setText((CharSequence) ((List) ((WinkFragment) this.target).tabTitles.getValue()).get(itemPosition));
    }

    /**
     * Kind 1 reads a selected location for a WaitsAircraftBaseActivity; any other kind handles a
     * WalletActivity result.
     */
    @Override
    public void onActivityResult(Object value) {
        byte b= kind;
        Object owner=target;
        switch (b){
            case 1:
                WaitsAircraftBaseActivity activity = (WaitsAircraftBaseActivity) owner;
                ActivityResult result = (ActivityResult) value;
                int flag = WaitsAircraftBaseActivity.DEFAULT_FLAG;
                result.getClass();
                int resultCode = result.getResultCode();
                Intent intent;
                // -1 is Activity.RESULT_OK; any other code, or a result with no data intent, ends
                // the call without changes.
                if (resultCode == -1 && resultCode == -1 && (intent = result.getData()) != null) {
                    Serializable serializableExtra;
                    // From API 34 the typed IntentCompat lookup is used. Below that, the untyped
                    // extra is dropped unless it is a ChatLocationBean, so a wrong type gives null
                    // instead of failing the cast below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        serializableExtra = IntentCompat.getSerializableExtra(intent, "location_select_result", ChatLocationBean.class);
                    } else {
                        serializableExtra = intent.getSerializableExtra("location_select_result");
                        if (!(serializableExtra instanceof ChatLocationBean)) {
                            serializableExtra = null;
                        }
                    }
                    ChatLocationBean chatLocationBean = (ChatLocationBean) serializableExtra;
                    if (chatLocationBean != null) {
                        activity.onLocationSelected(chatLocationBean);
                        // After the activity records the location, each pending DateConfirmDialog
                        // that is still showing gets the address copied into its ModifyDateBody;
                        // hidden dialogs are left unchanged.
                        Iterator iterator = activity.pendingTasks.iterator();
                        while (iterator.hasNext()) {
                            DateConfirmDialog dialog = (DateConfirmDialog) iterator.next();
                            ModifyDateBody modifyDateBody = dialog.modifyBody;
                            if (dialog.isShowing()) {
                                modifyDateBody.setSetAddrUser(UserSession.getUserId());
                                // City and title are joined with " · ", e.g. city Lyon and title
                                // Part-Dieu give "Lyon · Part-Dieu".
                                modifyDateBody.setSetAddr(chatLocationBean.getCity() + " · " + chatLocationBean.getTitle());
                                modifyDateBody.setSetLat(chatLocationBean.getLat());
                                modifyDateBody.setSetLng(chatLocationBean.getLng());
                                ViewDialogDateConfirmBinding viewDialogDateConfirmBinding = dialog.binding;
                                if (viewDialogDateConfirmBinding != null) {
                                    // Redraws the dialog from the updated body; a showing dialog
                                    // whose binding is still null throws through KotlinIntrinsics
                                    // instead.
                                    dialog.bindSelections(viewDialogDateConfirmBinding);
                                } else {
                                    KotlinIntrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
                return;
            default:
                WalletActivity walletOwner = (WalletActivity) owner;
                ActivityResult activityResult = (ActivityResult) value;
                int walletActivity = WalletActivity.INITIAL_STATE;
                activityResult.getClass();
                // On RESULT_OK the cash screen opens through the activity's launcher when one is
                // set, and through Navigator otherwise; other codes do nothing.
                if (activityResult.getResultCode() == -1) {
                    ActivityResultLauncher launcher = walletOwner.avatarLauncher;
                    if (launcher != null) {
                        launcher.launch(new Intent(AppUtils.getApplication(), WalletCashActivity.class), null);
                        return;
                    } else {
                        Navigator.startActivity(WalletCashActivity.class);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Hands the target and the notification content to a static push SDK helper; kind is not
     * consulted.
     */
    @Override
    public void onFinish(RemoteNotificationContent remoteNotificationContent) {
        com.hihonor.push.sdk.c.a((com.hihonor.push.sdk.c) this.target, remoteNotificationContent);
    }

    /**
     * Kind 10 passes the result to a push-layer helper with the target as its type; every other
     * kind uses the network-layer helper.
     */
    @Override
    public void onNetworkCheckResult(boolean z) {
        byte b= kind;
        Object obj =target;
        switch (b){
            case 10:
                b_2.d((com.netease.nimlib.push.net.lbs.d)obj, z);
                return;
            default:
                com.netease.nimlib.network.l.b((com.netease.nimlib.network.l) obj, z);
                return;
        }
    }

    /**
     * Result comes from a static helper given the target as a V2NIMMessageFilter; kind is not
     * consulted.
     */
    @Override
    public boolean shouldIgnore(IMMessage iMMessage) {
        return com.netease.nimlib.v2.q.g.d((V2NIMMessageFilter) this.target, iMMessage);
    }

    /**
     * Each case passes the target first and the value second. Kinds 10, 11, 15 and 17 have no
     * case, so like every value outside 7 to 20 they reach the default helper and its casts.
     */
    @Override
    public Object transform(Object value) {
        byte b= kind;
        Object owner=target;
        switch (b){
            case 7:
                return com.netease.nimlib.biz.d.i.a.d((com.netease.nimlib.biz.d.i.a) owner, (SessionAckInfo) value);
            case 8:
                return com.netease.nimlib.biz.d.k.a.d((com.netease.nimlib.biz.d.k.a) owner, (SessionAckInfo) value);
            case 9:
                return com.netease.nimlib.l.b.c((com.netease.nimlib.l.b) owner, (SessionAckInfo) value);
            case 12:
                return com.netease.nimlib.abtest.c.f((com.netease.nimlib.abtest.a.a) owner, (com.netease.nimlib.abtest.a.c) value);
            case 13:
                return com.netease.nimlib.biz.c.j.d.e((com.netease.nimlib.biz.c.j.d) owner, (MsgDeleteSelfOption) value);
            case 14:
                return com.netease.nimlib.session.b.d.g((com.netease.nimlib.session.b.d) owner, (Pair) value);
            case 16:
                // Here the target is cast to Pair, the reverse of case 14, where the Pair is the
                // value.
                return com.netease.nimlib.session.j.i((Pair) owner, (com.netease.nimlib.v2.l.a.a) value);
            case 18:
                return com.netease.nimlib.biz.c.j.l.d((com.netease.nimlib.biz.c.j.l) owner, (com.netease.nimlib.push.packet.b.c) value);
            case 19:
                return com.netease.nimlib.biz.c.j.m.d((com.netease.nimlib.biz.c.j.m) owner, (com.netease.nimlib.push.packet.b.c) value);
            case 20:
                return com.netease.nimlib.biz.c.j.o.e((com.netease.nimlib.biz.e.k.b) owner, (com.netease.nimlib.push.packet.b.c) value);
            default:
                return com.netease.nimlib.v2.p.a.y.d((com.netease.nimlib.v2.p.a.y) owner, (com.netease.nimlib.push.packet.b.c) value);
        }
    }

}
