package unnamed

import android.os.IBinder
import java.lang.reflect.Method

/**
 * ActivityThread's performStopActivity, looked up by reflection for TaskDispatcher3 kind 1 (the
 * stop step of an activity recreation on API 26-27): the form that takes a reason string when the
 * platform has it, else the two-argument form. A failed lookup of the reason form leaves it null.
 */
object RecreationMethods {
    private val activityThread: Class<*>? = runCatching { Class.forName("android.app.ActivityThread") }.getOrNull()

    val stopWithReason: Method? = lookup(IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)

    // Only read when the reason form is missing; a missing method throws here, inside the caller's try.
    val stopActivity: Method
        get() = lookup(IBinder::class.java, Boolean::class.javaPrimitiveType!!)!!

    private fun lookup(vararg parameterTypes: Class<*>): Method? = runCatching {
        activityThread?.getDeclaredMethod("performStopActivity", *parameterTypes)?.apply { isAccessible = true }
    }.getOrNull()
}
