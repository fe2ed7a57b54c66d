/*
 * Runs a balance payment when a product dialog's action fires. It passes the captured dialog,
 * presenter, balance difference, gift and product to GiftSendPresenter.payWithBalance, then
 * returns Unit.
 */
package unnamed;

import android.app.Dialog;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import kotlin.Unit;

public final class ProductDialogAction implements Callback6 {
    public final Dialog dialog;
    public final GiftSendPresenter presenter;
    public final double balanceDiff;
    public final GiftParam giftParam;
    public final ProductResponse productResponse;

    public ProductDialogAction(Dialog showProductDialog, GiftSendPresenter giftSendPresenter, double balanceDiff, GiftParam giftParam, ProductResponse productResponse) {
        this.dialog = showProductDialog;
        this.presenter = giftSendPresenter;
        this.balanceDiff = balanceDiff;
        this.giftParam = giftParam;
        this.productResponse = productResponse;
    }

    /**
     * The argument must be a non-null Dialog, or the cast or getClass throws. The captured dialog
     * is the one passed on.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Dialog)obj).getClass();

        GiftSendPresenter.payWithBalance(this.dialog, this.presenter, this.balanceDiff, this.giftParam, this.productResponse);

        return Unit.INSTANCE;
    }
}
