/*
 * Value object pairing a surface edge with a list of output configs. Both are required, equality
 * and hash cover both, and toString prints In{...}.
 */
package unnamed;

import java.util.List;

public final class SurfaceInputConfig {
    public final Poller surfaceEdge;
    public final List outConfigs;

    public SurfaceInputConfig(Poller surfaceEdge, List outConfigs) {
        super();
        if (surfaceEdge == null) {
            ErrorReporter.report("Null surfaceEdge");
            // A null argument is reported first, and then throw null raises a
            // NullPointerException.
            throw null;
        }

        this.surfaceEdge = surfaceEdge;
        if (outConfigs == null) {
            ErrorReporter.report("Null outConfigs");
            throw null;
        }

        this.outConfigs = outConfigs;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof SurfaceInputConfig)) {
            return false;
        }

        SurfaceInputConfig config = (SurfaceInputConfig) other;
        if (!this.surfaceEdge.equals(config.surfaceEdge) || !this.outConfigs.equals(config.outConfigs)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the hash is ((surfaceEdge hash ^ 1000003) * 1000003) ^ outConfigs
        // hash, because * binds tighter than ^.
        return (this.surfaceEdge.hashCode() ^ 0xF4243) * 1000003 ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return "In{surfaceEdge=" + this.surfaceEdge + ", outConfigs=" + this.outConfigs + "}";
    }
}
