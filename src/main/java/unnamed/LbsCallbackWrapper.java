/*
 * Adapts an a_2 callback to one of two static methods on the LBS request class e. The type byte
 * chooses the method, and the stored request and native callback are passed along with the result.
 */
package unnamed;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.d.a_2;

import java.io.Serializable;

public final class LbsCallbackWrapper implements a_2, Serializable {
   public final byte type;
   public final com.netease.nimlib.push.net.lbs.e lbsRequest;
   public final NativeHighAvailableGetLbsResponseCallback callback;

   public LbsCallbackWrapper(com.netease.nimlib.push.net.lbs.e lbsRequest, NativeHighAvailableGetLbsResponseCallback callback, byte type) {
      this.type = type;
      this.lbsRequest = lbsRequest;
      this.callback = callback;
   }

   @Override
   public final void onCallback(Object isForbidden) {
      // Type 0 goes to e.a, and any other value, 1 for example, goes to e.f. The argument is cast
      // to Boolean, so an object of another type throws ClassCastException.
      switch (type) {
         case 0 -> com.netease.nimlib.push.net.lbs.e.a(lbsRequest, callback, (Boolean) isForbidden);
         default -> com.netease.nimlib.push.net.lbs.e.f(lbsRequest, callback, (Boolean) isForbidden);
      }

   }
}
