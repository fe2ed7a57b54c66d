/*
 * Routes a click on a dialog's button to its action, chosen by the dialog's class and a type byte
 * fixed at construction. The object can serve as a View.OnClickListener or as a Callback6, whose
 * invoke casts its argument to View and hands it to onClick. A MembershipProductsDialog is handled
 * here. Any other dialog is passed, with the clicked view, to a static helper picked by the type.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.common.BotSubSessionMoreActionHelper;
import com.netease.yunxin.kit.chatkit.ui.page.BaseChatBotSubSessionActivity;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import kotlin.Unit;

public final class DialogClickListener implements View.OnClickListener, Callback6 {
    /**
     * Picks the action. For the membership dialog only 0 versus non-zero matters; for other
     * dialogs 0, 1 and 2 each have their own helper.
     */
    public final byte type;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, byte b) {
        this.type = b;
        this.dialog = dialog;
    }

    // The membership dialog binds it as a throttled click callback.
    @Override
    public final Object invoke(Object view) {
        // A non-View argument makes this cast throw ClassCastException.
        onClick((View) view);
        return Unit.INSTANCE;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The membership dialog's close (0) and subscribe (1) buttons; subscribe needs a selected product.
        if (this.dialog instanceof MembershipProductsDialog) {
            MembershipProductsDialog membershipDialog = (MembershipProductsDialog) this.dialog;
            ProductResponse product = this.type == 0 ? null : membershipDialog.adapter.getSelectedProduct();
            // If subscribe is clicked with nothing selected, neither branch runs, so the dialog
            // stays open and no handler fires.
            if (this.type == 0 || product != null) {
                membershipDialog.dismiss();
            }
            if (product != null) {
                membershipDialog.clickHandler.invoke(product);
            }
            return;
        }
        switch (this.type) {
            case 0:
                BaseChatBotSubSessionActivity.I(this.dialog, view);
                return;
            case 1:
                BotSubSessionMoreActionHelper.c(this.dialog, view);
                return;
            case 2:
                BotSubSessionMoreActionHelper.f(this.dialog, view);
                return;
            // Any type other than 0, 1 or 2, for example 7, falls through to this helper.
            default:
                BotSubSessionMoreActionHelper.a(this.dialog, view);
                return;
        }
    }
}
