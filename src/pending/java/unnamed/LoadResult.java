/*
 * Bundles the outcome of a load into one holder whose fields are set once in the constructor: a
 * time provider, the loaded items, storage metrics and a label. The items list is stored as
 * passed, not copied, so later changes by the caller show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadResult {
    public static final int NO_ERROR = 0;
    public final TimeProvider clock;
    public final List items;
    public final StorageMetrics metrics;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public LoadResult(TimeProvider clock, List items, StorageMetrics metrics, String label) {
        this.clock = clock;
        this.items = items;
        this.metrics = metrics;
        this.label = label;
    }
}
