/*
 * Immutable pair of a camera device wrapper and a camera state, either of which may be null, with
 * value equality, hashing and a readable string form.
 */
package unnamed;

public final class AwaitOpenCameraResult {
    public final CameraDeviceWrapper cameraDeviceWrapper;
    public final AndroidCameraState androidCameraState;

    public AwaitOpenCameraResult(CameraDeviceWrapper cameraDeviceWrapper, AndroidCameraState androidCameraState) {
        this.cameraDeviceWrapper = cameraDeviceWrapper;
        this.androidCameraState = androidCameraState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitOpenCameraResult)) {
            return false;
        }
        AwaitOpenCameraResult awaitOpenCameraResult = (AwaitOpenCameraResult) obj;
        // Both components are compared through KotlinIntrinsics.areEqual, and both must match.
        return KotlinIntrinsics.areEqual(this.cameraDeviceWrapper, awaitOpenCameraResult.cameraDeviceWrapper) && KotlinIntrinsics.areEqual(this.androidCameraState, awaitOpenCameraResult.androidCameraState);
    }

    public final int hashCode() {
        CameraDeviceWrapper wrapper = this.cameraDeviceWrapper;
        // A null component contributes 0, so two nulls hash to 0; otherwise the hash is the
        // wrapper's hash times 31 plus the state's hash.
        int hash = (wrapper == null ? 0 : wrapper.hashCode()) * 31;
        AndroidCameraState state = this.androidCameraState;
        return hash + (state != null ? state.hashCode() : 0);
    }

    public final String toString() {
        return "AwaitOpenCameraResult(cameraDeviceWrapper=" + this.cameraDeviceWrapper + ", androidCameraState=" + this.androidCameraState + ")";
    }
}
