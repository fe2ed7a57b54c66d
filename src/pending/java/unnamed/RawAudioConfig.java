/*
 * Immutable description of an audio path: input and output formats, channel count, sample rate,
 * mixer, processor chain, timing and tag. withMixer returns a copy differing only in mixer,
 * leaving the original unchanged.
 */
package unnamed;

import java.util.Objects;

public final class RawAudioConfig {
    public final androidx.media3.common.Format inputFormat;
    public final androidx.media3.common.Format outputFormat;
    public final int channelCount;
    public final int sampleRate;
    public final AudioMixer mixer;
    public final AudioProcessorChain dsp;
    public final Timeline timing;
    public final Object tag;

    public RawAudioConfig(androidx.media3.common.Format inputFormat, androidx.media3.common.Format outputFormat, int channelCount, int sampleRate, AudioMixer mixer, AudioProcessorChain dsp, Timeline timing, Object tag) {
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.mixer = mixer;
        this.dsp = dsp;
        this.timing = timing;
        this.tag = tag;
    }

    public final RawAudioConfig withMixer(AudioMixer mixer) {
        return new RawAudioConfig(this.inputFormat, this.outputFormat, this.channelCount, this.sampleRate, mixer, this.dsp, this.timing, this.tag);
    }

    public final boolean isRawAudio() {
        // Objects.equals returns false when the input format's p field is null rather than
        // throwing; inputFormat itself must be non-null.
        return Objects.equals(this.inputFormat.p, "audio/raw");
    }
}
