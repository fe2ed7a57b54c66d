/*
 * Callable whose kind, fixed by the constructor used, picks one of two jobs. Kind 0 reads an id
 * string from a cached FieldsHolder loaded from the Context. Kind 1 asks the MapController's
 * building layer to hide the given list. payload and target hold the Context and PayOrder for kind
 * 0, and the List and MapController for kind 1.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
  @Override
  public final Object call() {
      switch(this.kind) {
          case 0: {
              String result;
              try {
                  Context context = (Context) this.payload;
                  FieldsHolder holder;
                  // The class lock lets only one thread load and cache the holder. With a null
                  // context nothing is cached, so the next call tries again.
                  synchronized (ActivityUtils.class) {
                      holder = ActivityUtils.cachedHolder;
                      if (holder == null) {
                          if (context != null) {
                              holder = ActivityUtils.loadHolder(context);
                              ActivityUtils.cachedHolder = holder;
                          } else {
                              holder = null;
                          }
                      }
                  }
                  result = holder != null && !StringUtils.isEmptyString((String) holder.fourth) ? (String) holder.fourth : "ffffffffffffffffffffffff";
              } catch (Throwable error) {
                  ThreadChecks.logError((PayOrder) this.target, "third", "GetUtdidEx", error.getClass().getName());
                  result = "";
              }
              return result;
          }
          default:
              return ((MapController) this.target).buildingLayer.hideBuildings(((List) this.payload));
      }
  }

  public final byte kind;
  public final Object payload;
  public final Object target;

  public ConfigCallable(PayOrder coupon_pay, Context appContext) {
    this.kind = 0;
    this.payload = appContext;
    this.target = coupon_pay;
  }

  public ConfigCallable(MapController identity_collector, List appContext) {
    this.kind = 1;
    this.target = identity_collector;
    this.payload = appContext;
  }
}
