/*
 * Coroutine continuation for LocationProvider.locateWithAmap. Resuming stores the result, sets the
 * sign bit of state, and re-enters that method with this object so it can continue from its saved
 * step.
 */
package unnamed;

import com.amap.api.location.AMapLocationClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
  public Object result;
  public int state;

  public LocationContinuation(LocationProvider regionManager, ContinuationImpl continuation) {
    super(continuation);
    this.provider = regionManager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= 0x80000000;
    return this.provider.locateWithAmap(null, this);
  }

  public final LocationProvider provider;
  public AMapLocationClient locationClient;
}
