/*
 * Click handler for an ActionDialog. Kind 0 first runs the dialog's action when actionEnabled is
 * set and then dismisses, while any other kind only dismisses.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class DismissClickListener implements Callback6 {

	public final ActionDialog dialog;
	public final byte kind;

	public DismissClickListener(ActionDialog dialog, byte kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	public final Object invoke(final Object clicked) {
		((View) clicked).getClass();
		// The clicked object must be a View, or the cast and null check above throw.
		switch (this.kind) {
			case 0: {
				final ActionDialog target = this.dialog;

				if (target.actionEnabled) {
					((Action2) target.action).invoke();
				}

				target.dismiss();
				return Unit.INSTANCE;
			}

			default: {
				final ActionDialog target = this.dialog;

				target.dismiss();
				return Unit.INSTANCE;
			}
		}
	}
}
