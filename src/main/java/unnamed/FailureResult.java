/*
 * Serializable holder for a failed outcome's Throwable, compared and hashed by that Throwable.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        if (exception == null) {
            // A null exception ends construction with NullPointerException, so exception is never
            // null afterward.
            throw null;
        }
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FailureResult) && KotlinIntrinsics.areEqual(this.exception, ((FailureResult) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
