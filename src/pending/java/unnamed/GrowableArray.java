/*
 * Index-addressed store backed by an AtomicReferenceArray. set swaps in a larger copy when it
 * writes past the end, and get never grows the array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray array;

    public GrowableArray(int initialSize) {
        this.array = new AtomicReferenceArray(initialSize);
    }

    public final int size() {
        // Returns the current capacity, not the number of entries that have been set.
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        // Indexes at or past the capacity read as null, while a negative index reaches
        // AtomicReferenceArray.get and throws IndexOutOfBoundsException.
        return null;
    }

    public final void set(int i, ArrayEntry value) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i >= length) {
            // The new length is the larger of i + 1 and double the old length: length 4 with i = 5
            // gives 8, with i = 20 gives 21, and length 0 with i = 0 gives 1.
            AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray((i + 1 >= length * 2 ? i + 1 : length * 2));
            for (int i3 = 0; i3 < length; i3++) {
                atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
            }
            atomicReferenceArray2.set(i, value);
            this.array = atomicReferenceArray2;
            return;
        }
        atomicReferenceArray.set(i, value);
    }
}
