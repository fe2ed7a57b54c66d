package unnamed;

import kotlin.Unit;
import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * The library case R8 merged into CommentLambda, lines unchanged: media3 transformer's encoded
 * sample write to the muxer (the media constructor, kind 3, and the default branch).
 * CommentLambda keeps the comment row's clicks and menu (0-2).
 */
final class CommentLambdaLibrary implements Action2 {
    public final byte kind;
    public final Object owner;
    public final Object content;
    public final Object meta;
    public final int index;

    public CommentLambdaLibrary(MediaEncoderTask mediaEncoderTask, int index, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        this.kind = (byte) 3;
        this.owner = mediaEncoderTask;
        this.index = index;
        this.content = byteBuffer;
        this.meta = bufferInfo;
    }

    @Override
    public final Object invoke() {
        int keyFrameFlag = 0;
        int position = this.index;
        Unit result = Unit.INSTANCE;
        Object meta = this.meta;
        Object content = this.content;
        Object owner = this.owner;
        {
            // Every kind not listed above, including 3, is treated as a media write, so any such
            // kind must have been built by the media constructor.
            {
                MediaEncoderTask task = (MediaEncoderTask) owner;
                ByteBuffer buffer = (ByteBuffer) content;
                MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) meta;
                MuxerState muxerState = (MuxerState) task.muxerHolder;
                // The muxer must be ready before any sample is written.
                Checks.checkState(muxerState.ready);
                try {
                    SampleMuxer muxer = (SampleMuxer) muxerState.muxer;
                    long presentationTimeUs = info.presentationTimeUs;
                    int size = info.size;
                    int flags = info.flags;
                    // 将 MediaCodec 的关键帧(1)、流结束(4)标志转换为写入标志
                    if ((flags & 1) == 1) {
                        keyFrameFlag = 1;
                    }
                    int sampleFlags = (flags & 4) == 4 ? keyFrameFlag | 4 : keyFrameFlag;
                    // index is passed through as the muxer's track index.
                    muxer.writeSampleData(position, buffer, new SampleInfo(presentationTimeUs, size, sampleFlags));
                } catch (MuxingException e) {
                    ErrorHandler.handle(e);
                    // A failed write is reported and returns null instead of the unit result, so
                    // callers can tell failure apart.
                    result = null;
                }
                return result;
            }
        }
    }
}
