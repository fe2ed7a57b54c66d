package unnamed

import android.location.LocationManager

// Coroutine body that waits for a single location update from the system LocationManager
class LocationRequestSuspendLambda(
   val locationSdk: LocationSdk,
   completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
   var label: Boolean = false

   override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
      return LocationRequestSuspendLambda(locationSdk, completion)
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation?) as LocationRequestSuspendLambda)
         .invokeSuspend(Unit)
   }

   override fun invokeSuspend(result: Any?): Any? {
      if (label) {
         ResultChecks.throwOnFailure(result)
         return result
      }
      ResultChecks.throwOnFailure(result)
      val context = AppRuntime.getAppContext()
      label = true
      val continuation = CancellableContinuationHandle(1, AppRuntime.intercepted(this))
      continuation.initCancellability()
      val locationManager = context.getSystemService("location") as LocationManager
      val provider: String? = if (locationManager.isProviderEnabled("gps"))
         "gps"
      else if (locationManager.isProviderEnabled("network")) "network" else null
      if (provider == null) {
         if (DebugFlags.isEnabled()) {
            Logger3.log(3, "LocationSdk", "系统 LocationManager 无可用 Provider (GPS/Network)")
         }

         if (continuation.getState() is PendingState) {
            continuation.resumeWith(FailureResult(LocationException("无法获取位置，请确保已开启定位服务")))
         }
      } else {
         if (DebugFlags.isEnabled()) {
            Logger3.log(3, "LocationSdk", "请求系统 LocationManager 监听实时位置更新 (Provider=${provider})...")
         }

         val singleListener = SingleLocationListener(locationManager, continuation)

         try {
            locationManager.requestLocationUpdates(provider, 0L, 0.0f, singleListener, context.mainLooper)
         } catch (e: Throwable) {
            if (DebugFlags.isEnabled()) {
               Logger3.log(3, "LocationSdk", "注册系统 LocationManager 监听失败：${e.message}")
            }

            if (continuation.getState() is PendingState) {
               continuation.resumeWith(FailureResult(e))
            }
         }

         // Removes the listener again when the coroutine is cancelled
         continuation.invokeOnCancellation(SwitchingLambda(locationManager, singleListener, 24.toByte()))
      }
      val outcome = continuation.getResult()
      val suspended = CoroutineSuspendState.COROUTINE_SUSPENDED
      if (outcome === suspended) {
         return suspended
      }
      return outcome
   }
}
