/*
 * Adapts a one-argument callback into a no-argument AlbumCameraTask call and returns Kotlin's
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BallClickListener implements Callback6 {
    public final byte actionType;
    public final AlbumCameraTask callback;

    public BallClickListener(AlbumCameraTask albumCameraTask, byte actionType) {
        this.actionType = actionType;
        this.callback = albumCameraTask;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object view) {
        byte type = this.actionType;
        Unit unit = Unit.INSTANCE;
        AlbumCameraTask callback = this.callback;
        // Every case runs the same steps, so actionType does not change the result; a null view
        // throws NullPointerException at getClass before the task is invoked.
        switch (type) {
            case 0:
                view.getClass();
                callback.invoke();
                return unit;
            case 1:
                view.getClass();
                callback.invoke();
                return unit;
            default:
                view.getClass();
                callback.invoke();
                return unit;
        }
    }
}
