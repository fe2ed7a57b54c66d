/*
 * Immutable record of a resumed continuation: its result plus an optional cancel handler,
 * cancellation callback, idempotent-resume token and cancellation cause. All fields are final, so
 * the bitmask constructor and copy always build new instances. equals, hashCode and toString cover
 * all five fields and treat null as an ordinary value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler2 cancelHandler;
    public final CancelCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bit 2 drops the handler, bit 4 the callback and bit 16 the cause, and the token is always
     * null. Mask 18 keeps only the result and the callback.
     */
    public CompletedContinuation(Object obj, CancelHandler2 cancelHandler2, CancelCallback cancelCallback, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : cancelHandler2, (i & 4) != 0 ? null : cancelCallback, null, (i & 16) != 0 ? null : th);
    }

    /**
     * Here a set bit keeps the existing field instead of dropping it. Mask 2 keeps the old handler
     * and takes th as the cause, and mask 16 does the reverse. The result, callback and token are
     * always carried over.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHandler2 cancelHandler2, Throwable th, int i) {
        CancelHandler2 cancelHandler3;
        Throwable th2;
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            cancelHandler3 = completedContinuation.cancelHandler;
        } else {
            cancelHandler3 = cancelHandler2;
        }
        CancelCallback cancelCallback = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            th2 = completedContinuation.cancelCause;
        } else {
            th2 = th;
        }
        return new CompletedContinuation(obj, cancelHandler3, cancelCallback, obj2, th2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // areEqual compares null-safely, so two records whose fields are all null are equal.
        if (!Intrinsics.areEqual(this.result, completedContinuation.result) || !Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the fields in the same order that equals compares them, with multiplier 31 and null
     * counted as 0, so records that are equal get equal hashes. A record with all fields null
     * hashes to 0.
     */
    public final int hashCode() {
        int i;
        // Starts at 0, so a null cause adds nothing to the final sum.
        int i2 = 0;
        Object obj = this.result;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        int i3 = i * 31;
        CancelHandler2 cancelHandler2 = this.cancelHandler;
        if (cancelHandler2 == null) {
            i = 0;
        } else {
            i = cancelHandler2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        CancelCallback cancelCallback = this.onCancellation;
        if (cancelCallback == null) {
            i = 0;
        } else {
            i = cancelCallback.hashCode();
        }
        int i5 = (i4 + i) * 31;
        Object obj2 = this.idempotentResume;
        if (obj2 == null) {
            i = 0;
        } else {
            i = obj2.hashCode();
        }
        int i6 = (i5 + i) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i2 = th.hashCode();
        }
        return i6 + i2;
    }

    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    /**
     * Stores every argument as given; any of them may be null.
     */
    public CompletedContinuation(Object obj, CancelHandler2 cancelHandler2, CancelCallback cancelCallback, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancelHandler2;
        this.onCancellation = cancelCallback;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
