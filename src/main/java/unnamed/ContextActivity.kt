@file:JvmName("ContextActivity")

package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * The activity a view's context belongs to: views inflated in a themed or dialog context hold a
 * wrapper, so the wrappers are unwrapped until an activity shows up. Null outside an activity.
 */
fun Context.findActivity(): ComponentActivity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is ComponentActivity) return current
        current = current.baseContext
    }
    return null
}
