/*
 * Camera wrapper that shares its configuration with the wrapped camera but hands out its own
 * control and info objects. Calls a, i, j and q pass a use case to the callback's method of the
 * same name after ThreadChecks.checkThread. l, m and release always throw
 * UnsupportedOperationException, and o returns false.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCamera implements CameraInfo {
    public final CameraInfo camera;
    public final CameraStateHolder cameraState;
    public final CameraCallbackHandler callback;
    public final CameraControlImpl cameraControl;

    public VirtualCamera(CameraInfo camera, CameraCallbackHandler callback, ModeDispatcher2 cameraProperties) {
        this.camera = camera;
        this.callback = callback;
        // The wrapped camera's control and info are each wrapped once here, so the getters return
        // the same objects on every call.
        this.cameraControl = new CameraControlImpl(camera.getCameraControl());
        this.cameraState = new CameraStateHolder(camera.getCameraInfo());
    }

    @Override
    public final CameraConfig2 getConfig() {
        return camera.getConfig();
    }

    @Override
    public final ChatCallbacks getCameraControl() {
        return cameraControl;
    }

    @Override
    public final CameraInfo2 getCameraInfo() {
        return cameraState;
    }

    @Override
    public final boolean o() {
        return false;
    }

    @Override
    public final void a(CameraRequest useCase) {
        ThreadChecks.checkThread();
        callback.a(useCase);
    }

    @Override
    public final void i(CameraRequest useCase) {
        ThreadChecks.checkThread();
        callback.i(useCase);
    }

    @Override
    public final void j(CameraRequest useCase) {
        ThreadChecks.checkThread();
        callback.j(useCase);
    }

    @Override
    public final void q(CameraRequest useCase) {
        ThreadChecks.checkThread();
        callback.q(useCase);
    }

    @Override
    public final void l(ArrayList usesCases) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void m(ArrayList usesCases) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final CameraStateResult release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
}
