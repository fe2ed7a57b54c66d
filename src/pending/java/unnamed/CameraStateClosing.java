/*
 * Pipeline state for a camera that is closing, optionally carrying the error that caused it; two
 * instances are equal when their errors are equal, including both being null.
 */
package unnamed;

public final class CameraStateClosing extends PipelineState {

    public final CameraError error;

    public CameraStateClosing(final CameraError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraStateClosing)) {
            return false;
        } else if (!KotlinIntrinsics.areEqual(this.error, ((CameraStateClosing) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null error hashes to 0; otherwise the hash is taken from the error's code alone.
        if (this.error == null) {
            return 0;
        }
        return Integer.hashCode(this.error.code);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CameraStateClosing(cameraErrorCode=");
        builder.append(this.error);
        builder.append(')');
        return builder.toString();
    }
}
