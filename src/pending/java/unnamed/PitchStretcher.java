/*
 * Changes the speed and pitch of interleaved audio frames held in a StretchEngine's buffers.
 * processChunk reads inputCount frames already placed in the engine's input buffer and finds a
 * pitch period in each window. It then drops or repeats that period by overlap-adding, which
 * changes the duration by the factor speed/pitch, and appends the result at outputCount. Next it
 * resamples the newly produced frames by pitch times rateScale, staging them in the pitch buffer
 * and stepping a rational phase. fraction, pendingGap, lastPeriod and the phase counters carry
 * state from one call to the next.
 */
package unnamed;

public final class PitchStretcher {

    /**
     * Rounding remainder of the last computed skip, insert or gap length; it is added to the next
     * one so lengths do not drift.
     */
    public double fraction;
    /**
     * Frames staged in the pitch buffer for resampling. Each resampling pass stops one frame
     * short, so the last frame is kept here for the next call.
     */
    public int tailCount;
    /**
     * Input frames stepped in the current resampling cycle; it wraps to 0 when it reaches the
     * reduced source rate.
     */
    public int phaseNumerator;
    /**
     * Output frames emitted in the current resampling cycle; it is reset together with
     * phaseNumerator.
     */
    public int phaseDenominator;
    /**
     * Frames still to copy straight through before the next period search; it is set only when the
     * stretch factor is between 0.5 and 2.
     */
    public int pendingGap;
    public int outputCount;
    public int inputCount;
    /**
     * The period found in the previous window, used instead of the new one when the engine prefers
     * the previous period.
     */
    public int lastPeriod;
    public final StretchEngine engine;
    public final int sampleRate;
    public final int channels;
    public final float speed;
    public final float pitch;
    public final float rateScale;
    public final int minPeriod;
    public final int maxPeriod;
    public final int bufferSize;

    public PitchStretcher(int sampleRate, int channels, float speed, float pitch, int outputSampleRate, boolean passThrough) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.speed = speed;
        this.pitch = pitch;
        // Ratio of input to output sample rate; for example, 48000 to 44100 gives about 1.088.
        this.rateScale = ((float) sampleRate) / outputSampleRate;
        // The period search is limited to the periods of 400 Hz to 65 Hz tones; at 44100 that is
        // 110 to 678 frames.
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        // Two maximum periods, 1356 frames at 44100. processChunk stretches only when at least
        // this many input frames are buffered.
        this.bufferSize = maxPeriod * 2;
        // OverlapEngine's input, output and pitch buffers hold bufferSize frames times channels
        // samples, while its downsample buffer holds bufferSize samples.
        if (passThrough) {
            this.engine = new PassThroughEngine(this);
        } else {
            OverlapEngine overlapEngine = new OverlapEngine();
            overlapEngine.owner = this;
            overlapEngine.downsampleBuffer = new short[bufferSize];
            int scaledBufferSize = bufferSize * channels;
            overlapEngine.inputBuffer = new short[scaledBufferSize];
            overlapEngine.outputBuffer = new short[scaledBufferSize];
            overlapEngine.pitchBuffer = new short[scaledBufferSize];
            this.engine = overlapEngine;
        }
    }

    /**
     * Converts frame counts to sample offsets by multiplying by channels. In stereo, sourceOffset
     * 10, frameCount 5 and outputCount 100 copy 10 samples from index 20 to index 200.
     */
    public final void emitSamples(int sourceOffset, int frameCount) {
        StretchEngine engine = this.engine;
        engine.ensureOutputCapacity(frameCount);
        Object inputArray = engine.getInputBuffer();
        Object outputArray = engine.getOutputBuffer();
        int offset = outputCount * channels;
        int srcOffset = sourceOffset * channels;
        System.arraycopy(inputArray, srcOffset, outputArray, offset, channels * frameCount);
        outputCount += frameCount;
    }

    public final void processChunk() {
        int originalOutputCount = outputCount;
        // alpha is the duration factor, and resampleRate is applied afterwards. Speed 1 with pitch
        // 2 gives alpha 0.5: the audio is stretched to twice its length and then resampled at 2
        // times rateScale.
        float alpha = speed / pitch;
        float resampleRate = pitch * rateScale;
        int sampleRate = this.sampleRate;
        StretchEngine engine = this.engine;
        int channels = this.channels;
        // The tolerance is about 1e-5 around 1, so float rounding of speed/pitch still takes the
        // copy path.
        if (((double) alpha <= 1.0000100135803223) && ((double) alpha >= 0.9999899864196777)) {
            // Speed is effectively 1: pass the input straight through.
            emitSamples(0, inputCount);
            inputCount = 0;
        } else {
            int available = inputCount;
            int bufferSize = this.bufferSize;
            // With fewer than bufferSize frames buffered, nothing is stretched, and the frames
            // wait in the input buffer for a later call.
            if (available >= bufferSize) {
                int sourceOffset = 0;
                do {
                    if (pendingGap > 0) {
                        // At most bufferSize frames are copied per iteration, so a long gap
                        // spreads over several iterations and calls.
                        int gapChunk = Math.min(bufferSize, pendingGap);
                        emitSamples(sourceOffset, gapChunk);
                        pendingGap -= gapChunk;
                        sourceOffset += gapChunk;
                    } else {
                        // The coarse search targets about 4000 Hz: at 44100 the factor is 11, so
                        // periods of 110/11 = 10 to 678/11 = 61 samples are searched.
                        int downsampleFactor = sampleRate > 4000 ? sampleRate / 4000 : 1;
                        int max = maxPeriod;
                        int min = minPeriod;
                        int period;

                        // Mono audio at the full rate can be searched directly, without the
                        // downsample buffer.
                        if (channels == 1 && downsampleFactor == 1) {
                            period = engine.findPitchPeriod(sourceOffset, min, max);
                        } else {
                            engine.downsample(sourceOffset, downsampleFactor);
                            period = engine.findDownsampledPeriod(min / downsampleFactor, max / downsampleFactor);
                            if (downsampleFactor != 1) {
                                // Refine the coarse period around its full-rate position.
                                int scaledPeriod = period * downsampleFactor;
                                int margin = downsampleFactor * 4;
                                int lowerBound = scaledPeriod - margin;
                                int upperBound = scaledPeriod + margin;
                                if (lowerBound >= min) {
                                    min = lowerBound;
                                }
                                if (upperBound <= max) {
                                    max = upperBound;
                                }
                                if (channels == 1) {
                                    period = engine.findPitchPeriod(sourceOffset, min, max);
                                } else {
                                    // For multichannel audio, the downsample buffer is refilled at
                                    // factor 1 before the refined search.
                                    engine.downsample(sourceOffset, 1);
                                    period = engine.findDownsampledPeriod(min, max);
                                }
                            }
                        }

                        int usedPeriod;
                        // The choice is made before updatePeriodState runs. lastPeriod always
                        // records the newly found period, even when the previous one is used.
                        if (engine.prefersPreviousPeriod()) {
                            usedPeriod = lastPeriod;
                        } else {
                            usedPeriod = period;
                        }
                        engine.updatePeriodState();
                        lastPeriod = period;

                        double previousFraction = fraction;
                        // Speeding up. With alpha 1.5 and period 200, exact is 200, so pendingGap
                        // is 200 and skipCount is 200: 200 frames are blended from 400 inputs,
                        // then 200 more are copied, giving 400 out for 600 in, a ratio of 1.5.
                        // With alpha 3, skipCount is 100 and 300 frames are consumed.
                        if ((double) alpha > 1.0) {
                            int skipCount;
                            if ((double) alpha >= 2.0) {
                                double exact = usedPeriod / ((double) alpha - 1.0) + previousFraction;
                                skipCount = (int) Math.round(exact);
                                fraction = exact - skipCount;
                            } else {
                                double exact = (2.0 - (double) alpha) * usedPeriod / ((double) alpha - 1.0) + previousFraction;
                                pendingGap = (int) Math.round(exact);
                                fraction = exact - pendingGap;
                                skipCount = usedPeriod;
                            }

                            engine.ensureOutputCapacity(skipCount);
                            engine.overlapAdd(skipCount, this.channels, outputCount, sourceOffset, sourceOffset + usedPeriod);
                            outputCount += skipCount;
                            sourceOffset += usedPeriod + skipCount;
                        } else {
                            int insertCount;
                            if ((double) alpha < 0.5) {
                                double exact = usedPeriod * (double) alpha / (1.0 - (double) alpha) + previousFraction;
                                insertCount = (int) Math.round(exact);
                                fraction = exact - insertCount;
                            } else {
                                double exact = ((2.0 * (double) alpha) - 1.0) * usedPeriod / (1.0 - (double) alpha) + previousFraction;
                                pendingGap = (int) Math.round(exact);
                                fraction = exact - pendingGap;
                                insertCount = usedPeriod;
                            }

                            int produced = usedPeriod + insertCount;
                            engine.ensureOutputCapacity(produced);
                            Object srcArray = engine.getInputBuffer();
                            int offset = sourceOffset * channels;
                            Object dstArray = engine.getOutputBuffer();
                            int index = outputCount * channels;
                            System.arraycopy(srcArray, offset, dstArray, index, usedPeriod * channels);
                            engine.overlapAdd(insertCount, this.channels, outputCount + usedPeriod, usedPeriod + sourceOffset, sourceOffset);
                            outputCount += produced;
                            sourceOffset += insertCount;
                        }
                    }
                } while (sourceOffset + bufferSize <= available);

                // Unconsumed frames are moved to the start of the input buffer so the next call
                // continues from them.
                int remaining = inputCount - sourceOffset;
                System.arraycopy(engine.getInputBuffer(), sourceOffset * channels, engine.getInputBuffer(), 0, remaining * channels);
                inputCount = remaining;
            }
        }

        // Resampling is skipped when the rate is exactly 1 or when this call produced no new
        // frames.
        if (resampleRate == 1.0F) {
            return;
        }
        if (outputCount == originalOutputCount) {
            return;
        }
        // Resample the newly produced frames; reduce the rate ratio first.
        long targetRate = (long) (sampleRate / resampleRate);
        long sampleRateCopy = sampleRate;

        while (targetRate != 0 && sampleRateCopy != 0 && targetRate % 2 == 0 && sampleRateCopy % 2 == 0) {
            targetRate /= 2;
            sampleRateCopy /= 2;
        }
        // The new frames move to the pitch buffer after the kept tail frame, and outputCount is
        // rewound so the resampled frames overwrite them.
        int newFrames = this.outputCount - originalOutputCount;
        engine.ensurePitchCapacity(newFrames);
        System.arraycopy(engine.getOutputBuffer(), originalOutputCount * channels, engine.getPitchBuffer(), tailCount * channels, newFrames * channels);

        outputCount = originalOutputCount;
        tailCount += newFrames;

        // For each input step i, frames are emitted while phaseDenominator * src stays below
        // (phaseNumerator + 1) * target. With src 2 and target 1: step 0 emits one frame, and step
        // 1 emits none and wraps, so 2 inputs give 1 output. On wrap, phaseDenominator equals
        // targetRate, which is passed to k92.w.
        for (int i13 = 0; i13 < tailCount - 1; i13++) {
            long weight = phaseNumerator + 1L;
            long position = phaseDenominator;
            while (weight * targetRate > position * sampleRateCopy) {
                engine.ensureOutputCapacity(1);
                engine.interpolateFrame(i13, sampleRateCopy, targetRate);
                phaseDenominator++;
                outputCount++;
                weight = phaseNumerator + 1L;
                position = phaseDenominator;
            }
            phaseNumerator = (int) weight;
            if (weight == sampleRateCopy) {
                phaseNumerator = 0;
                k92.w((long) phaseDenominator == targetRate);
                phaseDenominator = 0;
            }
        }

        // All staged frames but the last are consumed; the last frame moves to the front, leaving
        // tailCount at 1.
        int remaining2 = tailCount - 1;
        if (remaining2 == 0) {
            return;
        }

        Object fixedSlot3 = engine.getPitchBuffer();

        int srcPos2 = remaining2 * channels;

        Object fixedSlot4 = engine.getPitchBuffer();

        int length2 = (tailCount - remaining2) * channels;

        System.arraycopy(fixedSlot3, srcPos2, fixedSlot4, 0, length2);
        tailCount -= remaining2;
    }
}
