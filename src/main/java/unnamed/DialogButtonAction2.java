/*
 * Click callback for a SexyPanel button. It casts the argument to View, where getClass throws on
 * null, runs the panel's onButtonClick and returns Unit. Mode 0 leaves the panel open; any other
 * mode also dismisses it afterwards.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class DialogButtonAction2 implements Callback6 {

	public final byte mode;

	public final SexyPanel dialog;

	public DialogButtonAction2(SexyPanel dialog, byte mode) {

		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public Object invoke(Object t) {

		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		SexyPanel dialog = this.dialog;
		View view = (View)t;
		switch (mode) {
			case 0:
				view.getClass();
				dialog.getOnButtonClick().invoke();
				return unit;
			default:
				view.getClass();
				dialog.getOnButtonClick().invoke();
				dialog.dismiss();
				return unit;
		}
	}
}
