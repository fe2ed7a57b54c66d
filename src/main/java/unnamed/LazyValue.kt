package unnamed

/**
 * A value made by its initializer on the first read, once, under a lock; later reads return the
 * same object.
 */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> {
    private var initializer: (() -> Any?)? = initializer
    private var result: Any? = UNSET

    override val value: Any?
        get() = synchronized(this) {
            if (result === UNSET) {
                result = initializer!!()
                // the initializer is dropped so that what it captured can be collected
                initializer = null
            }
            result
        }

    override fun isInitialized(): Boolean = synchronized(this) { result !== UNSET }

    private object UNSET
}
