/*
 * Holds a manager, a download type, two ints, a target and a kind byte, and when onCallback fires
 * it forwards all of them, with the result, to one of two static methods on the manager's class.
 * The kind picks the method: zero selects a, and any other value selects c. Every field is final
 * and set once in the constructor, so an instance always routes to the same method.
 */
package unnamed;

import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nimlib.d.a_2;

import java.io.Serializable;

public final class FcsDownloadCallback implements a_2, Serializable {
   public final byte kind;
   public final com.netease.nimlib.biz.b.a manager;
   public final HAvailableFCSDownloadType downloadType;
   public final int primaryValue;
   public final int secondaryValue;
   public final com.netease.nimlib.biz.b.f target;

   public FcsDownloadCallback(com.netease.nimlib.biz.b.a manager, HAvailableFCSDownloadType downloadType, int primaryValue, int secondaryValue, com.netease.nimlib.biz.b.f target, byte kind) {
      this.kind = kind;
      this.manager = manager;
      this.downloadType = downloadType;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.target = target;
   }

   @Override
   public final void onCallback(Object result) {
      if (this.kind != 0) {
         com.netease.nimlib.biz.b.a manager = this.manager;
         HAvailableFCSDownloadType downloadType = this.downloadType;
         int primaryValue = this.primaryValue;
         int secondaryValue = this.secondaryValue;
         com.netease.nimlib.biz.b.f target = this.target;
         // The result must be a Boolean or null; any other object throws ClassCastException here,
         // before either method is called.
         com.netease.nimlib.biz.b.a.c(manager, downloadType, primaryValue, secondaryValue, target, (Boolean) result);
      } else {
         com.netease.nimlib.biz.b.a manager = this.manager;
         HAvailableFCSDownloadType downloadType = this.downloadType;
         int primaryValue = this.primaryValue;
         int secondaryValue = this.secondaryValue;
         com.netease.nimlib.biz.b.f target = this.target;
         com.netease.nimlib.biz.b.a.a(manager, downloadType, primaryValue, secondaryValue, target, (Boolean) result);
      }
   }
}
