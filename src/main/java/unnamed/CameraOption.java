/*
 * Immutable value naming a camera option by string key, expected value class and an optional
 * CaptureRequest key token; equals and hashCode both use all three fields, so equal options hash
 * alike and can serve as map or set keys.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {

    public final String key;
    public final Class valueClass;
    public final Object token;

    public CameraOption(String key, Class valueClass, CaptureRequest.Key token) {
        this.key = key;
        if (valueClass != null) {
            this.valueClass = valueClass;
            this.token = token;
            return;
        }
        // A null valueClass is reported, and if report returns, throw null raises a
        // NullPointerException, so no instance ever holds a null valueClass.
        ErrorReporter.report("Null valueClass");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraOption) {
            CameraOption option = (CameraOption) obj;
            if (this.key.equals(option.key) && this.valueClass.equals(option.valueClass)) {
                Object ownToken = this.token;
                Object otherToken = option.token;
                // Tokens match when both are null or when equals says so.
                if (ownToken != null ? ownToken.equals(otherToken) : otherToken == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step xors in a field hash then multiplies by 1000003; a null token contributes 0,
        // consistent with equals.
        return ((((this.key.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003) ^ (this.token == null ? 0 : this.token.hashCode());
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.key + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
