/*
 * Gives each thread its own ThreadSource, created lazily as a ThreadBoundInstance bound to that
 * thread and reused on every later call from it.
 */
package unnamed;

public abstract class ThreadLocalProvider {
   public static final ThreadLocal currentHolder = new ThreadLocal<>();

   public static ThreadSource current() {
      ThreadLocal holder = currentHolder;
      ThreadSource source = (ThreadSource) holder.get();
      if (source == null) {
         source = new ThreadBoundInstance(Thread.currentThread());
         holder.set(source);
      }

      return source;
   }
}
