package unnamed

import sun.misc.Unsafe

/** The JVM's Unsafe, for a field read and written at its offset (StateFlowImpl's state). */
object UnsafeAccess {
    @JvmField
    val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
}
