/*
 * Holds one FrameConfig, set once in the constructor and never replaced.
 */
package unnamed;

public final class ConfigHolder3 {
    public final FrameConfig frame;

    public ConfigHolder3(FrameConfig frameConfig) {
        this.frame = frameConfig;
    }
}
