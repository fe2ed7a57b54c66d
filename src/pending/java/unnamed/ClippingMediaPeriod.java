/*
 * Wraps another media period and exposes only the window from startUs to endUs, where an endUs of
 * Long.MIN_VALUE means the window has no end. Track selection wraps each child sample stream in a
 * ClippingSampleStream and decides whether an initial discontinuity must still be reported.
 * readDiscontinuity reports that pending position once, then clamps the child's own
 * discontinuities into the window. Loading, buffered and seek positions are clamped the same way.
 * Prepare callbacks from the child are passed on with this period as the source.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;
import androidx.media3.common.Format;

import java.util.Objects;

/**
 * A {@link MediaPeriod} that wraps a {@link MediaPeriod} and clips its {@link SampleStream
 * SampleStreams} to provide a subsequence of their samples.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {

  /**
   * Child period that does the real work; every call that is not about clipping goes straight to
   * it.
   */
  public final MediaPeriod mediaPeriod;
  /**
   * When true, updateClipping also asks the child to move its own end position.
   */
  public final boolean allowsUpdatedEndPosition;
  public MediaPeriodCallback callback;
  public ClippingSampleStream[] sampleStreams;

  /**
   * Position of an initial discontinuity still to be reported, or the sentinel one above
   * Long.MIN_VALUE when none is pending.
   */
  public long pendingInitialSeekUs;
  /**
   * When set, onPrepared stops forwarding and maybeThrowPrepareError throws it.
   */
  public PendingPrepareError pendingError;
  /**
   * Clip window in microseconds; an endUs of Long.MIN_VALUE leaves the end open.
   */
  public long startUs;
  public long endUs;

  /**
   * Last position returned by readDiscontinuity, used to drop repeats.
   */
  public long lastReportedPositionUs;
  /**
   * True when the child took endUs as its own end, so its positions are capped at endUs rather
   * than treated as finished once they reach it.
   */
  public boolean endsAtPeriodEnd;
  public boolean discontinuityReported;
  /**
   * Set by markPrepared; any later selectTracks then counts the discontinuity as already reported.
   */
  public boolean prepareCalled;


  public ClippingMediaPeriod(
      MediaPeriod mediaPeriod,
      boolean enableInitialDiscontinuity,
      long startUs,
      long endUs,
      boolean allowDynamicClippingUpdates) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new ClippingSampleStream[0];
    // With the initial discontinuity enabled, the first readDiscontinuity reports startUs;
    // otherwise no discontinuity is pending.
    pendingInitialSeekUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
    lastReportedPositionUs = -9223372036854775807L;
    allowsUpdatedEndPosition = allowDynamicClippingUpdates;
    // May call updateEndPositionUs on the child, so the child must accept that call during
    // construction.
    updateClipping(startUs, endUs);
  }


  /**
   * Removes the encoder delay when reading does not start at zero and the encoder padding when the
   * clip has an end, then puts a rebuilt Format into the holder. For example, delay 1000 and
   * padding 500 with positionUs 0 and an open end are both kept, while a nonzero position with a
   * set end gives 0 and 0. A format with neither value is left as it is.
   */
  public static void trimGaplessPadding(
      TaggedHolder formatHolder, long positionUs, long endUs) {
    Format format = (Format) formatHolder.primary;
    int encoderDelay = format.encoderDelay;
    int encoderPadding = format.encoderPadding;
    if (encoderDelay == 0 && encoderPadding == 0) {
      return;
    }

    if (positionUs != 0) {
      encoderDelay = 0;
    }
    if (endUs != Long.MIN_VALUE) {
      encoderPadding = 0;
    }

    FormatBuilder formatBuilder = format.buildUpon();
    formatBuilder.encoderDelay = encoderDelay;
    formatBuilder.encoderPadding = encoderPadding;
    formatHolder.primary = new Format(formatBuilder);
  }

  @Override
  public void onPrepared(MediaPeriod mediaPeriod) {
    // A stored clipping error holds back the prepared callback, so the error is raised through
    // maybeThrowPrepareError instead.
    if (pendingError != null) {
      return;
    }
    callback.onPrepared(this);
  }

  @Override
  public void prepare(MediaPeriodCallback callback, long positionUs) {
    // The callback must be stored before the child is prepared, because the child reports back
    // through onPrepared on this object.
    this.callback = callback;
    mediaPeriod.prepare(this, positionUs);
  }

  @Override
  public void markPrepared() {
    prepareCalled = true;
    mediaPeriod.markPrepared();
  }

  @Override
  public void maybeThrowPrepareError() {
    if (pendingError != null) {
      throw pendingError;
    }

    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public long selectTracks(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long requestedPositionUs) {
    // Unwraps the clipping streams so the child sees its own streams; a non-null slot that is not
    // a ClippingSampleStream throws ClassCastException.
    sampleStreams = new ClippingSampleStream[streams.length];
    SampleStream[] mediaPeriodStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (ClippingSampleStream) streams[i];
      mediaPeriodStreams[i] =
          sampleStreams[i] != null ? sampleStreams[i].sampleStream : null;
    }
    long enablePositionUs =
        mediaPeriod.selectTracks(
            selections, mayRetainStreamFlags, mediaPeriodStreams, streamResetFlags, requestedPositionUs);
    // actualPeriodStartUs holds endUs and serves as the cap: the result is the larger of the
    // enable and requested positions, capped at a set end, so enable 2000, request 1500 and endUs
    // 1800 give 1800.
    long actualPeriodStartUs = this.endUs;
    long actualPeriodEndUs = Math.max(enablePositionUs, requestedPositionUs);
    if (actualPeriodStartUs != Long.MIN_VALUE) {
      actualPeriodEndUs = Math.min(actualPeriodEndUs, actualPeriodStartUs);
    }
    boolean preserveInitialDiscontinuity = false;
    for (int i = 0; i < streams.length; i++) {
      SampleStream mediaPeriodStream = mediaPeriodStreams[i];
      // A stream the child dropped is dropped here too, and a new or replaced child stream gets a
      // fresh wrapper. An unchanged stream keeps its wrapper and its state.
      if (mediaPeriodStream == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null || sampleStreams[i].sampleStream != mediaPeriodStream) {
        // A new stream keeps the initial discontinuity only while one is still pending and either
        // the child enabled before the requested position or enabled away from zero on a format
        // whose samples are not all sync samples.
        boolean preservesInitialDiscontinuityForStream =
                hasPendingSeek()
              && (enablePositionUs < requestedPositionUs
                  || (enablePositionUs != 0
                      && selections[i] != null
                      && !StringUtils2.allSamplesAreSyncSamples(
                          Objects.requireNonNull(selections[i]).getSelectedFormat().sampleMimeType,
                          Objects.requireNonNull(selections[i]).getSelectedFormat().codecs)));
        preserveInitialDiscontinuity |= preservesInitialDiscontinuityForStream;
        sampleStreams[i] =
            new ClippingSampleStream(
                this, mediaPeriodStreams[i], preservesInitialDiscontinuityForStream);
      }
      streams[i] = sampleStreams[i];
    }
    // If any stream keeps the discontinuity, it is re-armed at the returned position; otherwise
    // the pending seek is cleared.
    pendingInitialSeekUs = preserveInitialDiscontinuity ? actualPeriodEndUs : -9223372036854775807L;
    // After markPrepared, a selection marks the discontinuity as reported, which makes
    // hasPendingSeek false from then on.
    if (prepareCalled) {
      discontinuityReported = true;
    }
    return actualPeriodEndUs;
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  @Override
  public boolean continueLoading(LoadParams loadingInfo) {
    return mediaPeriod.continueLoading(loadingInfo);
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
    if (!endsAtPeriodEnd) {
      // Without a shared end, reaching endUs counts as finished; with one, the value is only
      // capped. For example, endUs 5000 and a child value of 6000 give Long.MIN_VALUE in the first
      // case and 5000 in the second.
      return (nextLoadPositionUs == Long.MIN_VALUE || (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs))
          ? Long.MIN_VALUE : nextLoadPositionUs;
    }
    return endUs == Long.MIN_VALUE || nextLoadPositionUs == Long.MIN_VALUE
        ? nextLoadPositionUs
        : Math.min(endUs, nextLoadPositionUs);
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    // Same clamping as getNextLoadPositionUs, applied to the buffered position.
    if (!endsAtPeriodEnd) {
      return (bufferedPositionUs == Long.MIN_VALUE
              || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs))
          ? Long.MIN_VALUE
          : bufferedPositionUs;
    }
    return endUs == Long.MIN_VALUE || bufferedPositionUs == Long.MIN_VALUE
        ? bufferedPositionUs
        : Math.min(endUs, bufferedPositionUs);
  }

  @Override
  public void discardBuffer(long positionUs) {
    mediaPeriod.discardBuffer(positionUs);
  }

  @Override
  public void onContinueLoadingRequested(SequenceableLoader source) {
    // The source must be a MediaPeriod or the cast throws; the request is passed on with this
    // wrapper as the source.
    MediaPeriod mediaPeriod = (MediaPeriod) source;
    callback.onContinueLoadingRequested(this);
  }

  @Override
  public long readDiscontinuity() {
    if (hasPendingSeek()) {
      // Report the pending initial seek position, unless the wrapped period reports its own
      // discontinuity.
      discontinuityReported = true;
      // The flag and sentinel are set before the nested call, so that call skips this branch and
      // reads the child instead.
      long earliestInitialDiscontinuityPositionUs = pendingInitialSeekUs;
      pendingInitialSeekUs = -9223372036854775807L;
      lastReportedPositionUs = earliestInitialDiscontinuityPositionUs;
      // The nested call returns the child's clamped discontinuity if it differs from the position
      // just recorded; otherwise the pending seek position is returned.
      long childDiscontinuityUs = readDiscontinuity();
      return childDiscontinuityUs != -9223372036854775807L
           ? childDiscontinuityUs
           : earliestInitialDiscontinuityPositionUs;
    }
    long discontinuityUs = mediaPeriod.readDiscontinuity();
    if (discontinuityUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }

    // Clamps into the window, so start 1000, end 5000 and a child value of 200 give 1000; a value
    // equal to the last one reported is dropped.
    long adjustedDiscontinuityUs = Math.max(discontinuityUs, startUs);
    if (endUs != Long.MIN_VALUE) adjustedDiscontinuityUs = Math.min(adjustedDiscontinuityUs, endUs);
    if (adjustedDiscontinuityUs != lastReportedPositionUs){
      lastReportedPositionUs = adjustedDiscontinuityUs;
      return adjustedDiscontinuityUs;
    }
    return -9223372036854775807L;
  }

  @Override
  public long seekToUs(long positionUs) {
    // An explicit seek cancels the pending initial discontinuity here and in every wrapper stream
    // before the child seeks.
    pendingInitialSeekUs = -9223372036854775807L;
    for (ClippingSampleStream sampleStream : sampleStreams) {
      if (sampleStream != null) {
        sampleStream.pendingDiscontinuity = false;
      }
    }
    long seekUs = mediaPeriod.seekToUs(positionUs);

    // The child's result is clamped into the window, so start 1000 and a child result of 800 give
    // 1000.
    long max = Math.max(seekUs, startUs);
    return endUs != Long.MIN_VALUE ? Math.min(max, endUs) : max;
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekTolerance seekParameters) {
    if (positionUs == startUs) return startUs;

    // Narrows the tolerances so the adjusted position stays within the window: startUs 1000,
    // position 3000 and a before-tolerance of 5000 give 2000. New parameters are built only when a
    // bound changed.
    long start = Util.constrainValue(seekParameters.start, 0, positionUs - startUs);
    long end = Util.constrainValue(seekParameters.end, 0, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
    SeekTolerance clippedSeekParameters =
        start != seekParameters.start || end != seekParameters.end
            ? new SeekTolerance(start, end)
            : seekParameters;
    long adjustedTimeUs = mediaPeriod.getAdjustedSeekPositionUs(positionUs, clippedSeekParameters);
    return adjustedTimeUs;
  }
  // Internal methods.

  public void updateClipping(long startUs, long endUs) {
    this.startUs = startUs;
    this.endUs = endUs;
    // The child must either leave its end open (Long.MIN_VALUE) or take endUs exactly, or the
    // state check throws; without dynamic updates, endsAtPeriodEnd keeps its previous value.
    if (allowsUpdatedEndPosition) {
      long newMediaPeriodEndUs = mediaPeriod.updateEndPositionUs(endUs);
      Preconditions.checkState(
          newMediaPeriodEndUs == Long.MIN_VALUE || newMediaPeriodEndUs == endUs,
          "Period updating end positions not supported, %s!=%s",
          newMediaPeriodEndUs,
          endUs);
      endsAtPeriodEnd = (newMediaPeriodEndUs == endUs);
    }
  }

  /**
   * True only while a position is pending and no discontinuity has been reported yet.
   */
  public boolean hasPendingSeek() {
    return pendingInitialSeekUs != -9223372036854775807L && !discontinuityReported;
  }
}
