/*
 * Immutable wrapper that carries one MediaSource reference.
 */
package unnamed;

public final class SourceHolder {
    public final MediaSource source;

    public SourceHolder(final MediaSource source) {
        this.source = source;
    }
}
