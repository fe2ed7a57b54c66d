/*
 * Runs a small action picked by the kind byte against a target object whose type depends on that
 * kind. Some kinds return a computed value, such as an executor, a key string, an adapter result
 * or a view. Others trigger a callback or start an activity and return Unit.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.R;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.views.video.ZoomPlayerView;
import com.teltezo.aircraft.databinding.ActivityWalletBinding;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.user.UserViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;

import java.util.concurrent.Executor;
import kotlin.Unit;

public final class SwitchedSupplier implements Action2 {
    /**
     * The target must have the class that the chosen kind casts it to; otherwise invoke throws
     * ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public SwitchedSupplier(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        byte b = this.kind;
        // Actions with no result return the Unit.INSTANCE unit.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (b) {
            case 0:
                // Kind 0 calls the ServiceFactory and casts its result to Executor.
                return (Executor) ((ServiceFactory) obj).invoke();
            case 2:
                ((GiftChatHandler) obj).getSheetState().invoke();
                return unit;
            case 3:
                ((GiftSendPresenter) obj).getDismissListener().invoke();
                return unit;
            case 4:
                GiftParam giftParam = (GiftParam) obj;
                String pageType = giftParam.pageType;
                String teamId = giftParam.teamId;
                // The deal screen is opened by the target's id only when the page is not
                // "vestGift" and teamId is null or empty. For example, pageType "list" with teamId
                // null takes this branch, while pageType "vestGift" always takes the else branch.
                if (!KotlinIntrinsics.areEqual(pageType, "vestGift") && (teamId == null || teamId.length() == 0)) {
                    Long id = giftParam.target.getId();
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", id)), GiftDealActivity.class);
                } else {
                    // A null teamId is replaced by "" so the bundle never holds a null team value.
                    // key_kind marks the launch as a team deal.
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", teamId != null ? teamId : ""), new Pair3("key_kind", "vest_team")), GiftDealActivity.class);
                }
                return unit;
            case 5:
                // Kind 5 builds a string from the view model's userId and the "UserInfo_" prefix.
                return TextHelper.appendLong(((UserViewModel) obj).userId, "UserInfo_");
            case 6:
                WalletActivity walletActivity = (WalletActivity) obj;
                int i = WalletActivity.INITIAL_STATE;
                RecyclerView rvItems = ((ActivityWalletBinding) walletActivity.getBinding()).rvItems;
                // Kind 6 attaches the wallet adapter to the binding's rvItems list, using a
                // MultiTypeHandler5 built for the wallet activity with kind 28. It returns
                // whatever AppUtils.setupAdapter returns.
                return AppUtils.setupAdapter(rvItems, walletActivity.getAdapter(), false, new MultiTypeHandler5(walletActivity, (byte) 28));
            case 7:
                // Kind 7 looks up the player's content frame inside playerLayer. It returns null
                // if that id is not present in the layer.
                return (AspectRatioFrameLayout) ((ZoomPlayerView) obj).binding.playerLayer.findViewById(R.id.exo_content_frame);
            default:
                // Kind 1 and kinds 8 and above (camera2 quirk and stream map lookups, library
                // copies) wait in SwitchedSupplierLibrary; nothing builds them here.
                return null;
        }
    }
}
