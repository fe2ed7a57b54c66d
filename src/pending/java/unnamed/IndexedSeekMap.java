/*
 * Maps playback time to byte offsets for fixed-size blocks stored from startOffset up to
 * endOffset. Block count, duration and seek points all come from format.bytesPerBlock,
 * format.sampleRate and blockSize.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.math.RoundingMode;

/**
 * 基于块的seekMap
 *
 */
public final class IndexedSeekMap implements TimedSource {

	public final TextureProgram format;

	public final int blockSize;

	public final long startOffset;

	public final long blockCount;

	public final long durationUs;

	public IndexedSeekMap(TextureProgram format, int blockSize, long startOffset, long endOffset) {

		this.format = format;
		this.blockSize = blockSize;
		this.startOffset = startOffset;
		// Integer division drops a trailing partial block.
		this.blockCount = (endOffset - startOffset) / format.bytesPerBlock;
		this.durationUs = timeUsToPosition(blockCount);
	}

	@Override
	public boolean isSeekable() {
		return true;
	}

	@Override
	public long getDurationUs() {
		return this.durationUs;
	}

	@Override
	public SeekPoint getSeekPoint(long targetTimeUs) {

		// Block index = sampleRate × time / (blockSize × 1e6). For example, 44100 Hz with
		// blockSize 1024 and time 1 000 000 µs gives block 43, which is then clamped to the last
		// block.
		long targetBlockIndex = format.sampleRate * targetTimeUs / ((long)this.blockSize * 1000000L);
		targetBlockIndex = Util.constrainValue(targetBlockIndex, 0L, this.blockCount - 1L);
		long readBlockSize = (long)this.format.bytesPerBlock;
		long startOfSeekBlock = this.startOffset + targetBlockIndex * readBlockSize;
		long timeOfSeekBlock = timeUsToPosition(targetBlockIndex);
		TimeRange seekPoint = new TimeRange(timeOfSeekBlock, startOfSeekBlock);
		// Block 43 starts at 998458 µs, before the target, so the next block 44 is returned as the
		// second point. At an exact block start, or on the last block, both points are the same.
		if (timeOfSeekBlock < targetTimeUs && targetBlockIndex != this.blockCount - 1L) {
			long secondReadBlockIndex = targetBlockIndex + 1L;
			long secondReadPosition = this.startOffset + secondReadBlockIndex * readBlockSize;
			long secondReadTimeUs = timeUsToPosition(secondReadBlockIndex);
			return new SeekPoint(seekPoint, new TimeRange(secondReadTimeUs, secondReadPosition));
		}
		return new SeekPoint(seekPoint, seekPoint);
	}

	/**
	 * Despite its name, this turns a block index into microseconds: index × blockSize × 1e6 /
	 * sampleRate, rounded down.
	 */
	public long timeUsToPosition(long timeUs) {

		long positionUs = timeUs * this.blockSize;
		return Util.scaleLargeValue(positionUs, 1000000L, this.format.sampleRate, RoundingMode.DOWN);
	}
}
