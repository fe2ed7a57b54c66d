/*
 * Checked exception whose message records the AudioTrack state, sample rate, channel config,
 * buffer size and format, keeping the underlying failure as its cause.
 */
package unnamed;

/** Thrown when a failure occurs initializing an {@link AudioTrack}. */
public final class AudioTrackInitException extends Exception {

  /** Whether the track can be retried. */
  public final boolean recoverable;

  public AudioTrackInitException(
      int audioTrackState,
      int sampleRate,
      int channelConfig,
      int bufferSize,
      androidx.media3.common.Format format,
      boolean isRecoverable,
      AudioTrackFailure exception) {
    // The four ints appear in Config(...) in argument order, then the format; " (recoverable)" is
    // appended only when isRecoverable is true.
    super(
        "AudioTrack init failed 0 Config("
            + audioTrackState
            + ", "
            + sampleRate
            + ", "
            + channelConfig
            + ", "
            + bufferSize
            + ") "
            + format
            + (isRecoverable ? " (recoverable)" : ""),
        exception);
    recoverable = isRecoverable;
  }
}
