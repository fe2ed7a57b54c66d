/*
 * Seeks in a frame-based stream by scanning for headers that begin with the configured 16-bit sync
 * word and checking them against a SeekIndex. getSeekPoints reads the value of the frame at or
 * after the current position, skips ahead, reads the next frame's value, and places timeUs
 * relative to those two. findSyncPosition leaves the peek position at the matched header, or at
 * the end of input, and returns the value checkFrameHeader left in scratch, or the index's total
 * sample count at the end.
 */
package unnamed;

import java.nio.ByteOrder;

public final class SyncSeekMap implements SeekMap2 {
    public final int syncWord;

    public final SeekIndex index;

    public final SampleHolder scratch;


    public SyncSeekMap(SeekIndex raf, int mSyncWord) {
        this.index = raf;

        this.syncWord = mSyncWord;
        this.scratch = new SampleHolder();

    }


    @Override
    public final SearchResult getSeekPoints(MediaInput input, long timeUs) {
        long startPosition = input.getPosition();
        long firstResult = findSyncPosition(input);
        long firstPeek = input.peekPosition();
        // Skips at least 6 bytes, or frameSize when larger, so the second scan starts past the
        // header just found.
        input.skipPeek(Math.max(6, this.index.frameSize));
        long secondResult = findSyncPosition(input);
        long secondPeek = input.peekPosition();
        // A target between the two values gives result type 0 with the first header's peek
        // position, e.g. values 1000 and 2000 with timeUs 1500.
        if (firstResult <= timeUs && secondResult > timeUs) {
            return new SearchResult(0, -9223372036854775807L, firstPeek);
        }
        // A target at or past the second value gives -2 with that value and its position; one
        // before the first gives -1 with the first value and the position where the call started.
        return secondResult <= timeUs ? new SearchResult(-2, secondResult, secondPeek) : new SearchResult(-1, firstResult, startPosition);
    }


    // Peeks forward one byte at a time until a frame header with the sync word is found or the end is near.
    public final long findSyncPosition(MediaInput input) {


        // Scanning stops once 6 bytes or fewer remain past the peek position.
        while (input.peekPosition() < input.getLength() - 6L) {
            long frameStart = input.peekPosition();
            // Room for the 2-byte sync word plus up to 15 more header bytes.
            ByteScratch header = new ByteScratch(17);
            boolean matched = false;
            input.peekFully(header.data, 0, 2);
            char marker = header.getChar(0, ByteOrder.BIG_ENDIAN);
            if (marker == syncWord) {
                int peeked = 0;
                int read;
                // A peek can return fewer bytes than asked, so this loops until 15 are read or
                // input ends; the limit then covers only the bytes actually read.
                for (; peeked < 15; peeked += read) {
                    read = input.peek(header.data, 2 + peeked, 15 - peeked);
                    if (read == -1) {
                        break;
                    }
                }
                header.setLimit(peeked + 2);
                // Rewinds to frameStart so a failed check resumes one byte later and a match
                // leaves the peek at the header.
                input.resetPeek();
                input.skipPeek((int) (frameStart - input.getPosition()));
                matched = FutureCallbacks.checkFrameHeader(header, index, syncWord, scratch);
            } else {
                input.resetPeek();
                input.skipPeek((int) (frameStart - input.getPosition()));
            }
            if (matched) {
                break;
            }
            input.skipPeek(1);
        }
        // Running out of input moves the peek to the end and returns totalSamples instead of a
        // header value.
        if (input.peekPosition() >= input.getLength() - 6L) {
            input.skipPeek((int) (input.getLength() - input.peekPosition()));
            return index.totalSamples;
        }
        return scratch.value;
    }
}
