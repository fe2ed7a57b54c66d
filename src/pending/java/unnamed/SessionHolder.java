/*
 * Bundles a session's config and time source with a 64-byte BitReader buffer and three flags that
 * start out false.
 */
package unnamed;

public final class SessionHolder {
   public final SessionConfig config;
   public final TimeSource timeSource;
   public final BitReader buffer;

   public boolean finished;

   public boolean hasPendingRead;

   public boolean hasPendingWrite;
   public SessionHolder(SessionConfig config, TimeSource timeSource) {
      this.config = config;
      this.timeSource = timeSource;
      this.buffer = new BitReader(new byte[64], 64);
   }
}
