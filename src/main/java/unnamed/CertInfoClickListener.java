/*
 * Adapts a stored Action2 to a one-argument callback that receives the clicked View and returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoActivity;
import kotlin.Unit;

// Click callback that runs the wrapped action
public final class CertInfoClickListener implements Callback6 {
    public final byte type;
    public final Action2 action;

    public CertInfoClickListener(Action2 action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object view) {
        View clicked = (View) view;
        // Both branches run the same steps, so type does not change behaviour. The argument must
        // be a View, and clicked.getClass() throws NullPointerException on null before the action
        // runs.
        switch (type) {
            case 0:
                int i = HighCertInfoActivity.requestCode;
                clicked.getClass();
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                int j = HighCertInfoActivity.requestCode;
                clicked.getClass();
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
