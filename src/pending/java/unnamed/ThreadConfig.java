/*
 * Carries one optional camera executor, which is dropped when bit 8 of the mask is set, and
 * compares, hashes and prints by that executor alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor cameraExecutor;

    public ThreadConfig(CameraTaskExecutor executor, int i) {
        // Bit 8 of the defaults mask leaves the camera executor unset
        CameraTaskExecutor resolved = (i & 8) != 0 ? null : executor;
        this.cameraExecutor = resolved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThreadConfig) {
            ThreadConfig threadConfig = (ThreadConfig) obj;
            if (KotlinIntrinsics.areEqual(this.cameraExecutor, threadConfig.cameraExecutor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Executor executor = this.cameraExecutor;
        // 29791 is 31 cubed. Equal executors give equal hashes, and a null executor hashes to 0.
        return (executor == null ? 0 : executor.hashCode()) * 29791;
    }

    @Override
    public final String toString() {
        // Every other executor and handler is printed as null because this class holds only the
        // camera executor.
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.cameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
