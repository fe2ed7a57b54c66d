/*
 * Mutable holder pairing an enabled flag with a float ratio.
 */
package unnamed;

public final class Settings2 {
    public boolean enabled;
    public float ratio;
}
