package unnamed

/**
 * The case R8 merged into ActionRunnable2 that is not the app's: the default, a library's active
 * flag set on the main thread with its change listener (no app code builds that kind). They drive the libraries' private state and have no
 * public form, so they wait here beside the library copies, lines unchanged. ActionRunnable2
 * keeps the app kinds.
 */
class ActionRunnable2Library(val kind: Byte, val target: Any, var flag: Boolean) : Runnable {

    /** Kinds 0, 1 and 2 are ActionRunnable2's; here they do nothing. */
    override fun run() {
        when (kind.toInt()) {
            0, 1, 2 -> {}
            else -> {
                val gs1 = target as SettingsBinding
                val z = flag
                MediaUtils2.assertMainThread()
                val holder = gs1.state as ActiveStateHolder
                val wasActive = holder.active
                holder.active = z
                // The listener fires only when the value changes, so setting the same value twice
                // notifies once.
                if (wasActive != z) {
                    (holder.listener as ActiveListener).onActiveChanged(z)
                }
            }
        }
    }
}
