/*
 * Runs a MediaCodec in asynchronous mode behind the CodecWrapper interface. A CodecCallback,
 * driven on its own HandlerThread, collects input and output buffer indices, output buffer infos,
 * formats and errors under its lock; the dequeue methods drain those queues under the same lock,
 * while input buffers are queued through the BufferEnqueuer dispatcher. configureAndStart must
 * come first, since it starts the thread and the dispatcher; release shuts both down and frees the
 * codec. On API 35 and later the codec is also registered with, and later removed from, an
 * optional loudness helper.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public final class MediaCodecAdapter implements CodecWrapper {
    public final CodecCallback callback;
    public final MediaCodec codec;
    public final BufferEnqueuer dispatcher;
    public final FrameHeader loudnessHelper;
    /**
     * Set once codec.release has run, so a repeated release call does not release the codec twice.
     */
    public boolean released;
    /**
     * 0 after construction, 1 after configureAndStart, 2 after release; only in state 1 does
     * release shut down the dispatcher and the callback thread.
     */
    public byte state;

    public MediaCodecAdapter(MediaCodec mediaCodec, HandlerThread handlerThread, BufferEnqueuer eventDispatcher, FrameHeader loudnessHelper) {
        this.codec = mediaCodec;
        this.callback = new CodecCallback(handlerThread);
        this.dispatcher = eventDispatcher;
        this.loudnessHelper = loudnessHelper;
        this.state = (byte) 0;
    }

    /**
     * Appends a track label to baseName: (2, "Codec") gives "CodecVideo", and (7, "Codec") gives
     * "CodecUnknown(7)".
     */
    public static String describeTrackType(int trackType, String baseName) {
        StringBuilder result = new StringBuilder(baseName);
        if (trackType == 1) {
            result.append("Audio");
        } else if (trackType == 2) {
            result.append("Video");
        } else {
            result.append("Unknown(");
            result.append(trackType);
            result.append(")");
        }
        return result.toString();
    }

    @Override
    public final void queueSecureInputBuffer2(int index, CryptoSampleInfo info, long presentationTimeUs, int flags) {
        this.dispatcher.queueSecureInputBuffer(index, info, presentationTimeUs, flags);
    }

    @Override
    public final void queueInputBuffer2(int index, int offset, int size, long presentationTimeUs) {
        this.dispatcher.queueInputBuffer(index, offset, size, presentationTimeUs);
    }

    public final void configureAndStart(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        CodecCallback callback = this.callback;
        HandlerThread thread = callback.thread;
        // A callback handler that is already set means the adapter was configured before, so this
        // method may run only once.
        Preconditions.checkState(callback.handler == null);
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // The callback and its handler must be installed before configure, as MediaCodec requires
        // for asynchronous mode.
        this.codec.setCallback(callback, handler);
        callback.handler = handler;
        Trace.beginSection("configureCodec");
        this.codec.configure(format, surface, crypto, flags);
        Trace.endSection();
        this.dispatcher.start();
        Trace.beginSection("startCodec");
        this.codec.start();
        Trace.endSection();
        if (Build.VERSION.SDK_INT >= 35) {
            FrameHeader loudnessHelper = this.loudnessHelper;
            if (loudnessHelper != null) {
                LoudnessCodecController controller = (LoudnessCodecController) loudnessHelper.controller;
                // The codec is recorded in the helper's set when there is no controller or the
                // controller accepts it; checkState fails if it was already recorded.
                if (controller == null || controller.addMediaCodec(this.codec)) {
                    Preconditions.checkState(((HashSet) loudnessHelper.codecs).add(this.codec));
                }
            }
        }
        this.state = 1;
    }

    @Override
    public final void start() {
        // Only detaches the codec's output surface; the codec itself was started in
        // configureAndStart.
        this.codec.detachOutputSurface();
    }

    @Override
    public final void flush() {
        // Order: dispatcher, then codec, then the pending-flush mark, then restart; in
        // asynchronous mode a flushed codec needs start again before it produces buffers.
        this.dispatcher.flush();
        this.codec.flush();
        CodecCallback codecCallback = this.callback;
        synchronized (codecCallback.lock) {
            // While pendingFlushes is above zero both dequeue methods return -1; the posted task
            // runs on the callback thread after any callbacks already queued there.
            codecCallback.pendingFlushes++;
            Handler handler = codecCallback.handler;
            String deviceInfo = PlatformInfo.DEVICE_INFO;
            handler.post(new DialogTapListener(codecCallback, (byte) 4));
        }
        this.codec.start();
    }

    @Override
    public final void releaseOutputBuffer2(int index) {
        // Passes the index value as the video scaling mode; no output buffer is released here.
        this.codec.setVideoScalingMode(index);
    }

    @Override
    public final MediaFormat getOutputFormat() {
        CodecCallback callback = this.callback;
        MediaFormat mediaFormat;
        synchronized (callback.lock) {
            mediaFormat = callback.outputFormat;
            // Throws until the callback has recorded an output format.
            if (mediaFormat == null) {
                throw new IllegalStateException();
            }
        }
        return mediaFormat;
    }

    @Override
    public final boolean shouldHandle(TaggedDelegate delegate) {
        CodecCallback callback = this.callback;
        synchronized (callback.lock) {
            // Stores the delegate as the callback's listener under the lock and always reports
            // true.
            callback.listener = delegate;
        }
        return true;
    }

    @Override
    public final ByteBuffer getInputBuffer2(int index) {
        return this.codec.getInputBuffer(index);
    }

    @Override
    public final void setOutputSurface2(Surface surface2) {
        this.codec.setOutputSurface(surface2);
    }

    @Override
    public final void discardOutputBuffer(int index) {
        // Releases the buffer without rendering it.
        this.codec.releaseOutputBuffer(index, false);
    }

    @Override
    public final void setOutputTimestamp(int index, long renderTimestampNs) {
        // Renders the buffer at the given system time in nanoseconds.
        this.codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public final int dequeueInputBufferIndex() {
        // checkError runs on both the dispatcher and the callback before any index is handed out.
        this.dispatcher.checkError();
        CodecCallback callback = this.callback;
        synchronized (callback.lock) {
            callback.checkError();
            long pendingFlushes = callback.pendingFlushes;
            boolean flushing = true;
            // flushing ends up true while a flush is pending or after shutdown, and then -1 is
            // returned.
            if (pendingFlushes > 0) {
                flushing = true;
            } else {
                if (!callback.shutdown) {
                    flushing = false;
                }
            }
            int index = -1;
            if (flushing) {
                return -1;
            }
            IndexQueue codecBuffer = callback.inputBuffers;
            int head = codecBuffer.head;
            int tail = codecBuffer.tail;
            if (!(head == tail)) {
                if (head == tail) {
                    throw new ArrayIndexOutOfBoundsException();
                }
                index = ((int[]) codecBuffer.elements)[head];
                // The queue is a ring: head advances under the mask, so with mask 15 a head of 15
                // wraps to 0. An empty queue (head equal to tail) leaves index at -1.
                codecBuffer.head = (head + 1) & codecBuffer.mask;
            }
            return index;
        }
    }

    @Override
    public final int dequeueOutputBuffer2(MediaCodec.BufferInfo outputBufferInfo) {
        this.dispatcher.checkError();
        CodecCallback callback = this.callback;
        synchronized (callback.lock) {
            callback.checkError();
            long pendingFlushes = callback.pendingFlushes;
            boolean flushing = true;
            if (pendingFlushes > 0) {
                flushing = true;
            } else {
                if (!callback.shutdown) {
                    flushing = false;
                }
            }
            int index = -1;
            if (flushing) {
                return -1;
            }
            IndexQueue codecBuffer = callback.outputBuffers;
            int head = codecBuffer.head;
            int tail = codecBuffer.tail;
            if (head == tail) {
                return -1;
            }
            if (head == tail) {
                throw new ArrayIndexOutOfBoundsException();
            }
            index = ((int[]) codecBuffer.elements)[head];
            codecBuffer.head = codecBuffer.mask & (head + 1);
            // A buffer index takes the oldest stored BufferInfo and copies it into the caller's
            // object; a current output format must exist, because getClass throws on null.
            if (index >= 0) {
                MediaFormat mediaFormat = callback.outputFormat;
                mediaFormat.getClass();
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) callback.bufferInfos.remove();
                outputBufferInfo.set(bufferInfo.offset, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
            } else if (index == -2) {
                callback.outputFormat = (MediaFormat) callback.formats.remove();
            }
            return index;
        }
    }

    @Override
    public final void runSafely(SafeTask task) throws AudioTrackInitException {
        CodecCallback callback = this.callback;
        // The task runs while holding the callback lock, so no callback updates interleave with
        // it, and only after both error checks pass.
        synchronized (callback.lock) {
            callback.checkError();
            this.dispatcher.checkError();
            task.run();
        }
    }

    @Override
    public final void release() {
        try {
            // Only a started adapter has a running dispatcher and callback thread to shut down.
            if (this.state == 1) {
                this.dispatcher.shutdown();
                CodecCallback codecCallback = this.callback;
                synchronized (codecCallback.lock) {
                    codecCallback.shutdown = true;
                    codecCallback.thread.quit();
                    codecCallback.onShutdown();
                }
            }
            // State becomes 2 whether or not the codec had been started.
            this.state = 2;
        } finally {
            // The nested finally blocks free the codec even if shutdown or stop throws.
            if (!this.released) {
                try {
                    int sdkCode = Build.VERSION.SDK_INT;
                    // The codec is stopped before release only on API 30 through 32.
                    if (sdkCode >= 30 && sdkCode < 33) {
                        this.codec.stop();
                    }
                } finally {
                    if (Build.VERSION.SDK_INT >= 35) {
                        FrameHeader frameHeader = this.loudnessHelper;
                        if (frameHeader != null) {
                            frameHeader.removeCodec(this.codec);
                        }
                    }
                    this.codec.release();
                    this.released = true;
                }
            }
        }
    }

    @Override
    public final void setParameters(Bundle params) {
        this.dispatcher.setParameters(params);
    }

    @Override
    public final ByteBuffer getOutputBuffer2(int index) {
        return this.codec.getOutputBuffer(index);
    }

    @Override
    public final void setCodecConfig(ArrayList configs) {
        // Subscribes the codec to the listed vendor parameters.
        this.codec.subscribeToVendorParameters(configs);
    }

    @Override
    public final void setCallback(FrameRenderedCallback listener, Handler handler) {
        // Frame-rendered events reach the listener through a FrameRenderedListener wrapper on the
        // given handler.
        this.codec.setOnFrameRenderedListener(new FrameRenderedListener(this, listener, (byte) 0), handler);
    }

    @Override
    public final void setPendingFrames(ArrayList pending) {
        // Unsubscribes the codec from the listed vendor parameters.
        this.codec.unsubscribeFromVendorParameters(pending);
    }
}
