/*
 * Callback that takes a View and re-applies its ViewStateController's current primary and
 * secondary state. It passes false as the third argument when actionKind is 0 and true otherwise,
 * then returns Kotlin's Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class ViewVisibilityAction implements Callback6 {
    // 0 updates the state with false, any other value with true
    public final byte actionKind;
    public final ViewStateController target;

    public ViewVisibilityAction(ViewStateController target, byte actionKind) {
        this.actionKind = actionKind;
        this.target = target;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        switch (this.actionKind) {
            case 0:
                View view = (View) obj;
                // getClass() only forces a NullPointerException when the callback receives null.
                view.getClass();
                ViewStateController viewStateController = this.target;
                viewStateController.updateState(viewStateController.primaryState, viewStateController.secondaryState, false);
                break;
            default:
                View view2 = (View) obj;
                view2.getClass();
                ViewStateController viewStateController2 = this.target;
                viewStateController2.updateState(viewStateController2.primaryState, viewStateController2.secondaryState, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
