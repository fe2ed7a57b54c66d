/*
 * Keeps per-thread-stripe free lists of ByteSegment objects so they can be reused instead of
 * allocated. obtain pops the head of the calling thread's bucket and recycle pushes onto it. Both
 * claim a bucket by swapping in LOCK and release it by storing the new head. A thread that finds
 * LOCK already there skips the pool rather than waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    // Placed in a bucket while a thread works on it
    public static final ByteSegment LOCK = new ByteSegment(new byte[0], 0, 0, false, false);
    public static final int BUCKET_COUNT;
    /**
     * Each bucket holds the head of a list linked through ByteSegment.next: null when empty, LOCK
     * while claimed.
     */
    public static final AtomicReference[] buckets;

    static {
        Runtime runtime = Runtime.getRuntime();
        int availableProcessors = runtime.availableProcessors();
        // highestOneBit(2n - 1) is the smallest power of two at least n. For example, 4 processors
        // give 7 → 4, 6 give 11 → 8, and 1 gives 1. A power of two lets id & (BUCKET_COUNT - 1)
        // pick a bucket.
        int highestOneBit = Integer.highestOneBit(availableProcessors * 2 - 1);
        BUCKET_COUNT = highestOneBit;

        AtomicReference[] arr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            arr[i] = new AtomicReference();
        }

        buckets = arr;
    }

    public static final void recycle(ByteSegment segment) {
        segment.getClass();
        // Only unlinked segments may be pooled; linked ones reach the Failed requirement report,
        // and shared ones are dropped.
        if (segment.next == null && segment.prev == null) {
            if (segment.shared) {
                return;
            }

            Thread thread = Thread.currentThread();
            long id = thread.getId();
            int i = (int)(id & (long)(BUCKET_COUNT - 1));
            AtomicReference currentField = buckets[i];
            ByteSegment oldHeader = LOCK;
            ByteSegment old = (ByteSegment)currentField.getAndSet(oldHeader);

            // LOCK came back, so another thread owns this bucket; the segment is dropped and the
            // bucket left to its owner.
            if (old == oldHeader) {
                return;
            }

            int oldTotalByteCount;
            if (old != null) {
                // The head's limit holds the list's running total, 8192 per segment.
                oldTotalByteCount = old.limit;
            } else {
                oldTotalByteCount = 0;
            }

            // Caps a bucket at eight segments: seven give 57344, the eighth makes 65536, and a
            // ninth is refused with the old head restored.
            if (oldTotalByteCount >= 65536) {
                currentField.set(old);
                return;
            }

            segment.next = old;
            segment.pos = 0;

            int segCap = 8192;
            segment.limit = segCap + oldTotalByteCount;

            currentField.set(segment);
            return;
        }

        MultiTypeHandler.throwIllegalArgument("Failed requirement.");
    }

    public static final ByteSegment obtain() {
        final long threadId = Thread.currentThread().getId();
        final int stripeIdx = (int)(threadId & (long)(BUCKET_COUNT - 1));
        final AtomicReference head = buckets[stripeIdx];

        ByteSegment lock = LOCK;
        ByteSegment segment = (ByteSegment)head.getAndSet(lock);

        // Another thread holds the bucket; writing back here would overwrite its work, so allocate
        // instead.
        if (segment == lock) {
            return new ByteSegment();
        }

        if (segment == null) {
            // Storing null releases the claim on an empty bucket.
            head.set(null);
            return new ByteSegment();
        }

        // Pops the head and releases the claim in one store; limit is cleared because it held the
        // list total.
        head.set(segment.next);
        segment.next = null;
        segment.limit = 0;
        return segment;
    }
}
