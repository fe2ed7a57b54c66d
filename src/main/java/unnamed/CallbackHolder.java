package unnamed;

import androidx.core.util.Consumer;

/**
 * The error listener of the camera screen's effect (TaskConfig, CameraX's CameraEffect error
 * listener): a processing error goes to the wrapped callback (CameraActivityCallback 6).
 */
public final class CallbackHolder implements Consumer<Throwable> {
    public final Callback6 callback;

    public CallbackHolder(Callback6 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable error) {
        this.callback.invoke(error);
    }
}
