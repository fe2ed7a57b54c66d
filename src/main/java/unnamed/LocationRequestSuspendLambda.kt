/*
 * The suppressions let the class extend SuspendLambda and use CancellableContinuationImpl members
 * that are otherwise not visible. On its first run invokeSuspend chooses GPS, or else network,
 * registers a SingleLocationListener on the main looper and hands it a cancellable continuation.
 * It then returns COROUTINE_SUSPENDED or a result that is already settled. A later call, after
 * resumption, only checks and returns the delivered value. Cancellation removes the listener
 * through the registered handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.location.LocationManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuationImpl

// Coroutine body that waits for a single location update from the system LocationManager
class LocationRequestSuspendLambda(
   val locationSdk: LocationProvider,
   completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
   /**
    * False until the request is set up; true means this call is a resumption, so the resumed value
    * is returned as it is.
    */
   var label: Boolean = false

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return LocationRequestSuspendLambda(locationSdk, completion)
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (this.create(p1, p2 as Continuation<*>) as LocationRequestSuspendLambda)
         .invokeSuspend(Result.success(Unit))
   }

   override fun invokeSuspend(resumed: Result<Any?>): Any? {
      val result = resumed.value
      if (label) {
         CoroutineHelpers.checkResumeResult(result)
         return result
      }
      CoroutineHelpers.checkResumeResult(result)
      val context = ByteEncoder.getApp()
      label = true
      // Wraps this coroutine's intercepted continuation, and initCancellability ties it to the
      // coroutine's Job so that cancellation reaches it before any handler is added.
      val continuation = CancellableContinuationImpl(intercepted(), 1)
      continuation.initCancellability()
      val locationManager = context.getSystemService("location") as LocationManager
      // GPS wins when both providers are enabled; null means neither is, and the coroutine fails
      // with LocationException instead of waiting.
      val provider: String? = if (locationManager.isProviderEnabled("gps"))
         "gps"
      else if (locationManager.isProviderEnabled("network")) "network" else null
      if (provider == null) {
         if (StringResources.isDebug()) {
            Logger3.log(3, "LocationSdk", "系统 LocationManager 无可用 Provider (GPS/Network)")
         }

         // isActive stops the continuation from being resumed a second time once it has already
         // completed or been cancelled.
         if (continuation.isActive) {
            continuation.resumeWith(Result.failure(LocationException("无法获取位置，请确保已开启定位服务")))
         }
      } else {
         if (StringResources.isDebug()) {
            Logger3.log(3, "LocationSdk", "请求系统 LocationManager 监听实时位置更新 (Provider=${provider})...")
         }

         val singleListener = SingleLocationListener(locationManager, continuation)

         try {
            // Zero minimum time and distance take updates as fast as the provider sends them, with
            // callbacks on the main looper; any throw from registration, such as a permission
            // error, fails the coroutine below.
            locationManager.requestLocationUpdates(provider, 0L, 0.0f, singleListener, context.mainLooper)
         } catch (e: Throwable) {
            if (StringResources.isDebug()) {
               Logger3.log(3, "LocationSdk", "注册系统 LocationManager 监听失败：${e.message}")
            }

            if (continuation.isActive) {
               continuation.resumeWith(Result.failure(e))
            }
         }

         // Removes the listener again when the coroutine is cancelled
         continuation.invokeOnCancellation(SwitchingLambda(locationManager, singleListener, 24.toByte()))
      }
      // Gives COROUTINE_SUSPENDED while nothing has resumed the continuation; if a failure branch
      // above already resumed it, getResult throws that exception right away.
      val outcome = continuation.getResult()
      val suspended = COROUTINE_SUSPENDED
      if (outcome === suspended) {
         return suspended
      }
      return outcome
   }
}
