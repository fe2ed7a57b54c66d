package unnamed;

/**
 * The default random source from SDK 34 on (AbstractRandom.SOURCE): the calling thread's
 * java.util.concurrent.ThreadLocalRandom, as ThreadLocalRandomSource reads it.
 */
public final class ModernRandomSource extends ThreadLocalRandomSource {
}
