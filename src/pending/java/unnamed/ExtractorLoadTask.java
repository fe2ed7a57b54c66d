/*
 * Loads one chunk by feeding bytes from the tracked data source into the output's extractor until
 * the extractor reports a stop or the load is cancelled. position keeps how many bytes have been
 * consumed, so a later load call resumes from that offset instead of starting over.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.IOException;

public final class ExtractorLoadTask extends BaseLoader {
    public TaggedHolder dataSpec;
    public long position;
    public volatile boolean cancelled;
    public final ChunkExtractorOutput output;

    public ExtractorLoadTask(DataSourceHolder statsTracker, DataSourceInfo dataSpec, androidx.media3.common.Format trackFormat, int trackSelectionReason, Object trackSelectionData, ChunkExtractorOutput extractorOutput) {
        super(statsTracker, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L, null);
        this.output = extractorOutput;
    }

    @Override
    public final void load() throws IOException {
        // Only a load starting at offset 0 calls seekTo on the output; a resumed load keeps the
        // extractor's progress.
        if (this.position == 0) {
            this.output.seekTo(this.dataSpec, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            // Opens only the unread remainder, and the input's position starts at that subrange's
            // absolute position.
            DataSourceInfo dataSource = sourceInfo.subrange(this.position);
            TrackedDataSource dataSource2 = this.trackedSource;
            ExtractorInput2 extractorInput = new ExtractorInput2(dataSource2, dataSource.position, dataSource2.open(dataSource));
            try {
                while (!this.cancelled) {
                    int i = this.output.extractor.read(extractorInput, ChunkExtractorOutput.FACTORY);
                    // A read result of 1 fails with IllegalStateException, 0 means keep reading,
                    // and any other value ends the loop.
                    Preconditions.checkState(i != 1);
                    if (i != 0) {
                        break;
                    }
                }
            } finally {
                // Runs even after an error or a cancel, so the consumed byte count, relative to
                // the chunk start, is saved for the next attempt.
                this.position = extractorInput.position - sourceInfo.position;
                this.output.getSeekMap();
            }
        } finally {
            // The source is closed however the read ends.
            CommonUtils3.closeQuietly(this.trackedSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }
}
