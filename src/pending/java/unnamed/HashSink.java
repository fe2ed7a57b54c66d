/*
 * Pairs a MessageDigest with one HashState made per instance; getOutput returns that same
 * HashState on every call.
 */
package unnamed;

import java.security.MessageDigest;

public final class HashSink implements HashSinkInterface {
   public final HashState hashState = new HashState();
   public final MessageDigest digest;

   public HashSink(MessageDigest digest) {
      this.digest = digest;
   }

   @Override
   public final HashState getOutput() {
      return this.hashState;
   }
}
