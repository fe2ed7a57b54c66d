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

/**
 * One class serves many callback interfaces. kind selects the branch in methods shared by several
 * uses, and target is cast to whatever that branch expects, so a mismatched kind and target fails
 * with ClassCastException.
 */
public final class DelegatingCallback implements Callback3, TabLayoutMediator.TabConfigurationStrategy {

    public final byte kind;
    public final Object target;

    public DelegatingCallback(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tabEntry, int itemPosition) {
        // itemPosition must be within tabTitles, or List.get throws IndexOutOfBoundsException.
        tabEntry.setText((CharSequence) ((List) ((WinkFragment) this.target).tabTitles.getValue()).get(itemPosition));
    }

    @Override
    public void onActivityResult(Object value) {
        byte b= kind;
        Object owner=target;
        switch (b){
            case 1:
                // Location-picker result. Only RESULT_OK (-1) with non-null data is used, and any
                // other result returns without change.
                WaitsAircraftBaseActivity activity = (WaitsAircraftBaseActivity) owner;
                ActivityResult result = (ActivityResult) value;
                int flag = WaitsAircraftBaseActivity.DEFAULT_FLAG;
                result.getClass();
                int resultCode = result.getResultCode();
                Intent intent;
                if (resultCode == -1 && resultCode == -1 && (intent = result.getData()) != null) {
                    Serializable serializableExtra;
                    // From API 34 the typed overload is used. Older releases read untyped and
                    // discard anything that is not a ChatLocationBean.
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
                        // Every showing dialog gets the current user id, the "city · title"
                        // address and the coordinates, then its selections are rebound. Hidden
                        // dialogs are left untouched.
                        Iterator iterator = activity.pendingTasks.iterator();
                        while (iterator.hasNext()) {
                            // Every entry in dialogs must be a DateConfirmDialog, or the cast
                            // throws ClassCastException.
                            DateConfirmDialog dialog = (DateConfirmDialog) iterator.next();
                            ModifyDateBody modifyDateBody = dialog.modifyBody;
                            if (dialog.isShowing()) {
                                modifyDateBody.setSetAddrUser(UserSession.getUserId());
                                modifyDateBody.setSetAddr(chatLocationBean.getCity() + " · " + chatLocationBean.getTitle());
                                modifyDateBody.setSetLat(chatLocationBean.getLat());
                                modifyDateBody.setSetLng(chatLocationBean.getLng());
                                ViewDialogDateConfirmBinding viewDialogDateConfirmBinding = dialog.binding;
                                if (viewDialogDateConfirmBinding != null) {
                                    dialog.bindSelections(viewDialogDateConfirmBinding);
                                } else {
                                    // A showing dialog whose binding is null is treated as
                                    // uninitialized and throws.
                                    StringUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // Wallet result. On RESULT_OK it opens WalletCashActivity through avatarLauncher
                // when present, otherwise it starts it directly. Other result codes do nothing.
                WalletActivity walletOwner = (WalletActivity) owner;
                ActivityResult activityResult = (ActivityResult) value;
                int walletActivity = WalletActivity.INITIAL_STATE;
                activityResult.getClass();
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

}
