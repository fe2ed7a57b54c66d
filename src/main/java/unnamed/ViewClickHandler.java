/*
 * Click handler for GiftSpecialDialog views; kind picks the action and the result is always Unit.
 * Kinds 2, 5 and 7 confirm with product, and kind 8 confirms with giftProduct; none of these
 * dismiss the dialog. Kind 0 confirms with giftProduct and then dismisses, but only when the gift
 * count is positive; otherwise it shows the same toast as kind 9. Kinds 1, 6 and the default open
 * the membership screen and dismiss, kind 3 only dismisses, and kind 4 calls onOpen and then
 * dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;

public final class ViewClickHandler implements Callback6 {
    public final byte kind;
    public final GiftSpecialDialog dialog;

    public ViewClickHandler(GiftSpecialDialog giftSpecialDialog, byte b) {
        this.kind = b;
        this.dialog = giftSpecialDialog;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        // The argument must be a View or a ClassCastException is thrown, yet the view is not used
        // by any branch.
        View it = (View) obj;
        Unit unit = Unit.INSTANCE;
        GiftSpecialDialog giftSpecialDialog = this.dialog;
        switch (this.kind) {
            case 0:
                // The count is compared as a double, so a count of 0 or below leaves the dialog
                // open and only shows the toast.
                if (giftSpecialDialog.giftProduct.getGiftCount() > 0.0d) {
                    // onConfirm runs before dismiss, so the callback receives a dialog that is
                    // still showing.
                    giftSpecialDialog.onConfirm.invoke(giftSpecialDialog, giftSpecialDialog.giftProduct);
                    giftSpecialDialog.dismiss();
                    return unit;
                }
                Context context = giftSpecialDialog.getContext();
                ToastUtils2.showToast(context, "今天的特权次数已用完了");
                return unit;
            case 1:
                // The source passed differs by kind: kind 1 and the default pass 1, and kind 6
                // passes 7.
                giftSpecialDialog.openMembership.invoke(1);
                giftSpecialDialog.dismiss();
                return unit;
            case 2:
                // Confirms without dismissing, which leaves closing the dialog to the onConfirm
                // callback.
                giftSpecialDialog.onConfirm.invoke(giftSpecialDialog, giftSpecialDialog.product);
                return unit;
            case 3:
                giftSpecialDialog.dismiss();
                return unit;
            case 4:
                giftSpecialDialog.onOpen.invoke();
                giftSpecialDialog.dismiss();
                return unit;
            case 5:
                giftSpecialDialog.onConfirm.invoke(giftSpecialDialog, giftSpecialDialog.product);
                return unit;
            case 6:
                giftSpecialDialog.openMembership.invoke(7);
                giftSpecialDialog.dismiss();
                return unit;
            case 7:
                giftSpecialDialog.onConfirm.invoke(giftSpecialDialog, giftSpecialDialog.product);
                return unit;
            case 8:
                giftSpecialDialog.onConfirm.invoke(giftSpecialDialog, giftSpecialDialog.giftProduct);
                return unit;
            case 9:
                Context dialogContext = giftSpecialDialog.getContext();
                ToastUtils2.showToast(dialogContext, "今天的特权次数已用完了");
                return unit;
            default:
                giftSpecialDialog.openMembership.invoke(1);
                giftSpecialDialog.dismiss();
                return unit;
        }
    }
}
