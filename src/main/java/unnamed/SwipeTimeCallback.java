/*
 * Stores the numeric argument as the swipe view model's lastRequestId; every opcode does the same.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel;
import kotlin.Unit;

public final class SwipeTimeCallback implements Callback6 {

    public final byte opcode;
    public final SwipeViewModel model;

    public SwipeTimeCallback(SwipeViewModel swipeViewModel, byte b) {
        this.opcode = b;
        this.model = swipeViewModel;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) 
    {
        switch (this.opcode) {
            case 0:
                // longValue drops any fraction; a null or non-Number argument throws.
                this.model.lastRequestId = ((Number) obj).longValue();
                return Unit.INSTANCE;
            default:
                this.model.lastRequestId = ((Number) obj).longValue();
                return Unit.INSTANCE;
        }
    }
}
