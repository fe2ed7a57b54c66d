/*
 * Immutable value pairing an optional camera state with an optional error code, with equality,
 * hashing and text built from both fields.
 */
package unnamed;

public final class OpenCameraResult {
    public final CameraOpenState cameraState;
    public final CameraErrorCode errorCode;

    // each set bit of defaultsMask leaves the matching argument at its default (null)
    public OpenCameraResult(CameraOpenState cameraState, CameraErrorCode errorCode, int defaultsMask) {
        CameraOpenState state = (defaultsMask & 1) != 0 ? null : cameraState;
        CameraErrorCode code = (defaultsMask & 2) != 0 ? null : errorCode;
        this.cameraState = state;
        this.errorCode = code;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // The same reference is equal at once; otherwise the fields are compared with
        // KotlinIntrinsics.areEqual, camera state first, then error code.
        if (this == other) {
        } else if (!(other instanceof OpenCameraResult)) {
            result = false;
        } else if (!KotlinIntrinsics.areEqual(this.cameraState, ((OpenCameraResult) other).cameraState)) {
            result = false;
        } else {
            if (!KotlinIntrinsics.areEqual(this.errorCode, ((OpenCameraResult) other).errorCode)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        CameraOpenState cameraState = this.cameraState;
        // A null field contributes 0; the state hash is multiplied by 31 and the error code's
        // numeric code added, so a null state with code 5 gives 0 * 31 + 5 = 5.
        int result = (cameraState == null ? 0 : cameraState.hashCode()) * 31;
        CameraErrorCode errorCode = this.errorCode;
        if (errorCode != null) {
            result += Integer.hashCode(errorCode.code);
        }
        return result;
    }

    @Override
    public final String toString() {
        return "OpenCameraResult(cameraState=" + this.cameraState + ", errorCode=" + this.errorCode + ")";
    }
}
