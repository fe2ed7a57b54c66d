package unnamed;

import java.util.Random;

/**
 * The default random source before SDK 34 (AbstractRandom.SOURCE), where ThreadLocalRandom is not
 * trusted: one java.util.Random per thread, kept in a ThreadLocal.
 */
public final class LegacyRandomSource extends ThreadLocalRandomSource {
    private final ThreadLocal<Random> perThread = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random random() {
        return perThread.get();
    }
}
