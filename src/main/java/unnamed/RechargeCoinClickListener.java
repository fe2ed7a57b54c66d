/*
 * Confirms a choice in a recharge coin sheet: reads the adapter's selected position and, if one is
 * set, passes the chosen product to one of the sheet's callbacks and dismisses the sheet. Kind 0
 * hands over the whole ProductResponse through onProductSelected; any other kind hands only its
 * relation VIP id to onVipSelected.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.dialog.RechargeCoinAdapter;
import kotlin.Unit;

public final class RechargeCoinClickListener implements Callback6 {
    public final byte kind;
    public final RechargeCoinAdapter adapter;
    public final RechargeCoinDialog sheet;

    public RechargeCoinClickListener(RechargeCoinAdapter adapter, RechargeCoinDialog sheet, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 0: {
                ((View) view).getClass();
                RechargeCoinAdapter adapter = this.adapter;
                int position = adapter.selectedPosition;
                // -1 means nothing is selected; the click then does nothing and the sheet stays
                // open.
                if (position != -1) {
                    Object item = adapter.getItem(position);
                    ProductResponse product = (ProductResponse) item;
                    this.sheet.onProductSelected.invoke(product);
                    // The callback is invoked before dismiss, so it runs while the sheet is still
                    // showing.
                    this.sheet.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((View) view).getClass();
                RechargeCoinAdapter adapter = this.adapter;
                int position = adapter.selectedPosition;
                if (position != -1) {
                    Object item = adapter.getItem(position);
                    ProductResponse product = (ProductResponse) item;
                    // Only the relation VIP id leaves here, not the product itself.
                    this.sheet.onVipSelected.invoke(product.getRelationVipId());
                    this.sheet.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
