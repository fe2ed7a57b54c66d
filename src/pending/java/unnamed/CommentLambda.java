package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.media.MediaCodec;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.views.expandlayout.EllipsizeTextView;
import com.teltezo.aircraft.ui.features.comment.CommentChildAdapter;

import java.nio.ByteBuffer;

/**
 * One callback type for several actions, selected by kind. The media constructor always sets kind
 * 3. The field roles differ per constructor: owner is the encoder task or the adapter, content is
 * the buffer or the text view, and meta is the buffer info or the comment.
 */
public final class CommentLambda implements Action2  {
    public final byte kind;
    public final Object owner;
    public final Object content;
    public final Object meta;
    public final int index;

    public CommentLambda(MediaEncoderTask mediaEncoderTask, int index, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        this.kind = (byte) 3;
        this.owner = mediaEncoderTask;
        this.index = index;
        this.content = byteBuffer;
        this.meta = bufferInfo;
    }

    public CommentLambda(byte kind, int index, JourneyResponse.Comment comment, EllipsizeTextView ellipsizeTextView, CommentChildAdapter commentChildAdapter) {
        this.kind = kind;
        this.owner = commentChildAdapter;
        this.content = ellipsizeTextView;
        this.meta = comment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int keyFrameFlag = 0;
        int position = this.index;
        Unit result = Unit.INSTANCE;
        Object meta = this.meta;
        Object content = this.content;
        Object owner = this.owner;
        switch (kind) {
            // Kinds 0 and 1 behave the same: they forward to the adapter's text-click callback
            // when one is set, and do nothing otherwise.
            case 0: {
                CommentChildAdapter adapter = (CommentChildAdapter) owner;
                EllipsizeTextView view = (EllipsizeTextView) content;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) meta;
                CommentClickCallback callback = adapter.onCommentClick;
                if (callback != null) {
                    callback.invoke(view, comment, position);
                }
                return result;
            }
            case 1: {
                CommentChildAdapter adapter = (CommentChildAdapter) owner;
                EllipsizeTextView view = (EllipsizeTextView) content;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) meta;
                CommentClickCallback callback = adapter.onCommentClick;
                if (callback != null) {
                    callback.invoke(view, comment, position);
                }
                return result;
            }
            // Opens the comment menu. The kind-0 instance passed along routes a menu tap back to
            // the same text-click path.
            case 2: {
                CommentChildAdapter adapter = (CommentChildAdapter) owner;
                EllipsizeTextView view = (EllipsizeTextView) content;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) meta;
                int defaultFlag = CommentChildAdapter.DEFAULT_FLAG;
                Context context = adapter.getContext();
                boolean stateValue = (Boolean) adapter.listenerHelper.invoke();
                int itemPosition = this.index;
                CommentMenuHelper.show(context, view, stateValue, comment,
                        new CommentLambda((byte) 0, itemPosition, comment, view, adapter),
                        new CommentPositionAction(adapter, comment, itemPosition, (byte) 0),
                        new CommentClickAction(adapter, comment, (byte) 0), null);
                return result;
            }
            // Every kind not listed above, including 3, is treated as a media write, so any such
            // kind must have been built by the media constructor.
            default: {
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
