/*
 * Exposes a chain's processors, output and active flag, plus setters for the channel map and
 * volume.
 */
package unnamed;

public interface ProcessorChain {
    boolean isActive();

    ShapeAppearanceBuilder setChannelMap(int[] channelMap);

    ShapeAppearanceBuilder setVolume(float volume);

    ShapeAppearanceBuilder[] getProcessors();

    ShapeAppearanceBuilder getOutput();
}
