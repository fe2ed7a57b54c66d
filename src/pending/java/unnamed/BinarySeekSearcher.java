/*
 * Searches a media stream by byte position for the point that matches a requested time, narrowing
 * a floor and ceiling window on each round. startSeek must run first to create the SearchState.
 * seek then reads at the next guessed position and asks seekOperation for a timestamp result. It
 * moves the floor or ceiling until the window is small enough or a result ends the search. seek
 * returns 0 when the input already sits at the wanted position, and 1 when the caller must move to
 * positionHolder.position and call again.
 */
package unnamed;

public final class BinarySeekSearcher {
    public final SeekMap2 seekOperation;
    public final SeekBounds seekTimestampConverter;
    public SearchState searchState;
    /**
     * Window width in bytes at or below which the search stops at the floor position.
     */
    public final int minimumBytes;

    public BinarySeekSearcher(TimestampSource timestampSource, SeekMap2 seekOperation, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int minimumBytes) {
        this.seekOperation = seekOperation;
        this.minimumBytes = minimumBytes;
        this.seekTimestampConverter = new SeekBounds(timestampSource, duration, floorTime, ceilingTime, floorPosition, ceilingPosition);
    }

    /**
     * Reads four bytes as a big-endian int: bytes 00 00 01 02 starting at index give 258.
     */
    public static int readInt(int index, byte[] bytes) {
        return (bytes[index + 3] & 255) | ((bytes[index] & 255) << 24) | ((bytes[index + 1] & 255) << 16) | ((bytes[index + 2] & 255) << 8);
    }

    /**
     * 0 means the input already sits at targetPosition; 1 means the target was stored in
     * positionHolder for the caller to seek to.
     */
    public static int handlePositionResult(MediaInput input, long targetPosition, SeekPosition positionHolder) {
        if (targetPosition == input.getPosition()) {
            return 0;
        }
        positionHolder.position = targetPosition;
        return 1;
    }

    public final int seek(MediaInput input, SeekPosition positionHolder) {
        while (true) {
            SearchState searchState = this.searchState;
            // Throws if startSeek has not created a search state.
            searchState.getClass();
            long floorPosition = searchState.floorPosition;
            long ceilingPosition = searchState.ceilingPosition;
            long nextPosition = searchState.nextSearchPosition;
            // Once the window is at most minimumBytes wide the search ends at the floor, and the
            // state is cleared so a later startSeek begins afresh.
            if (ceilingPosition - floorPosition <= this.minimumBytes) {
                this.searchState = null;
                this.seekOperation.onSeekFinished();
                return handlePositionResult(input, floorPosition, positionHolder);
            }
            long position = nextPosition - input.getPosition();
            // Only forward gaps of up to 262144 bytes are skipped in place; a backward or larger
            // gap is returned to the caller as a reposition.
            if (position < 0 || position > 262144) {
                return handlePositionResult(input, nextPosition, positionHolder);
            }
            input.skipFully((int) position);
            input.resetPeekPosition();
            SearchResult result = this.seekOperation.searchForTimestamp(input, searchState.targetTime);
            int type = result.type;
            long timestamp = result.timestamp;
            long bytePosition = result.position;
            // Result -3 ends the search at the position just read, -2 raises the floor and -1
            // lowers the ceiling to the reported timestamp and position before recomputing the
            // next guess, and 0 ends the search at the reported position.
            if (type == -3) {
                this.searchState = null;
                this.seekOperation.onSeekFinished();
                return handlePositionResult(input, nextPosition, positionHolder);
            }
            if (type != -2) {
                if (type == -1) {
                    searchState.ceilingTime = timestamp;
                    searchState.ceilingPosition = bytePosition;
                    searchState.nextSearchPosition = SearchState.computeNextSearchPosition(searchState.targetTime, searchState.floorTime, timestamp, searchState.floorPosition, bytePosition, searchState.bytesPerStep);
                } else if (type != 0) {
                    StateChecks.fail("Invalid case");
                    return 0;
                } else {
                    // The input is advanced only when the exact position lies within the same skip
                    // range, which lets handlePositionResult return 0 without a reposition.
                    long position2 = bytePosition - input.getPosition();
                    if (position2 >= 0 && position2 <= 262144) {
                        input.skipFully((int) position2);
                    }
                    this.searchState = null;
                    this.seekOperation.onSeekFinished();
                    return handlePositionResult(input, bytePosition, positionHolder);
                }
            } else {
                searchState.floorTime = timestamp;
                searchState.floorPosition = bytePosition;
                searchState.nextSearchPosition = SearchState.computeNextSearchPosition(searchState.targetTime, timestamp, searchState.ceilingTime, bytePosition, searchState.ceilingPosition, searchState.bytesPerStep);
            }
        }
    }

    public final void startSeek(long phase) {
        SearchState searchState = this.searchState;
        // A repeat call with the same time keeps the current window; a different time, or no
        // search in progress, restarts from the bounds given at construction.
        if (searchState == null || searchState.seekTime != phase) {
            this.searchState = new SearchState(phase, this.seekTimestampConverter.timestampSource.toTargetTime(phase), this.seekTimestampConverter.floorTime, this.seekTimestampConverter.ceilingTime, this.seekTimestampConverter.floorPosition, this.seekTimestampConverter.ceilingPosition);
        }
    }
}
