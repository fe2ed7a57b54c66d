/*
 * Base for media3 metadata entries that carry one label string, which toString returns.
 */
package unnamed;

public abstract class LabeledBase implements androidx.media3.common.Metadata.Entry {
    public final String label;

    @Override
    public String toString() {
        return this.label;
    }

    public LabeledBase(String label) {
        this.label = label;
    }
}
