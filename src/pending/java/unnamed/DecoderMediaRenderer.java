/*
 * Feeds buffers obtained through x() into a decoder from y(). Once started, it first makes sure an
 * input format is known. It then moves buffers either through sampleQueue2 or, when there is none,
 * directly into the decoder made by decoderFactory. Subclasses supply onFormatRead and
 * processOutput and may adjust formats through the hooks. streamOffset from u() shifts buffer
 * times, s() and t() toggle started, and outputEnded, reported by i(), stops further work once a
 * flag-4 buffer is accepted.
 */
package unnamed;

public abstract class DecoderMediaRenderer extends br {
    /**
     * Marks a buffer that was already read and shifted but that the decoder was not ready for. The
     * next y() retries it without reading or shifting it again.
     */
    public boolean bufferPending;
    public final SampleBuffer inputBuffer2;
    public androidx.media3.common.Format inputFormat;
    /**
     * When set, y() runs the queue loop and prepareDecoder may take the output format from the
     * queue. When null, buffers go to the decoder directly.
     */
    public y51 sampleQueue2;
    /**
     * True while onFormatRead is still owed for the current inputFormat; readFormatIfNeeded keeps
     * retrying until that call succeeds.
     */
    public boolean reinitRequired;
    public ImageInputSource decoder;
    public final DecoderFactory decoderFactory;
    public androidx.media3.common.Format outputFormat;
    public final OffsetWrapper sinkListener;
    public long streamOffset;
    public boolean started;
    public boolean outputEnded;

    public DecoderMediaRenderer(int i, OffsetWrapper offsetWrapper, DecoderFactory decoderFactory2) {
        super(i);
        this.sinkListener = offsetWrapper;
        this.decoderFactory = decoderFactory2;
        this.inputBuffer2 = new SampleBuffer(0);
    }

    /**
     * Reports support value 4 only when aj3.i of the format's p equals W, and 0 otherwise.
     */
    @Override
    public final int D(androidx.media3.common.Format bVar) {
        return br.b(aj3.i(bVar.p) == this.W ? 4 : 0, 0, 0, 0);
    }

    public androidx.media3.common.Format adjustInputFormat(androidx.media3.common.Format bVar) {
        return bVar;
    }

    public androidx.media3.common.Format adjustOutputFormat(androidx.media3.common.Format bVar) {
        return bVar;
    }

    /**
     * outputFormat is kept once chosen, so a retry after createDecoder returns null reuses it.
     * Without a queue, or when the input type is not 1, the output format comes from inputFormat.
     * Otherwise the queue is advanced with g(false) and its j format is used, returning false
     * while j is still null. inputFormat must already be set, which y() ensures through
     * readFormatIfNeeded.
     */
    public final boolean prepareDecoder() throws kr1 {
        if (this.decoder != null) {
            return true;
        }
        androidx.media3.common.Format bVar = this.outputFormat;
        if (bVar == null) {
            if (this.sampleQueue2 == null || AppUtils3.parseFormatType(this.inputFormat.p) != 1) {
                bVar = adjustOutputFormat(this.inputFormat);
                this.outputFormat = bVar;
            } else {
                y51 queue = this.sampleQueue2;
                queue.g(false);
                androidx.media3.common.Format bVar2 = queue.j;
                if (bVar2 == null) {
                    return false;
                }
                bVar = adjustOutputFormat(bVar2);
                this.outputFormat = bVar;
            }
        }
        ImageInputSource createDecoder = this.decoderFactory.createDecoder(bVar);
        if (createDecoder != null) {
            this.decoder = createDecoder;
            return true;
        }
        return false;
    }

    public void onInputBuffer(SampleBuffer e) {
    }

    public void onInputFormat(androidx.media3.common.Format bVar) {
    }

    /**
     * A -5 result is treated as a format change and rejected, and only -4 counts as a read buffer.
     * That buffer is flipped and, unless it carries flag 4, its time is reported to sinkListener
     * under W. Flag-4 buffers still return true.
     */
    public final boolean readSample(SampleBuffer e) {
        TaggedHolder te = this.X;
        te.clear();
        int readSource = x(te, e, 0);
        if (readSource == -5) {
            MultiTypeHandler.throwIllegalState("Format changes are not supported.");
            return false;
        } else if (readSource != -4) {
            return false;
        } else {
            e.flip();
            if (!e.isFlagSet(4)) {
                byte b = this.W;
                long j = e.timeUs;
                this.sinkListener.updateSparseValue(b, j);
            }
            return true;
        }
    }

    public final boolean readFormatIfNeeded() throws kr1 {
        androidx.media3.common.Format bVar = this.inputFormat;
        // Returns true at once when the format is known and no onFormatRead is owed.
        if (bVar == null || this.reinitRequired) {
            if (bVar == null) {
                TaggedHolder te = this.X;
                te.clear();
                SampleBuffer e = this.inputBuffer2;
                // Reads with flag 2. A flag-4 buffer here takes its format from e0[0], a -5 result
                // supplies it through te.primary, and anything else means no format yet.
                int readSource = x(te, e, 2);
                if (readSource == -4 && e.isFlagSet(4)) {
                    te.primary = this.e0[0];
                } else if (readSource != -5) {
                    return false;
                }
                androidx.media3.common.Format bVar2 = (androidx.media3.common.Format) te.primary;
                // Throws NullPointerException if no format came back.
                bVar2.getClass();
                androidx.media3.common.Format adjustInputFormat = adjustInputFormat(bVar2);
                this.inputFormat = adjustInputFormat;
                onInputFormat(adjustInputFormat);
                // An overridden adjustInputFormat may return null, leaving inputFormat unset so
                // later calls read the format again.
                if (this.inputFormat == null) {
                    return false;
                }
                // onFormatRead is owed only when decoderFactory supports the format for 3 and
                // shouldReinitialize returns false.
                this.reinitRequired = this.decoderFactory.isSupported(3, this.inputFormat) && !shouldReinitialize(this.inputFormat);
            }
            if (!this.reinitRequired) {
                return true;
            }
            // For type 2 the decoder must be ready first. If prepareDecoder fails, the flag stays
            // set and the next call retries.
            if (AppUtils3.parseFormatType(this.inputFormat.p) != 2 || prepareDecoder()) {
                onFormatRead(this.inputFormat);
                this.reinitRequired = false;
                return true;
            }
            return false;
        }
        return true;
    }

    public abstract void onFormatRead(androidx.media3.common.Format bVar) throws kr1;

    public abstract boolean processOutput() throws kr1;

    public boolean shouldReinitialize(androidx.media3.common.Format bVar) {
        return false;
    }

    /**
     * Shifts the buffer time by streamOffset in place, so it must run only once per buffer. For
     * example, timeUs 1,000,000 with offset 1,500,000 becomes -500,000, and that buffer is skipped
     * only when sampleQueue2 exists. Flag-4 buffers are never shifted or skipped.
     */
    public boolean shouldSkipBuffer(SampleBuffer e) {
        if (!e.isFlagSet(4)) {
            long j = e.timeUs - this.streamOffset;
            e.timeUs = j;
            if (this.sampleQueue2 != null && j < 0) {
                e.markSkipped();
                return true;
            }
        }
        return false;
    }

    @Override
    public final zc3 f() {
        return this.sinkListener;
    }

    @Override
    public final boolean i() {
        return this.outputEnded;
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final void n(boolean z, boolean z2) {
        // Resets the value reported for W to 0.
        this.sinkListener.updateSparseValue(this.W, 0L);
    }

    @Override
    public final void q() {
        y51 queue = this.sampleQueue2;
        if (queue != null) {
            queue.i();
        }
    }

    @Override
    public final void s() {
        this.started = true;
    }

    @Override
    public final void t() {
        this.started = false;
    }

    @Override
    public final void u(androidx.media3.common.Format[] formats, long j, long j2, ue3 periodId) {
        // Only the start offset is kept; shouldSkipBuffer subtracts it from each buffer time.
        this.streamOffset = j;
    }

    @Override
    public final void y(long j, long j2) {
        try {
            if (this.started && !this.outputEnded && readFormatIfNeeded()) {
                if (this.sampleQueue2 != null) {
                    boolean processOutput;
                    boolean processInput;
                    // Both steps run on every pass, and the loop repeats while either made
                    // progress. A skipped buffer still counts as progress.
                    do {
                        processOutput = prepareDecoder() ? processOutput() : false;
                        SampleBuffer e = this.inputBuffer2;
                        if (!this.sampleQueue2.f(e) || !readSample(e)) {
                            processInput = false;
                        } else {
                            if (!shouldSkipBuffer(e)) {
                                onInputBuffer(e);
                                this.sampleQueue2.h(e);
                            }
                            processInput = true;
                        }
                    } while (processOutput | processInput);
                } else if (prepareDecoder()) {
                    boolean z;
                    do {
                        // getConfig() supplies the buffer to fill; null ends this pass.
                        SampleBuffer e2 = this.decoder.getConfig();
                        z = false;
                        if (e2 != null) {
                            if (!this.bufferPending) {
                                // In a do-while, continue jumps to the loop test. A failed read
                                // therefore exits with z false, while a skipped buffer loops again
                                // for the next one.
                                if (!readSample(e2)) {
                                    continue;
                                }
                                if (shouldSkipBuffer(e2)) {
                                    z = true;
                                    continue;
                                }
                                this.bufferPending = true;
                            }
                            boolean isFlagSet = e2.isFlagSet(4);
                            // If the decoder is not ready, bufferPending stays true and the loop
                            // exits. Otherwise output ends on a flag-4 buffer, and any other
                            // buffer keeps the loop going.
                            if (this.decoder.isReady()) {
                                this.bufferPending = false;
                                this.outputEnded = isFlagSet;
                                z = !isFlagSet;
                            }
                        }
                    } while (z);
                }
            }
        } catch (kr1 e3) {
            // Any kr1 stops rendering until s() sets started again, and the error is passed to
            // decoderFactory.reportError.
            this.started = false;
            this.decoderFactory.reportError(e3);
        }
    }
}
