/*
 * Base type carrying a fixed label that toString returns unchanged.
 */
package unnamed;

public abstract class NamedToken {
    public final String label;

    public NamedToken(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
