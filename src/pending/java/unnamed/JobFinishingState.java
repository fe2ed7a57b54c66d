/*
 * Finishing state of a job: it records a root cause and any further exceptions, and it counts as
 * cancelling once a root cause exists. Outside the constructor, the volatile fields are read and
 * updated through Unsafe at offsets resolved once in the static initializer. The store for extra
 * exceptions grows from null to a single Throwable to an ArrayList. sealLocked returns them all
 * with the root cause first, then puts a sealed marker in the holder.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class JobFinishingState implements IncompleteState {
    public static final long isCompletingOffset;
    public static final long rootCauseOffset;
    public static final long exceptionsOffset;
    private volatile Object _exceptionsHolder$volatile;
    public final JobNodeList list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;

            // Offsets are looked up by field name, so renaming any of these fields makes class
            // loading fail with the rethrown exception.
            isCompletingOffset = unsafe.objectFieldOffset(JobFinishingState.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = unsafe.objectFieldOffset(JobFinishingState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsOffset = unsafe.objectFieldOffset(JobFinishingState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public JobFinishingState(JobNodeList list, Throwable th) {
        this.list = list;
        this._isCompleting$volatile = 0;
        // A non-null cause here starts the state as cancelling.
        this._rootCause$volatile = th;
    }

    public final void addException(Throwable th) {
        Throwable rootCause = this.getRootCause();

        // The first exception becomes the root cause and is not also placed in the holder.
        if (rootCause == null) {

            UnsafeAccess.UNSAFE.putObjectVolatile(this, rootCauseOffset, th);

            return;
        }

        // Identity checks, not equals, skip a repeat of the root cause or of a single held
        // exception; repeats of exceptions already in a list are added again.
        if (th == rootCause) {
            return;
        }

        Unsafe unsafe = UnsafeAccess.UNSAFE;

        Object holder = unsafe.getObjectVolatile(this, exceptionsOffset);

        if (holder == null) {
            unsafe.putObjectVolatile(this, exceptionsOffset, th);
            return;
        }

        if (holder instanceof Throwable) {

            if (th == holder) {
                return;
            }

            // Example: with root a and held b, adding c builds [b, c] with capacity 4.
            ArrayList exceptions = new ArrayList<>(4);
            exceptions.add(holder);
            exceptions.add(th);
            unsafe.putObjectVolatile(this, exceptionsOffset, exceptions);
            return;
        }

        if (!(holder instanceof ArrayList)) {
            VariantHandler.throwIllegalState(holder, "State is ");
            return;
        }

        ((ArrayList) holder).add(th);
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeAccess.UNSAFE.getObjectVolatile(this, rootCauseOffset);
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, isCompletingOffset) == 1;
    }

    public final ArrayList sealLocked(Throwable th) {
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        Object holder = unsafe.getObjectVolatile(this, exceptionsOffset);

        ArrayList exceptions;

        if (holder == null) {
            exceptions = new ArrayList<>(4);
        } else if (!(holder instanceof Throwable)) {
            if (holder instanceof ArrayList) {
                exceptions = (ArrayList) holder;
            } else {
                VariantHandler.throwIllegalState(holder, "State is ");
                return null;
            }
        } else {
            exceptions = new ArrayList<>(4);
            exceptions.add(holder);
        }

        Throwable rootCause = this.getRootCause();

        if (rootCause != null) {
            // Inserting at index 0 puts the root cause ahead of the collected ones: root a with
            // held [b, c] and th d returns [a, b, c, d].
            exceptions.add(0, rootCause);
        }

        // The proposed exception is appended only when it is non-null and not equal to the root
        // cause.
        if (th != null && !th.equals(rootCause)) {
            exceptions.add(th);
        }

        // Once the marker replaces the holder, this state no longer references the returned list.
        unsafe.putObjectVolatile(this, exceptionsOffset, CommonUtils2.sealed);

        return exceptions;
    }

    @Override
    public final JobNodeList getList() {
        return this.list;
    }

    @Override
    public final boolean isActive() {
        // Active means no root cause yet, so a cancelling state is inactive.
        return getRootCause() == null;
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause() + ", exceptions=" + UnsafeAccess.UNSAFE.getObjectVolatile(this, exceptionsOffset) + ", list=" + this.list + ']';
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
