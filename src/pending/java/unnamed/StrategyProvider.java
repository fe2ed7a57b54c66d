package unnamed;

// Picks the cache strategy for a cache mode.
public interface StrategyProvider {
    CacheStrategy getStrategy(CacheMode mode);
}
