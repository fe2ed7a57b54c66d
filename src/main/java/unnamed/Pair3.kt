package unnamed

import java.io.Serializable

/**
 * Two values carried together: a bundle or map entry (key, value), or a result pair.
 */
data class Pair3<out A, out B>(@JvmField val first: A, @JvmField val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
}
