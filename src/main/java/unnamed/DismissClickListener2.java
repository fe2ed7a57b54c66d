/*
 * Handles a view click for a gift intro dialog as a one-argument callback that returns Unit. The
 * action byte fixed at construction chooses the work, and both branches dismiss the dialog
 * afterwards.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.WaitsAircraftApp;
import kotlin.Unit;

public final class DismissClickListener2 implements Callback6
{
    public final byte action;
    public final GiftIntroDialog dialog;

    public DismissClickListener2(GiftIntroDialog dialog, byte action)
    {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object p1)
    {
        switch (action)
        {
            case 0:
                ((View) p1).getClass();
                WaitsAircraftApp.runAction(ByteEncoder.getApp(), 5);
                dialog.dismiss();
                break;
            // Any action other than 0 passes the dialog itself to its listener before dismissing.
            // The cast and getClass call make a null or non-View argument throw before any work
            // runs.
            default:
                ((View) p1).getClass();
                dialog.getListener().invoke(dialog);
                dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
