/*
 * Pairs a fixed key with a replaceable label and a count kept in an AtomicInteger, so threads can
 * change the count without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountedEntry {
    public final AtomicInteger count;
    public String label;
    public final String key;

    public CountedEntry(String key, String label, int count) {
        this.key = key;
        this.label = label;
        this.count = new AtomicInteger(count);
    }
}
