/*
 * Handles clicks and selections from a gift dialog, with one instance per action kind chosen by
 * the type byte. invoke casts its argument to the type that kind expects (Dialog, View or
 * ProductResponse) and calls getClass on it, so a null argument throws before the dialog is
 * touched. Product selection (type 3) runs a chain of checks that either refuses the gift with a
 * notice or toast, or hands it to the dialog through onSelected or onGiftSelected. Type 3 also
 * builds a type-0 instance as a notice button action, so pressing it runs onConfirmed and
 * dismisses.
 */
package unnamed;

import com.teltezo.aircraft.common.manager.ConfigManager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.util.Arrays;
import kotlin.Unit;

public final class GiftDialogAction implements Callback6 {

    /**
     * Chooses the branch in invoke: 0 confirm, 1 item click, 2 response-rate notice, 3 product
     * selection; any other value only dismisses.
     */
    public final byte type;
    public final GiftDialog dialog;

    public GiftDialogAction(GiftDialog giftDialog, byte type) {
        this.type = type;
        this.dialog = giftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GiftDialog giftDialog = this.dialog;
        switch (this.type) {
            case 0:
                ((Dialog) obj).getClass();
                giftDialog.getOnConfirmed().invoke();
                giftDialog.dismiss();
                return unit;
            // Passes null to the item-click hook, so listeners receive no item, then closes the
            // dialog.
            case 1:
                ((View) obj).getClass();
                giftDialog.getOnItemClicked().invoke(null);
                giftDialog.dismiss();
                return unit;
            case 2:
                ((View) obj).getClass();
                // The notice text takes the pronoun for params.target as its only format argument;
                // this branch leaves the gift dialog open.
                DialogUtils.showDialog(giftDialog.getContext(), String.format("这是%s收到破冰礼物后的响应率指数\n（收到礼物后，在24小时内手动处理，即视为有效响应。满分5颗星。）", Arrays.copyOf(new Object[]{UserEntityHelper.getPronoun(giftDialog.getParams().target)}, 1)), null, null, null, 0, 0, "好的", giftDialog.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return unit;
            case 3:
                ProductResponse productResponse = (ProductResponse) obj;
                productResponse.getClass();
                Context context = giftDialog.getContext();
                // The target does not accept this kind of gift: do nothing.
                if ((productResponse.getId().longValue() == 6002 && productResponse.getTargetNotAllowVipKey()) || ((productResponse.getId().longValue() == 6006 && productResponse.getTargetNotAllowIceBreaker()) || (productResponse.getId().longValue() == 6039 && productResponse.getTargetNotAllowMirror()))) {
                    return unit;
                }
                // Every taskAskWx gift ends in this block: an already sent request shows a notice,
                // and otherwise the product is selected.
                if (KotlinIntrinsics.areEqual(productResponse.getGiftRule(), "taskAskWx")) {
                    if (productResponse.getHasWxRequest()) {
                        Context dialogContext = giftDialog.getContext();
                        Integer wxAccountStatus = productResponse.getWxAccountStatus();
                        // A wxAccountStatus of 1 picks the agreed message, while null or any other
                        // value picks the waiting one; the type-0 instance passed here runs
                        // onConfirmed and dismisses the gift dialog when called.
                        DialogUtils.showDialog(dialogContext, (wxAccountStatus == null || wxAccountStatus.intValue() != 1) ? "你已送出该礼物，正在等待对方收礼哦" : "对方已经同意跟你加微信了哦", null, null, null, 0, 0, "查看记录", context.getColor(R.color.md_theme_primary), "取消", 0, null, 0, null, null, new GiftDialogAction(giftDialog, (byte) 0), null, null, 62911678);
                    } else {
                        giftDialog.onSelected(productResponse);
                    }
                    return unit;
                }
                // Locked gifts are refused only when pageType is user; on other pages a locked
                // gift falls through to the checks below.
                boolean lockedForUser = productResponse.isLocked() && !KotlinIntrinsics.areEqual(productResponse.getGiftRule(), "taskAskWx") && KotlinIntrinsics.areEqual(giftDialog.getParams().pageType, "user");
                if (lockedForUser) {
                    DialogUtils.showDialog(context, "这是互动礼物，解锁私聊后才可以送出哦", null, null, null, 0, 0, "好的", context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                    return unit;
                }
                // Any id other than 6002 is selected directly, except taskSameArea gifts, which
                // get a toast in vestGift chats and otherwise depend on the getGiftDateAllow
                // config flag.
                if (productResponse.getId().longValue() != 6002) {
                    if (KotlinIntrinsics.areEqual(productResponse.getGiftRule(), "taskSameArea")) {
                        if (KotlinIntrinsics.areEqual(giftDialog.getParams().pageType, "vestGift")) {
                            ToastUtils2.showToast(context, "马甲聊天不能使用副本门票");
                            return unit;
                        } else if (ConfigManager.getConfig().getGiftDateAllow()) {
                            giftDialog.onSelected(productResponse);
                            return unit;
                        } else {
                            DialogUtils.showDialog(context, "【副本门票】仍在内测中，暂不开放使用，敬请期待！", null, null, null, 0, 0, "好的", context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                            return unit;
                        }
                    }
                    giftDialog.onSelected(productResponse);
                    return unit;
                } else if (ColorStateUtils.getMembershipLevel(UserSession.currentUser()) == MembershipLevel.SUPER) {
                    if (productResponse.getGiftCount() > 0.0) {
                        giftDialog.onSelected(productResponse);
                        return unit;
                    }
                    DialogUtils.showDialog(context, "每天可使用3次「会员特权」，你今天已经用完了哦！", null, null, null, 0, 0, "好的", context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                    return unit;
                } else {
                    // Non-SUPER users choosing 6002 skip onSelected: the product is stored on the
                    // dialog and onGiftSelected receives 1.
                    giftDialog.selectedProduct = productResponse;
                    giftDialog.getOnGiftSelected().invoke(1);
                    return unit;
                }
            // Any type outside 0 to 3 expects a View and only dismisses.
            default:
                ((View) obj).getClass();
                giftDialog.dismiss();
                return unit;
        }
    }
}
