/*
 * Holds two ints and an enabled flag and never changes them. DEFAULT is 0, 0, disabled, and
 * ofPrimary(n) gives n with secondary -1, also disabled.
 */
package unnamed;

public final class ResolutionSpec
{
    public static final ResolutionSpec DEFAULT;
    public final boolean enabled;
    public final int primary;
    public final int secondary;
    
    static {
        DEFAULT = new ResolutionSpec(0, 0, false);
    }
    
    public ResolutionSpec(final int primary, final int secondary, final boolean enabled) {
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public static ResolutionSpec ofPrimary(final int n) {
        return new ResolutionSpec(n, -1, false);
    }
}
