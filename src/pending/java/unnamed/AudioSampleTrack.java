/*
 * Adds sample-rate values and started/ended flags on top of CodecCapabilitiesHolder, passing both
 * constructor arguments straight to it.
 */
package unnamed;

public final class AudioSampleTrack extends CodecCapabilitiesHolder {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean isEnded;
    public boolean isStarted;
    public int sampleRate;

    public AudioSampleTrack(Object obj, byte b) {
        super(obj, b);
    }
}
