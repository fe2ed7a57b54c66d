/*
 * A cancellation exception that carries a job object and does not capture a stack trace. equals,
 * hashCode and toString all treat a null job as FallbackJob.INSTANCE, so a null job and that
 * instance cannot be told apart.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Being transient, the job is left out when the exception is serialized.
     */
    public final transient ApiCall jobState;

    public JobCancellationException(String message, Throwable cause, ApiCall job) {
        super(message);
        this.jobState = job;
        // initCause may run only once per throwable; skipping it for null leaves getCause()
        // returning null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof JobCancellationException)) {
                return false;
            }
            JobCancellationException other = (JobCancellationException) obj;
            if (!KotlinIntrinsics.areEqual(other.getMessage(), getMessage()) ||
                    !KotlinIntrinsics.areEqual(
                            other.jobState == null ? FallbackJob.INSTANCE : other.jobState,
                            this.jobState == null ? FallbackJob.INSTANCE : this.jobState) ||
                    !KotlinIntrinsics.areEqual(other.getCause(), getCause()))
                return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Recording an empty trace instead of walking the stack keeps creation cheap, and
        // getStackTrace then returns an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        ApiCall apiCall = this.jobState;
        Throwable cause = getCause();
        // Combines message, job and cause in the same order that equals compares them, using 31 as
        // the multiplier; it requires a non-null message.
        int hashCode = (((getMessage().hashCode() * 31) + ((apiCall != null) ? apiCall : FallbackJob.INSTANCE).hashCode()) * 31) + (cause != null ? cause.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + (this.jobState != null ? this.jobState : FallbackJob.INSTANCE);
    }
}
