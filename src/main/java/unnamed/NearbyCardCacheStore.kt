package unnamed

/**
 * The nearby cards' cache, made once per process; [isHighPerformance] tells it whether the
 * device can afford to keep more of them.
 */
class NearbyCardCacheStore(
    val isHighPerformance: Boolean,
)
