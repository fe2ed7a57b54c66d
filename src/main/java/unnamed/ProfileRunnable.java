/*
 * Runs one deferred call on a stored target and request. Kind 0 invokes d.e, kind 1 invokes d.d,
 * and any other kind invokes d.b, each receiving target and request.
 */
package unnamed;

import com.netease.nimlib.net.a.a.d;
import com.netease.nimlib.net.a.a.e;

public final class ProfileRunnable implements Runnable {
   public final d target;
   public final e request;

   public final byte kind;

   public ProfileRunnable(d target, e request, byte kind) {
      this.kind = kind;
      this.target = target;
      this.request = request;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      e request = this.request;
      d target = this.target;
      switch (kind) {
         case 0:
            d.e(target, request);
            break;
         case 1:
            d.d(target, request);
            break;
         default:
            d.b(target, request);
      }
   }
}
