/*
 * Declares a tick callback that receives a continuation, and by default hands delayed scheduling
 * to the shared Scheduler instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public interface TimeListener {
   default DisposableRef scheduleAt(long delayMillis, Clock2 clock2, CoroutineContext scope) {
      return Scheduler.instance.scheduleAt(delayMillis, clock2, scope);
   }
   void onTick(long count, CancellableContinuation continuation);
}
