package unnamed;

import android.view.View;
import kotlin.Unit;

/** Click action of BottomButtonDialog's buttons; the mode is the button's position (0..3). */
public final class DialogButtonAction implements Callback6 {

	public final byte mode;

	public final BottomButtonDialog dialog;

	public DialogButtonAction(BottomButtonDialog dialog, byte mode) {

		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public Object invoke(Object t) {

		BottomButtonDialog dialog = this.dialog;
		View view = (View)t;
		view.getClass();
		// The dialog closes first, then the matching button's callback gets the clicked view.
		dialog.dismiss();
		switch (mode) {
			case 0:
				dialog.onClick1.invoke(view);
				break;
			case 1:
				dialog.onClick2.invoke(view);
				break;
			case 2:
				dialog.onClick3.invoke(view);
				break;
			default:
				dialog.onClick4.invoke(view);
				break;
		}
		return Unit.INSTANCE;
	}
}
