/*
 * Immutable value that pairs an int-coded camera state type with an optional CameraError. Zero is
 * rejected as a type. Two states are equal when ContinuationUtils.isSameType accepts their types
 * and their errors are both null or equal.
 */
package unnamed;

public final class CameraState {

    public final int mType;
    public final CameraError mError;

    public CameraState(int type, CameraError error) {
        // Zero is rejected: it is reported first, then throw null raises a NullPointerException.
        if (type == 0) {
            ErrorReporter.report("Null type");
            throw null;
        }
        this.mType = type;
        this.mError = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraState) {
            CameraState cameraState = (CameraState) obj;
            if (ContinuationUtils.isSameType(this.mType, cameraState.mType)) {
                CameraError cameraError = cameraState.mError;
                CameraError cameraError2 = this.mError;
                return cameraError2 == null ? cameraError == null : cameraError2.equals(cameraError);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the type's ordinal and the error's hash with the 1000003 multiply-and-xor pattern;
        // a null error adds 0, so equal states hash alike.
        int z = (ContinuationUtils.ordinalOf(this.mType) ^ 1000003) * 1000003;
        CameraError cameraError = this.mError;
        return z ^ (cameraError == null ? 0 : cameraError.hashCode());
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + StringFormatter.typeToString(this.mType) + ", error=" + this.mError + "}";
    }
}
