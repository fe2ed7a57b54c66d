/*
 * Immutable value holder for six audio settings: codec, media type, bitrate, sample rate, channel
 * count and profile. equals, hashCode and toString all work from the field values. The constructor
 * never stores a null media type, so the other methods call mediaType's methods without a null
 * check.
 */
package unnamed;

public final class AudioProfileProxy {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    /**
     * A null mediaType is passed to ErrorReporter, and if that returns, throw null raises a
     * NullPointerException, so no instance is ever built with it.
     */
    public AudioProfileProxy(String mediaType, int codec, int bitrate, int sampleRate, int channels, int profile) {
        this.codec = codec;
        if (mediaType != null) {
            this.mediaType = mediaType;
            this.bitrate = bitrate;
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.profile = profile;
            return;
        }
        ErrorReporter.report("Null mediaType");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioProfileProxy) {
            AudioProfileProxy audioProfileProxy = (AudioProfileProxy) obj;
            return this.codec == audioProfileProxy.codec && this.mediaType.equals(audioProfileProxy.mediaType) && this.bitrate == audioProfileProxy.bitrate && this.sampleRate == audioProfileProxy.sampleRate && this.channels == audioProfileProxy.channels && this.profile == audioProfileProxy.profile;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them: start with codec ^ 1000003,
        // then repeatedly multiply by 1000003 and XOR the next field, with int overflow wrapping.
        // Equal objects therefore always hash equally.
        return ((((((((((this.codec ^ 1000003) * 1000003) ^ this.mediaType.hashCode()) * 1000003) ^ this.bitrate) * 1000003) ^ this.sampleRate) * 1000003) ^ this.channels) * 1000003) ^ this.profile;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioProfileProxy{codec=");
        sb.append(this.codec);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", profile=");
        return TextConcat.appendBoth(String.valueOf(this.profile), "}", sb);
    }
}
