/*
 * Immutable record pairing an int size with a long timestamp and an expired flag.
 */
package unnamed;

public final class CacheStamp {

    public final long timestamp;

    public final boolean expired;

    public final int size;

    public CacheStamp(int size, long timestamp, boolean expired) {
        this.timestamp = timestamp;
        this.expired = expired;
        this.size = size;
    }

}
