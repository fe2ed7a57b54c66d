/*
 * Records one started camera output and the listener to notify when it finishes. The output is
 * identified by its frame number, timestamp, output sequence and output number. complete()
 * notifies the listener on the call for which the flag's trySet succeeds, and logs a warning on
 * any other call. equals, hashCode and toString use the six constructor fields and leave the flag
 * out.
 */
package unnamed;

public final class StartedOutput {
    public final boolean isOutOfOrder;
    public final long cameraFrameNumber;
    public final long cameraTimestamp;
    public final long cameraOutputSequence;
    public final long cameraOutputNumber;
    public final OutputListener outputListener;
    /**
     * Created unset through ActivityTracker.newFlag. It is not part of equals or hashCode, so a
     * completed output and a fresh one with the same fields are equal.
     */
    public final AtomicFlag completed;

    public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence, long cameraOutputNumber, OutputListener outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
        this.completed = ActivityTracker.newFlag(false);
    }

    /**
     * j is used only in the warning text, and obj is passed to the listener unchanged.
     */
    public final void complete(long j, Object obj) {
        if (this.completed.trySet()) {
            this.outputListener.onCompleted(obj);
            return;
        }
        CodecFactory2.logWarning(BuilderHelper.appendAndBuild(new StringBuilder("Output ").append(this.cameraOutputSequence).append(" at ").append(FrameId.formatFrameId(this.cameraFrameNumber)).append(" for "), j, " was completed multiple times!"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartedOutput) {
                StartedOutput startedOutput = (StartedOutput) obj;
                if (this.isOutOfOrder != startedOutput.isOutOfOrder || this.cameraFrameNumber != startedOutput.cameraFrameNumber || this.cameraTimestamp != startedOutput.cameraTimestamp || this.cameraOutputSequence != startedOutput.cameraOutputSequence || this.cameraOutputNumber != startedOutput.cameraOutputNumber || !this.outputListener.equals(startedOutput.outputListener)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the flag's hash times 31 and folds in each long with mixHash using
        // multiplier 31. The listener's hash is then added to the result.
        int hash = ContinuationUtils.mixHash(ContinuationUtils.mixHash(ContinuationUtils.mixHash(ContinuationUtils.mixHash(Boolean.hashCode(this.isOutOfOrder) * 31, 31, this.cameraFrameNumber), 31, this.cameraTimestamp), 31, this.cameraOutputSequence), 31, this.cameraOutputNumber);
        return this.outputListener.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The frame number is formatted through FrameId.formatFrameId, and the timestamp is shown
        // wrapped as CameraTimestamp(value=...).
        return "StartedOutput(isOutOfOrder=" + this.isOutOfOrder + ", cameraFrameNumber=" + FrameId.formatFrameId(this.cameraFrameNumber) + ", cameraTimestamp=" + String.valueOf("CameraTimestamp(value=" + this.cameraTimestamp + ")") + ", cameraOutputSequence=" + this.cameraOutputSequence + ", cameraOutputNumber=" + this.cameraOutputNumber + ", outputListener=" + this.outputListener + ")";
    }
}
