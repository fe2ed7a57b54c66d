package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * Process-wide counter for list ids that have nothing else to be told apart by (NearByResponse
 * cards without a user); each draw gives a new number.
 */
object IdSequence {
    @JvmField
    val counter = AtomicLong()
}
