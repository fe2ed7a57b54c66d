/*
 * When given an address string, copies the gift parameters with that address and the message,
 * sends the gift for the product straight through the presenter, and closes the dialog.
 */
package unnamed;

import android.app.Dialog;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import kotlin.Unit;

public final class ProductSubmitCallback implements ActionCallback2 {
    public final GiftSendPresenter viewModel;

    public final GiftParam uiState;

    public final String message;

    public final Dialog dialog;
    public final ProductResponse product;

    public ProductSubmitCallback(GiftSendPresenter viewModel, ProductResponse product, GiftParam uiState, String message, Dialog dialog) {
        this.viewModel = viewModel;
        this.product = product;
        this.uiState = uiState;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object cs) {
        // The argument must be a String; any other type throws ClassCastException.
        String address = (String) cs;
        // The same message fills two argument slots of the copy; the remaining arguments are
        // passed to the copy helper as they stand.
        GiftParam giftParam = GiftParam.copy(this.uiState, null, null, address, this.message, this.message, null, 16770047);
        this.viewModel.sendGiftDirectly(giftParam, this.product);
        // The dialog is closed only after the send call returns, so a send that throws leaves it
        // open.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
