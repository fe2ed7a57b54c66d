/*
 * Subclass of bs whose overrides all do nothing: c and u return 0, k returns null, and n ignores
 * every argument.
 */
package unnamed;

import java.util.List;

public final class EmptyTrack extends bs {
    public EmptyTrack(int i, SampleTrack group, int[] tracks) {
        super(i, group, tracks);
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final Object k() {
        return null;
    }

    @Override
    public final void n(long position, long buffered, long available, List queue, ChunkInfo[] chunks) {
    }

    @Override
    public final int u() {
        return 0;
    }
}
