/*
 * Wraps a primary sample stream and, for each ordinary sample it returns, places into that
 * buffer's outputBuffer the newest keyframe from a second stream whose time is not after the
 * sample's. The keyframe stream is read ahead lazily inside readData; each keyframe is prefixed
 * with its format's header bytes and cached by time in a bounded LongSparseArray. Readiness, flags
 * and skipping pass straight to the primary stream. Once keyframe times go backwards, the cache is
 * dropped and later samples pass through unchanged.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class KeyframeSampleStream implements SampleStream {

  public final SourceSampleStream primaryStream;
  public final SourceSampleStream keyframeSource;
  public final TaggedHolder formatHolder;
  public final SampleBuffer sampleBuffer;

  /**
   * LongSparseArray keeps keys in ascending order, so removeAt(0) evicts the earliest keyframe and
   * a backward scan finds the latest one at or before a time.
   */
  public final LongSparseArray keyframeCache;
  public final int maxCacheSize;

  /**
   * Last keyframe chosen; reused when no cached keyframe is at or before a sample's time.
   */
  public byte[] cachedKeyframe;
  /**
   * Set once keyframe times go backwards and never reset, after which readData and maybeThrowError
   * stop using the keyframe stream.
   */
  public boolean discontinuitySeen;
  /**
   * Set when the keyframe stream yields a buffer with flag 4; read-ahead stops, but cached
   * keyframes stay usable.
   */
  public boolean inputEnded;
  public long lastTimeUs;

  public KeyframeSampleStream(
      SourceSampleStream primaryStream, SourceSampleStream keyframeSource, androidx.media3.common.Format format) {
    this.primaryStream = primaryStream;
    this.keyframeSource = keyframeSource;
    formatHolder = new TaggedHolder((byte) 13, false);
    sampleBuffer = new SampleBuffer(1);
    keyframeCache = new LongSparseArray<>();

    // When the format's r field is not -1 the cache holds r + 2 entries, e.g. 10 gives 12;
    // otherwise it holds 18.
    int actualCapacity = format.r;
    if (actualCapacity != -1) {
      maxCacheSize = actualCapacity + 2;
    } else {
      maxCacheSize = 18;
    }
    // This starting value counts as "no keyframe read yet" in the backward-time check.
    lastTimeUs = -9223372036854775807L;
  }

  @Override
  public void maybeThrowError() {
    primaryStream.maybeThrowError();
    // After a discontinuity the keyframe stream is no longer read, so its errors are no longer
    // raised.
    if (!discontinuitySeen) {
      keyframeSource.maybeThrowError();
    }
  }

  @Override
  public int getFlags() {
    return primaryStream.getFlags();
  }

  @Override
  public boolean isReady() {
    return primaryStream.isReady();
  }

  @Override
  public int skipData(long timeUs) {
    return primaryStream.skipData(timeUs);
  }

  @Override
  public int readData(TaggedHolder inputHolder, SampleBuffer DecoderInputBuffer, int i) {
    int originalResult = primaryStream.readData(inputHolder, DecoderInputBuffer, i);
    // Injection happens only for a -4 result on a buffer without flag 4, with neither bit 1 nor
    // bit 4 set in the caller's flags, and before any discontinuity; all other reads return
    // untouched.
    if (originalResult == -4
        && !DecoderInputBuffer.hasFlag(4)
        && (i & 4) == 0
        && (i & 1) == 0
        && !discontinuitySeen) {

      long originalTimeUs = DecoderInputBuffer.timeUs;

      if (!inputEnded) {
        // Read keyframes ahead until one is past the current sample time.
        while (true) {
          // Cleared before each read so bytes from the previous keyframe cannot carry over.
          sampleBuffer.clear();
          TaggedHolder downloadFormat = formatHolder;
          int keyframeResult = keyframeSource.readData(downloadFormat, sampleBuffer, 0);
          // A -3 result ends read-ahead for this call; cached keyframes are still used below.
          if (keyframeResult == -3) {
            break;
          }

          // A -5 result is not cached; the loop reads again.
          if (keyframeResult == -5) {
            continue;
          }

          if (sampleBuffer.hasFlag(4)) {
            inputEnded = true;
            break;
          }
          long keyframeTimeUs = sampleBuffer.timeUs;

          // A keyframe earlier than the previous one marks a discontinuity, discarding the cache
          // and the current keyframe.
          if (lastTimeUs != -9223372036854775807L && keyframeTimeUs < lastTimeUs) {
            discontinuitySeen = true;
            keyframeCache.clear();
            cachedKeyframe = null;
          }
          lastTimeUs = keyframeTimeUs;

          ByteBuffer sampleData = sampleBuffer.data;
          // After a discontinuity, or when there is no data, keyframes are only read to get past
          // the sample time and are not cached.
          if (discontinuitySeen || sampleData == null) {
            if (keyframeTimeUs > originalTimeUs) {
              break;
            }
            continue;
          }

          sampleBuffer.flip();
          androidx.media3.common.Format format = (androidx.media3.common.Format) downloadFormat.primary;
          // Header sizes are summed first so the combined array is allocated once; e.g. headers of
          // 20 and 8 bytes before a 1000-byte keyframe give 1028 bytes.
          int headerSize = 0;
          if (format != null) {
            List headers = format.s;
            for (int h = 0; h < headers.size(); ++h) {
              headerSize += ((byte[]) headers.get(h)).length;
            }
          }
          // Prepend the format's header data to the keyframe bytes.
          byte[] combinedData = new byte[headerSize + sampleData.remaining()];
          int offset = 0;
          if (format != null) {
            List headers = format.s;
            for (int h = 0; h < headers.size(); ++h) {
              byte[] header = (byte[]) headers.get(h);
              System.arraycopy(header, 0, combinedData, offset, header.length);
              offset += header.length;
            }
          }
          sampleData.get(combinedData, offset, sampleData.remaining());

          // A keyframe with an existing time replaces the old entry; with a limit of 18, a 19th
          // entry evicts the earliest one.
          keyframeCache.put(keyframeTimeUs, combinedData);
          while (keyframeCache.size() > maxCacheSize) {
            keyframeCache.removeAt(0);
          }
          // Stopping once a keyframe lies after the sample ensures the covering one is cached, and
          // the later one stays cached for upcoming samples.
          if (keyframeTimeUs > originalTimeUs) {
            break;
          }
        }
      }

      byte[] selectedKeyframe = null;
      long requestTime = DecoderInputBuffer.timeUs;
      // E.g. cached times 0, 2000000 and 4000000 with a sample at 3000000 select the keyframe at
      // 2000000.
      for (int i2 = keyframeCache.size() - 1; i2 >= 0; --i2) {
        if (keyframeCache.keyAt(i2) <= requestTime) {
          selectedKeyframe = (byte[]) keyframeCache.valueAt(i2);
          break;
        }
      }

      // If no keyframe qualifies, the previously chosen one is kept.
      if (selectedKeyframe != null) {
        cachedKeyframe = selectedKeyframe;
      }

      byte[] frameToInject = cachedKeyframe;
      if (frameToInject != null) {
        int requiredCapacity = frameToInject.length;
        Buffer buffer = DecoderInputBuffer.outputBuffer;
        // outputBuffer is reused when large enough, otherwise reallocated to exactly the keyframe
        // length; clear resets the position so put writes from the start.
        if (buffer == null || buffer.capacity() < requiredCapacity) {
          DecoderInputBuffer.outputBuffer = ByteBuffer.allocate(requiredCapacity);
        } else {
          ((Buffer) DecoderInputBuffer.outputBuffer).clear();
        }
        DecoderInputBuffer.outputBuffer.put(frameToInject);

        DecoderInputBuffer.addFlag(268435456);
      }
    }
    return originalResult;
  }
}
