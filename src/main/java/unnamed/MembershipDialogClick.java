package unnamed;

import android.view.View;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import kotlin.Unit;

/**
 * Clicks of MembershipProductsDialog: kind 0 is the close button, kind 1 the subscribe button,
 * which hands the selected product to the dialog's click handler.
 */
public final class MembershipDialogClick implements Callback6 {

	public final byte kind;

	public final MembershipProductsDialog dialog;

	public MembershipDialogClick(MembershipProductsDialog dialog, byte kind) {

		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public Object invoke(Object t) {

		MembershipProductsDialog dialog = this.dialog;
		((View) t).getClass();
		switch (kind) {
			case 0:
				dialog.dismiss();
				break;
			default:
				// Subscribe is only enabled when the level has products; with none selected nothing happens.
				ProductResponse product = dialog.adapter.getSelectedProduct();
				if (product != null) {
					dialog.dismiss();
					dialog.clickHandler.invoke(product);
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
