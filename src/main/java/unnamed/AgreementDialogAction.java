/*
 * Acts on a callback from the waiting activity, picked by the type byte: type 0 closes the
 * activity, and any other type saves the StartAgreement preference and then starts a task in the
 * activity's lifecycle coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import com.teltezo.aircraft.WaitsAircraftStartActivity;

public final class AgreementDialogAction implements ActionCallback2 {
    public final byte type;
    public final WaitsAircraftStartActivity activity;

    public AgreementDialogAction(WaitsAircraftStartActivity waitsAircraftStartActivity, byte type) {
        this.type = type;
        this.activity = waitsAircraftStartActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type){
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                // Every type other than 0 takes this branch, and the preference is written before
                // the task is launched.
                UserSession.preferences().putBoolean("StartAgreement", true, false);
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(this.activity.getLifecycle()), null, null, new SuspendLambdaTask(this.activity, null, (byte) 10), 3);
                return Unit.INSTANCE;
        }
    }
}
