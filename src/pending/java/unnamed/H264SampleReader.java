/*
 * State for reading H.264 samples into a dd5 output. SPS and PPS entries are kept in SparseArrays,
 * current and previous pc2 slices are tracked, and a growable NAL buffer is read through a ck bit
 * reader. The constructor sets everything to a fresh, not-writing state.
 */
package unnamed;

import android.util.SparseArray;

public final class H264SampleReader {
    public final dd5 output;
    public final boolean allowNonIdr;
    public final boolean isIdrOnly;
    public final SparseArray sps;
    public final SparseArray pps;
    public long durationUs;
    public long sampleTimeUs;
    public boolean isWritingSample;
    public int nalUnitType;
    public int nalRefIdc;
    public pc2 currentSlice;
    public pc2 previousSlice;
    public boolean hasSpsPps;
    public boolean isFirstSlice;
    public boolean hasKeyframe;
    public long lastSeiTimeUs;
    public final ck nalBitReader;
    public byte[] nalBuffer;
    public long positionUs;

    public H264SampleReader(dd5 trackOutput, boolean allowNonIdr, boolean isIdrOnly) {
        this.output = trackOutput;
        this.allowNonIdr = allowNonIdr;
        this.isIdrOnly = isIdrOnly;
        this.sps = new SparseArray();
        this.pps = new SparseArray();
        this.currentSlice = new pc2();
        this.previousSlice = new pc2();
        // The 128-byte buffer is shared with nalBitReader, which starts at offset 0 with limit 0.
        // If nalBuffer is replaced, the reader still refers to the old array.
        byte[] bArr = new byte[128];
        this.nalBuffer = bArr;
        this.nalBitReader = new ck(bArr, 0, 0);
        this.isWritingSample = false;
        this.isFirstSlice = false;
        // Sets a and b on previousSlice to false as part of the initial state.
        pc2 slice = this.previousSlice;
        slice.b = false;
        slice.a = false;
    }
}
