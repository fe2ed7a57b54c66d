/*
 * Renderer that feeds audio from an AssetStream into the decoder. onFormatRead accepts only
 * formats that isSupportedFormat rejects, and it opens a stream for them through the asset
 * loader's factory. Each processOutput call copies at most one record into the decoder's input
 * buffer, together with its timestamp and flags, or marks end of stream once the stream has ended.
 * inputQueued keeps a filled buffer from being refilled until decoder.drain accepts it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.media.MediaCodec;
import android.media.metrics.LogSessionId;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ExoAssetLoaderAudioRenderer extends DecoderMediaRenderer {
    public final EglHolder audioAssetLoader;
    public final LogSessionId logSessionId;

    /**
     * True from the moment a record is copied into the input buffer until decoder.drain returns
     * true.
     */
    public boolean inputQueued;

    public ExoAssetLoaderAudioRenderer(EglHolder audioAssetLoader, OffsetWrapper mediaCodecSelector, EventSource eventHandler, LogSessionId logSessionId) {
        super(1, mediaCodecSelector, eventHandler);
        this.audioAssetLoader = audioAssetLoader;
        this.logSessionId = logSessionId;
    }

    @Override
    public final String getName() {
        return "ExoAssetLoaderAudioRenderer";
    }

    @Override
    public final void onFormatRead(androidx.media3.common.Format format) throws SessionException {
        // Throws IllegalArgumentException when isSupportedFormat accepts the format.
        Preconditions.checkArgument(!isSupportedFormat(format));

        // Create a new instance of the stream
        AssetLoader factory = (AssetLoader) audioAssetLoader.factory;
        VideoConfig config = ScreenUtils2.configFor(format);
        AssetStream opened = factory.createSession(config, format, null, false, logSessionId);
        // Stores the opened stream's log session id in the shared holder.
        audioAssetLoader.logSession = opened.getLogSessionId();
        sampleQueue2 = opened;
    }

    @Override
    public final boolean processOutput() throws SessionException {
        SampleBuffer buffer = decoder.getInputBuffer();
        // No free input buffer means no progress on this call.
        if (buffer == null) {
            return false;
        }

        if (!inputQueued) {
            if (sampleQueue2.isEnded()) {

                // Mark end of stream
                buffer.data.getClass();
                ((Buffer) buffer.data).limit(0);
                buffer.addFlags(4);

                // The end flag is recorded from drain's result, and the call still returns false.
                outputEnded = decoder.drain();
                return false;
            }

            ByteBuffer record = sampleQueue2.readBuffer();
            // No record is ready yet; the next call tries again.
            if (record == null) {
                return false;
            }

            // update buffer
            buffer.ensureSize(record.limit());

            buffer.data.put(record);
            ((Buffer) buffer.data).flip();

            AssetStream queue = sampleQueue2;
            MediaCodec.BufferInfo info = queue.readInfo(false) ? queue.bufferInfo : null;
            // When readInfo returns false, info is null and this line throws.
            info.getClass();

            buffer.timeUs = info.presentationTimeUs;
            buffer.flags = info.flags;

            sampleQueue2.advance();

            inputQueued = true;
        }

        // If drain returns false, inputQueued stays true, so the next call retries the drain
        // without reading another record.
        if (decoder.drain()) {
            inputQueued = false;
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSupportedFormat(androidx.media3.common.Format format) {
        // Objects.equals returns false for a null p instead of throwing, and MathUtil.isSupported
        // is checked only for the "audio/raw" type.
        return Objects.equals(format.p, "audio/raw") && MathUtil.isSupported(format.M);
    }
}
