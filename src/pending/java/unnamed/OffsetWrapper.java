/*
 * Packs several unrelated roles into one class: delegate and state mean different things in each
 * role, and kind only steers the byte constructor and toString. As a kind 0 chain it is a growable
 * bit set, where state holds 64 bits and delegate holds the next chunk. With a SparseLongArray it
 * keeps the smallest of the per-key maximum values in state. With a Dispatcher it queues player
 * events on that dispatcher's executor; with a SeekInput it reports positions shifted by state;
 * with a SeekTable it answers index-based seek lookups offset by state. Callers must use only the
 * methods that match what delegate holds, since each method casts it.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.util.SparseLongArray;

public final class OffsetWrapper implements LongMath, PlayerListener, SeekInput, ExtractorInput, SeekSource {

    /**
     * Only the byte constructor and toString branch on this; every other method relies on the type
     * of delegate instead.
     */
    public final byte kind;

    /**
     * Holds the next 64-bit chunk (null at the end of a chain), a SparseLongArray, a Dispatcher, a
     * SeekInput or ExtractorInput, or a SeekTable, depending on the role.
     */
    public Object delegate;

    /**
     * Holds the chunk's 64 bits, the running minimum, the last seek position, or the offset
     * subtracted from positions and times.
     */
    public long state;

    public OffsetWrapper(byte b) {
        this.kind = b;
        // Kind 6 gets an empty SparseLongArray for updateSparseValue; any other kind starts with
        // state zero and a null delegate, which for kind 0 is an empty one-chunk bit set.
        switch (this.kind) {
            case 6: {
                this.delegate = new SparseLongArray();
                break;
            }
            default: {
                this.state = 0;
                break;
            }
        }
    }

    @Override
    public long getOffset() {
        return this.state;
    }

    /**
     * Each listener callback hands its event to the dispatcher's executor instead of handling it
     * on the calling thread.
     */
    @Override
    public void onSize(int i, int i2) {
        ((Dispatcher) this.delegate).executor.execute(new DispatchRunnable6((byte) 2, i, i2, this));
    }

    @Override
    public void onEnd() {
        ((Dispatcher) this.delegate).executor.execute(new DispatchRunnable4Library(this, (byte) 21));
    }

    @Override
    public void onSeek(long j, boolean z) {
        // A seek to position 0 flags the dispatcher before the event is queued, and state keeps
        // the last seek position that getOffset reports.
        if (j == 0) {
            ((Dispatcher) this.delegate).seekedToStart = true;
        }
        this.state = j;
        ((Dispatcher) this.delegate).executor.execute(new DispatchRunnable5(this, j, z, (byte) 1));
    }

    @Override
    public void onVolume(float f) {
        ((Dispatcher) this.delegate).executor.execute(new ProgressUpdateTask(this, f, (byte) 2));
    }

    @Override
    public void onFrame(TimedException frame) {
        ((Dispatcher) this.delegate).executor.execute(new DispatchRunnable3Library(this, frame, (byte) 3));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                // Higher chunks print first, joined by "xx", so the lowest 64 bits come last;
                // toBinaryString drops leading zeros, so state 5 with no child prints "101".
                if (((OffsetWrapper) this.delegate) == null) {
                    return Long.toBinaryString(this.state);
                }
                return ((OffsetWrapper) this.delegate).toString() + "xx" + Long.toBinaryString(this.state);
            }
            default: {
                return super.toString();
            }
        }
    }

    public boolean bit(int index) {
        // Indexes past 63 walk into the child and create it if absent, so even a read can grow the
        // chain; bit(70) reads bit 6 of the second chunk.
        if (index >= 64) {
            ensureChild();
            return ((OffsetWrapper) this.delegate).bit(index - 64);
        }
        return (this.state & (((long) 1) << index)) != 0;
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((OffsetWrapper) this.delegate).setBit(i - 64);
            return;
        }
        this.state |= ((long) 1) << i;
    }

    public void clearBit(int i) {
        // Unlike setBit, no child is created here, because bits in a missing chunk already read as
        // zero.
        if (i >= 64) {
            OffsetWrapper child = (OffsetWrapper) this.delegate;
            if (child != null) {
                child.clearBit(i - 64);
            }
        } else {
            // -1 ^ mask is the complement of the mask, so only bit i is cleared.
            this.state &= -1 ^ (((long) 1) << i);
        }
    }

    /**
     * Zeroes every chunk but keeps the chain allocated.
     */
    public void clearAll() {
        this.state = 0;
        OffsetWrapper child = (OffsetWrapper) this.delegate;
        if (child != null) {
            child.clearAll();
        }
    }

    public void ensureChild() {
        if (((OffsetWrapper) this.delegate) == null) {
            this.delegate = new OffsetWrapper((byte) 0);
        }
    }

    /**
     * Counts set bits below position i across the chain; with state 0b1011 and i = 2 the count is
     * bitCount(0b11) = 2, and for i >= 64 this chunk's full count is added to the child's count
     * below i - 64.
     */
    public int countSetBitsBefore(int i) {
        OffsetWrapper child = (OffsetWrapper) this.delegate;
        if (child == null) {
            long j = this.state;
            if (i >= 64) {
                return Long.bitCount(j);
            }
            return Long.bitCount(j & ((((long) 1) << i) - 1));
        } else if (i < 64) {
            return Long.bitCount(this.state & ((((long) 1) << i) - 1));
        } else {
            return child.countSetBitsBefore(i - 64) + Long.bitCount(this.state);
        }
    }

    // Shifts the bits at and above i up by one; the bit pushed out of the top moves into the child.
    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureChild();
            ((OffsetWrapper) this.delegate).insertBit(i - 64, z);
            return;
        }
        // The top bit is saved before the shift drops it, so it can become bit 0 of the child.
        boolean carry = (this.state & Long.MIN_VALUE) != 0;
        long j = this.state;
        long j2 = (((long) 1) << i) - 1;
        // Keeps the bits below i and shifts the bits at and above i up by one; state 0b101 with i
        // = 1 gives 0b1000 | 0b1 = 0b1001 before bit 1 is written.
        this.state = (j & (-1 ^ j2)) << 1 | (j & j2);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // An existing child is shifted even without a carry so that its bits move up too; with no
        // child and no carry nothing is allocated.
        if (carry || ((OffsetWrapper) this.delegate) != null) {
            ensureChild();
            ((OffsetWrapper) this.delegate).insertBit(0, carry);
        }
    }

    // Removes bit i, shifting the higher bits down and pulling the child's lowest bit into the top.
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((OffsetWrapper) this.delegate).removeBit(i - 64);
        }
        long j = ((long) 1) << i;
        boolean z = (this.state & j) != 0;
        this.state &= -1 ^ j;
        long j2 = j - 1;
        long j3 = this.state;
        // Bits above i move down one and bit 63 becomes zero; state 0b1101 with i = 2 returns
        // true, leaves 0b1001, and rotates the high part 0b1000 to 0b100, giving 0b101.
        this.state = (j3 & j2) | Long.rotateRight(j3 & (-1 ^ j2), 1);
        // The child's lowest bit refills bit 63 and is then removed from the child, so the whole
        // chain shifts down by one.
        if (((OffsetWrapper) this.delegate) != null) {
            if (((OffsetWrapper) this.delegate).bit(0)) {
                setBit(63);
            }
            ((OffsetWrapper) this.delegate).removeBit(0);
        }
        return z;
    }

    @Override
    public boolean readFullyOptional(byte[] buffer, int i, int i2, boolean z) {
        return ((SeekInput) this.delegate).readFullyOptional(buffer, i, i2, z);
    }

    @Override
    public boolean peekFullyOptional(byte[] buffer, int i, int i2, boolean z) {
        return ((SeekInput) this.delegate).peekFullyOptional(buffer, i, i2, z);
    }

    @Override
    public boolean advancePeekPosition(int i, boolean z) {
        return ((SeekInput) this.delegate).advancePeekPosition(i, z);
    }

    @Override
    public boolean skipPeekFully(int i, boolean z) {
        return ((SeekInput) this.delegate).skipPeekFully(i, z);
    }

    @Override
    public long getPosition() {
        // Positions and length are reported relative to the offset in state, while reads, peeks
        // and skips pass through unchanged.
        return ((SeekInput) this.delegate).getPosition() - this.state;
    }

    @Override
    public long getPeekPosition() {
        return ((SeekInput) this.delegate).getPeekPosition() - this.state;
    }

    @Override
    public long getLength() {
        return ((SeekInput) this.delegate).getLength() - this.state;
    }

    @Override
    public void resetPeekPosition() {
        ((SeekInput) this.delegate).resetPeekPosition();
    }

    @Override
    public void advancePeekPosition(int i) {
        ((SeekInput) this.delegate).advancePeekPosition(i);
    }

    @Override
    public void readFully(byte[] buffer, int i, int i2) {
        ((SeekInput) this.delegate).readFully(buffer, i, i2);
    }

    @Override
    public int read(byte[] buffer, int i, int i2) {
        return ((SeekInput) this.delegate).read(buffer, i, i2);
    }

    @Override
    public int peek(byte[] buffer, int i, int i2) {
        return ((SeekInput) this.delegate).peek(buffer, i, i2);
    }

    @Override
    public int skip(int i) {
        return ((SeekInput) this.delegate).skip(i);
    }

    @Override
    public void peekFully(byte[] buffer, int i, int i2) {
        ((SeekInput) this.delegate).peekFully(buffer, i, i2);
    }

    @Override
    public void skipFully(int i) {
        ((SeekInput) this.delegate).skipFully(i);
    }

    @Override
    public long clampRange(long j, long j2) {
        // In the table role, both this method and negate ignore their arguments and return the
        // table's duration.
        return ((SeekTable) this.delegate).durationUs;
    }

    // Stores the value for key i if it is new or larger, and keeps state at the smallest stored value.
    public void updateSparseValue(int i, long j) {
        SparseLongArray sparseLongArray = (SparseLongArray) this.delegate;
        // The default passed to get marks a missing key, so a value is written when its key is new
        // or when it exceeds the stored value.
        long j2 = sparseLongArray.get(i, -9223372036854775807L);
        if (j2 == -9223372036854775807L || j > j2) {
            sparseLongArray.put(i, j);
            // The minimum is rescanned only when a key was added or when the raised value was the
            // current minimum; with {1:5, 2:3} and state 3, raising key 2 to 8 sets state to 5.
            if (j2 == -9223372036854775807L || j2 == this.state) {
                if (sparseLongArray.size() != 0) {
                    long min = Long.MAX_VALUE;
                    for (int index = 0; index < sparseLongArray.size(); index++) {
                        min = Math.min(min, sparseLongArray.valueAt(index));
                    }
                    this.state = min;
                    return;
                }
                Failures.noElements();
            }
        }
    }

    @Override
    public TrackOutput track(int i, int i2) {
        return ((ExtractorInput) this.delegate).track(i, i2);
    }

    @Override
    public void endTracks() {
        ((ExtractorInput) this.delegate).endTracks();
    }

    @Override
    public void seekMap(TimedSource source) {
        ((ExtractorInput) this.delegate).seekMap(new SourceAdapter(this, source, source));
    }

    @Override
    public long negate(long j) {
        return ((SeekTable) this.delegate).durationUs;
    }

    @Override
    public long divide(long j, long j2) {
        // The time is shifted by the offset, then the index of the last table time at or below it
        // is found; with times {0, 100, 200}, state 50 and j = 120, the shifted time 170 gives
        // index 1.
        long j3 = j + this.state;
        return Util.binarySearchFloor(((SeekTable) this.delegate).timesUs, j3, true, true);
    }

    @Override
    public long subtract(long j, long j2) {
        return 0;
    }

    @Override
    public long add(long j, long j2) {
        return ((SeekTable) this.delegate).positions[(int) j];
    }

    /**
     * Undoes the shift applied in divide, returning the table time at index j relative to the
     * offset.
     */
    @Override
    public long abs(long j) {
        return ((SeekTable) this.delegate).timesUs[(int) j] - this.state;
    }

    @Override
    public long getMaxValue() {
        return 0;
    }

    @Override
    public long multiply(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public SeekPoint toRange(long j) {
        // Builds a seek point from the byte offset and size stored at index j.
        return new SeekPoint(null, ((SeekTable) this.delegate).offsets[(int) j], ((SeekTable) this.delegate).sizes[(int) j]);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekParameters getSeekParameters() {
        return SeekParameters.DEFAULT;
    }

    @Override
    public void setSeekParameters(SeekParameters seekParameters) {
    }

    public OffsetWrapper(Dispatcher dispatcher) {
        this.kind = 3;
        this.delegate = dispatcher;
    }

    /**
     * The offset is checked against the input's current position before it is stored, so relative
     * positions start at zero or above.
     */
    public OffsetWrapper(SeekInput input, long j) {
        this.kind = 4;
        this.delegate = input;
        Check.checkArgument(input.getPosition() >= j);
        this.state = j;
    }

    public OffsetWrapper(byte b, long j, Object obj) {
        this.kind = b;
        this.state = j;
        this.delegate = obj;
    }

    /**
     * The table role: state is the time offset that divide adds and abs subtracts.
     */
    public OffsetWrapper(SeekTable table, long j) {
        this.kind = 1;
        this.delegate = table;
        this.state = j;
    }
}
