package unnamed;

import android.view.View;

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
		ci5 unit = ci5.a;
		SexyPanel dialog = this.dialog;
		View view = (View)t;
		// Mode 0 only runs the button callback; any other mode also dismisses the dialog.
		// getClass() rejects a null view first.
		switch (mode) {
			case 0:
				view.getClass();
				dialog.onButtonClick.invoke();
				return unit;
			default:
				view.getClass();
				dialog.onButtonClick.invoke();
				dialog.dismiss();
				return unit;
		}
	}
}
