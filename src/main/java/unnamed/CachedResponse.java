/*
 * Immutable record of a name, a timestamp and two lists; the constructor stores the lists behind
 * unmodifiable views, so they cannot be changed through these fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CachedResponse {
    public final String name;
    public final long timestamp;
    public final List items;
    public final List extraItems;

    public CachedResponse(String str, long j, ArrayList arrayList, List list) {
        this.name = str;
        this.timestamp = j;
        this.items = Collections.unmodifiableList(arrayList);
        this.extraItems = Collections.unmodifiableList(list);
    }
}
