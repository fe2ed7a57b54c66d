/*
 * Controls the camera torch. The quirk flag is computed once when the class loads, and the torch
 * handler is held in a LazyValue built from a TaskDispatcher2.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

public final class TorchStateController implements TorchControl {
    public static final boolean hasTorchQuirk;

    static {
        boolean quirkPresent = false;
        // The quirk counts as present when the registry returns a non-null entry for
        // TorchIsClosedAfterImageCapturingQuirk.
        if (QuirkRegistry.instance().get(TorchIsClosedAfterImageCapturingQuirk.class) != null) {
           quirkPresent = true;
        }

        hasTorchQuirk = quirkPresent;
    }

    public final Provider2 state;
    public final LazyValue lazyTorch;

    public TorchStateController(Pair2 source, Provider2 state, MainThreadScope scope, ControllerConfig config) {
        // These getClass() calls fail fast with NullPointerException on any null argument.
        source.getClass();
        state.getClass();
        scope.getClass();
        config.getClass();
        this.state = state;
        CameraLambda cameraLambda = new CameraLambda(source, (byte)1);
        new LazyValue(cameraLambda);
        TaskDispatcher2 dispatcher = new TaskDispatcher2(this, (byte)10);
        this.lazyTorch = new LazyValue(dispatcher);
    }

    @Override
    public final void setTorchState(int mode) {
        TorchHandler handler = (TorchHandler)this.lazyTorch.getValue();
        handler.getClass();
    }
}
