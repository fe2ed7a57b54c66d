/*
 * Adapts a Surface or a Frame into a ya1 source: kind 0 holds a Surface and f wraps it with
 * FutureCallbacks.immediate, while kind 1 holds a Frame and f returns its stateResult.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceFrameSource extends ya1 {
    public final byte kind;
    public final Object source;

    public SurfaceFrameSource(Surface surface, Size size, int format) {
        super(format, size);
        this.kind = (byte) 0;
        this.source = surface;
    }

    @Override
    public final CameraStateResult f() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return FutureCallbacks.immediate((Surface) obj);
            default:
                return ((Frame) obj).stateResult;
        }
    }

    public SurfaceFrameSource(Frame frame, Size size) {
        // Frames always use format 34 instead of a format given by the caller.
        super(34, size);
        this.kind = (byte) 1;
        this.source = frame;
    }
}
