package unnamed

import java.util.Collections

/**
 * Owns the registry of live subscriptions. A subscription's job removes its item again when it
 * completes (DispatchLambda case 27 is that completion handler).
 */
class SubscriptionHolder(val registry: SubscriptionRegistry = SubscriptionRegistry())

/** The subscribed items; synchronized because jobs complete on any thread. */
class SubscriptionRegistry {
    val items: MutableList<SubscriptionItem> = Collections.synchronizedList(ArrayList())

    fun register(item: SubscriptionItem) {
        items.add(item)
    }

    fun unregister(item: SubscriptionItem) {
        items.remove(item)
    }
}

/** One subscription: the value it delivers to. */
open class SubscriptionItem(val target: Any?)
