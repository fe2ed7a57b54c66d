package unnamed

import java.util.concurrent.TimeUnit

internal object TimeoutWatchdog {

    // PriorityThread's watchdog loop calls this, with the lock held; an interrupt restarts its wait.
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): TimeoutNode? = takeNextTimedOut()

    /**
     * Removes the next timed-out node from the queue and returns it, returns the idle sentinel
     * once the queue has stayed empty for too long, or null if nothing has timed out yet.
     */
    fun takeNextTimedOut(): TimeoutNode? {
        // The heap is 1-based, so slot 1 always holds the node with the earliest deadline.
        val node = TimeoutNode.queue.heap[1]

        if (node == null) {
            val startNanos = System.nanoTime()
            TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // await can return early on a signal, so the elapsed time is measured rather than
            // trusted before giving up.
            return if (TimeoutNode.queue.heap[1] == null &&
                System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS) {
                // The condition has timed out and the queue has stayed empty for too
                // long. The watchdog must exit!
                TimeoutNode.idleSentinel
            } else {
                null // The queue is still empty. Return to waiting for a node.
            }
        }

        val remainingNanos = node.remainingNanos(System.nanoTime())

        if (remainingNanos > 0) {
            // The head of the queue hasn't timed out yet. Await that.
            TimeoutNode.condition.await(remainingNanos, TimeUnit.NANOSECONDS)
            return null
        }

        // The head of the queue has timed out. Remove it.
        TimeoutNode.queue.remove(node)
        TimeoutNode.setState(node, 2)

        return node
    }

    /**
     * Schedules the node's timeout and adds it to the queue, starting the watchdog thread if it
     * isn't running yet. The watchdog is signalled when the node becomes the head of the queue.
     */
    fun scheduleTimeout(node: TimeoutNode) {
        // The sentinel doubles as the "watchdog started" flag; the daemon thread never keeps the
        // process alive on its own.
        if (TimeoutNode.idleSentinel == null) {
            TimeoutNode.idleSentinel = TimeoutNode()
            val watchdogThread = PriorityThread("Okio Watchdog")
            watchdogThread.isDaemon = true
            watchdogThread.start()
        }
        node.setTimeoutAt()

        val queue = TimeoutNode.queue
        val size = queue.size + 1
        queue.size = size
        val array = queue.heap
        // The heap is 1-based, so grow it once the last slot is taken
        if (size == array.size) {
            val grown = arrayOfNulls<TimeoutNode>(size * 2)
            array.copyInto(grown)
            queue.heap = grown
        }
        queue.siftUp(node, size)
        val index = node.index
        // Only a new head changes when the watchdog must wake, so other insertions need no signal.
        if (index == 1) {
            TimeoutNode.condition.signal()
        }
    }
}
