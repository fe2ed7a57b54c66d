/*
 * Chunk that loads a whole resource into one track as a single sample. load resets the sample
 * queues, sets the format on the track output, streams every byte from the saved offset, then
 * commits one sample sized by the byte count and marks itself finished.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DataChunk extends TrackedMediaChunk {
    /**
     * Offset reached so far; a repeated load resumes here through a subrange of the data spec.
     */
    public long bytesLoaded;
    public boolean loadingFinished;
    public final int trackIndex;
    public final androidx.media3.common.Format format;

    public DataChunk(DataSourceHolder dataSourceHolder, DataSourceInfo dataSourceInfo, androidx.media3.common.Format bVar, int i, Object obj, long j, long j2, long j3, int i2, androidx.media3.common.Format bVar2) {
        super(dataSourceHolder, dataSourceInfo, bVar, i, obj, j, j2, -9223372036854775807L, -9223372036854775807L, j3);
        this.trackIndex = i2;
        this.format = bVar2;
    }

    @Override
    public final void load() throws UnsupportedEncodingException, b20, UnrecognizedInputException, ParserException2 {
        try {
            ByteCountingDataSource byteCountingDataSource = this.dataSource;
            TaggedHolder taggedHolder = this.chunkOutput;
            pk4[] sampleQueueArr = (pk4[]) taggedHolder.primary;
            int i = 0;
            for (pk4 sampleQueue : sampleQueueArr) {
                if (sampleQueue.I != 0) {
                    sampleQueue.I = 0L;
                    sampleQueue.C = true;
                }
            }
            dd5 trackOutput = taggedHolder.getTrackOutput(this.trackIndex);
            trackOutput.d(this.format);
            ExtractorInput2 extractorInput2;
            try {
                // The source's length, when known, is made absolute: with 4096 bytes already
                // loaded and 1000 reported, the input ends at 5096, while -1 stays unknown.
                long c = byteCountingDataSource.open(this.dataSpec.subrange(this.bytesLoaded));
                if (c != -1) {
                    c += this.bytesLoaded;
                }
                extractorInput2 = new ExtractorInput2(byteCountingDataSource, this.bytesLoaded, c);
            } catch (Throwable e1) {
                CommonUtils3.closeQuietly(byteCountingDataSource);
                throw e1;
            }
            try {
                while (i != -1) {
                    // i starts at 0, so the first pass adds nothing; each later pass adds the
                    // bytes the previous read wrote, until a read returns -1.
                    this.bytesLoaded += i;
                    i = trackOutput.c(extractorInput2, Integer.MAX_VALUE, true);
                }
                trackOutput.a(this.startTimeUs, 1, (int) this.bytesLoaded, 0, null);
                CommonUtils3.closeQuietly(byteCountingDataSource);
                // Set only after the sample is committed and the source is closed, so
                // isLoadCompleted is true only after a full load.
                this.loadingFinished = true;
            } catch (Throwable e2) {
                CommonUtils3.closeQuietly(byteCountingDataSource);
                throw e2;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadingFinished;
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
