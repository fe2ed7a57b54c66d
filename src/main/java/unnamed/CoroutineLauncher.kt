package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the app's suspend blocks (classes implementing Function2(scope, continuation)) in a
 * scope or on a context, and the device checks that decide whether background work may run.
 */
object CoroutineLauncher {
    /**
     * Bit 1 of defaults stands for no context (EmptyCoroutineContext), bit 2 for the default
     * start, as the callers that leave those arguments out pass them.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        defaults: Int = 0
    ): Job {
        val launchContext = if (defaults and 1 != 0) EmptyCoroutineContext else context!!
        val launchStart = if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!
        @Suppress("UNCHECKED_CAST")
        return scope.launch(launchContext, launchStart, block as suspend CoroutineScope.() -> Unit)
    }

    /** The same start for the Kotlin-typed blocks (suspend (CoroutineScope) -> Any?). */
    @JvmName("launchSuspend")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend (CoroutineScope) -> Any?
    ): Job = scope.launch(context, start) { block(this) }

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, launchTask: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withContext(context, launchTask as suspend CoroutineScope.() -> Any?)
    }

    @JvmStatic
    fun isLocationGranted(): Boolean {
        val app = AppUtils.getApplication()
        return app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = AppUtils.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
