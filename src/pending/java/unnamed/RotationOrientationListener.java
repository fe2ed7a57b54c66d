/*
 * Turns device angles into a rotation index from 0 to 3 kept in the shared OrientationState. The
 * state's callbacks are notified only when that index changes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.OrientationEventListener;

import java.util.List;

public final class RotationOrientationListener extends OrientationEventListener {
    public final OrientationState state;

    public RotationOrientationListener(Context context, OrientationState orientationState) {
        super(context);
        this.state = orientationState;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        int i2 = 1;
        // An angle of -1 leaves the state untouched.
        if (i != -1) {
            OrientationState orientationState = this.state;
            int iRotation = orientationState.rotation;
            boolean z = false;
            // With no rotation yet, fixed bands apply. Below 45 or from 315 gives 0, 45 to 134
            // gives 3, 135 to 224 gives 2, and 225 to 314 gives 1.
            if (iRotation == -1) {
                if (i < 0 || i >= 45) {
                    if (45 <= i && i < 135) {
                        z = true;
                    }
                    i2 = z ? 3 : 135 <= i && i < 225 ? 2 : (225 > i || i >= 315) ? 0 : 1;
                } else {
                    i2 = 0;
                }
            } else if ((i < 0 || i >= 40) && (320 > i || i >= 360)) {
                if (50 <= i && i < 130) {
                    z = true;
                }
                // Narrower bands around the current rotation keep it stable near the boundaries
                i2 = z ? 3 : 140 <= i && i < 220 ? 2 : (230 > i || i >= 310) ? iRotation : 1;
            } else {
                i2 = 0;
            }
            OrientationState orientationState2 = this.state;
            if (orientationState2.rotation != i2) {
                orientationState2.rotation = i2;
                List list;
                // The callbacks are copied under the lock and then called on that copy outside it.
                synchronized (orientationState2.lock) {
                    list = CollectionsKt.toList((Iterable) orientationState2.callbacks.values());
                }
                for (OrientationCallback orientationCallback : (List<OrientationCallback>) list) {
                    orientationCallback.onRotationChanged(i2);
                }
            }
        }
    }
}
