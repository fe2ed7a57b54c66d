/*
 * Moves MediaCodec input-buffer submissions onto a HandlerThread. Each call fills a pooled
 * CodecBufferMessage and posts it to a MultiModeHandler on that thread's looper: what 1 for plain
 * buffers, 2 for secure buffers, 3 for flush and 4 for parameters. start() must run first, since
 * handler stays null until then. Errors stored in pendingException are rethrown on the caller's
 * thread by the next queue or parameter call.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncBufferEnqueuer implements BufferEnqueuer {
    public final MediaCodec codec;
    public final ConditionVariable2 conditionVariable;
    public final AtomicReference pendingException;
    public final HandlerThread handlerThread;
    public boolean started;
    public MultiModeHandler handler;
    public static final Object pollLock = new Object();
    /**
     * Pool shared by every instance; access is guarded by synchronizing on the deque itself.
     */
    public static final ArrayDeque messagePool = new ArrayDeque();

    /**
     * Takes the first pooled message, or makes a new one when the pool is empty, so the result is
     * never null.
     */
    public static CodecBufferMessage acquireMessage() {
        CodecBufferMessage message;
        synchronized (messagePool) {
            message = messagePool.isEmpty() ? new CodecBufferMessage() : (CodecBufferMessage) messagePool.removeFirst();
        }
        return message;
    }

    @Override
    public final void flush() {
        // Does nothing before start(), when handler is still null.
        if(this.started) {
            try {
                this.handler.getClass();
                // Drops every queued message and callback, so buffers not yet handled are
                // discarded. The condition is closed before posting what 3, so block() cannot
                // return on an earlier open.
                this.handler.removeCallbacksAndMessages(null);
                this.conditionVariable.close();
                this.handler.getClass();
                this.handler.obtainMessage(3).sendToTarget();
                this.conditionVariable.block();
                return;
            } catch(InterruptedException e) {
                // Restores the interrupt flag before wrapping the exception, so callers further up
                // can still see the interrupt.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void maybeThrowError() {
        // getAndSet(null) clears the slot while reading it, so each stored exception is thrown
        // once only.
        RuntimeException exception = (RuntimeException) this.pendingException.getAndSet(null);
        if(exception != null) {
            throw exception;
        }
    }

    @Override
    public final void queueInputBuffer(int index, int offset, int flags, long presentationTimeUs) {
        // Any earlier failure surfaces here before the new buffer is queued.
        this.maybeThrowError();
        CodecBufferMessage message = AsyncBufferEnqueuer.acquireMessage();
        message.index = index;
        message.offset = offset;
        message.presentationTimeUs = presentationTimeUs;
        message.flags = flags;
        Handler target = this.handler;
        target.obtainMessage(1, message).sendToTarget();
    }

    // starts the handler thread
    @Override
    public final void start() {
        // A second start() is a no-op. getLooper() waits until the thread's looper exists, so the
        // handler can be built right after.
        if(!this.started) {
            this.handlerThread.start();
            this.handler = new MultiModeHandler(this, this.handlerThread.getLooper(), (byte) 0);
            this.started = true;
        }
    }

    public AsyncBufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        super();
        ConditionVariable2 condition = new ConditionVariable2();
        this.codec = codec;
        this.handlerThread = thread;
        this.conditionVariable = condition;
        this.pendingException = new AtomicReference();
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoSampleInfo info, long presentationTimeUs, int flags) {
        this.maybeThrowError();
        CodecBufferMessage message = AsyncBufferEnqueuer.acquireMessage();
        message.index = index;
        message.offset = 0;
        message.presentationTimeUs = presentationTimeUs;
        message.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = message.cryptoInfo;
        cryptoInfo.numSubSamples = info.numSubSamples;
        // reuse the existing arrays when they are large enough
        int[] clearData = info.numBytesOfClearData;
        int[] numBytesOfClearData = cryptoInfo.numBytesOfClearData;
        // Each array is copied into the message's existing one when that is long enough, or else
        // replaced by a fresh copy. A null source array leaves the current array in place.
        if(clearData != null) {
            if(numBytesOfClearData != null && numBytesOfClearData.length >= clearData.length) {
                System.arraycopy(clearData, 0, numBytesOfClearData, 0, clearData.length);
            }
            else {
                numBytesOfClearData = Arrays.copyOf(clearData, clearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        int[] encryptedData = info.numBytesOfEncryptedData;
        int[] numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
        if(encryptedData != null) {
            if(numBytesOfEncryptedData != null && numBytesOfEncryptedData.length >= encryptedData.length) {
                System.arraycopy(encryptedData, 0, numBytesOfEncryptedData, 0, encryptedData.length);
            }
            else {
                numBytesOfEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        byte[] sourceKey = info.key;
        byte[] key = cryptoInfo.key;
        if(sourceKey != null) {
            if(key != null && key.length >= sourceKey.length) {
                System.arraycopy(sourceKey, 0, key, 0, sourceKey.length);
            }
            else {
                key = Arrays.copyOf(sourceKey, sourceKey.length);
            }
        }
        // getClass() throws NullPointerException when neither the source nor the pooled message
        // has a key; iv gets the same check below.
        key.getClass();
        cryptoInfo.key = key;
        byte[] sourceIv = info.iv;
        byte[] iv = cryptoInfo.iv;
        if(sourceIv != null) {
            if(iv != null && iv.length >= sourceIv.length) {
                System.arraycopy(sourceIv, 0, iv, 0, sourceIv.length);
            }
            else {
                iv = Arrays.copyOf(sourceIv, sourceIv.length);
            }
        }
        iv.getClass();
        cryptoInfo.iv = iv;
        cryptoInfo.mode = info.mode;
        // Pattern takes the encrypted block count first and the clear block count second.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptedBlocks, info.clearBlocks));
        Handler target = this.handler;
        target.obtainMessage(2, message).sendToTarget();
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.maybeThrowError();
        Handler target = this.handler;
        target.obtainMessage(4, bundle).sendToTarget();
    }

    @Override
    public final void shutdown() {
        if(this.started) {
            // Flushing first lets the handler process what 3 before the looper quits; started
            // becomes false even if it already was.
            this.flush();
            this.handlerThread.quit();
        }

        this.started = false;
    }
}
