package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.CoroutineContext

class StateFlowImpl(initial: Any?) : SlotBase<StateSlot>(),
    FlowSource, CoroutineInvoker2, StateReader, FlowBridge {
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    // Read and written only through UnsafeAccess at stateOffset
    @Volatile
    private var `_state$volatile`: Any? = initial

    override fun createSlot() = StateSlot()

    override fun createSlotArray(): Array<StateSlot?> = arrayOfNulls(2)

    override suspend fun collectFlow(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val job = coroutineContext[Job]
            // Stored states are never null, because null is kept as NULL_VALUE. So null here means
            // nothing has been emitted yet, and the first state is always emitted.
            var oldState: Any? = null // previously emitted T!! | NULL
            while (true) {
                val newState = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
                job?.ensureActive()
                // Values equal by equals() are conflated and not re-emitted.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL_VALUE) null else newState)
                    oldState = newState
                }
                // Note: if the wait is cancelled, it bails out of this loop and calls freeSlot
                if (slot.state.getAndSet(SLOT_PENDING) !== SLOT_IDLE) {
                    // Wait for the next update unless one arrived meanwhile
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (!slot.state.compareAndSet(SLOT_PENDING, cont)) {
                            // The CAS fails if notifySlot has meanwhile moved the slot from
                            // pending to idle. In that case a new value is already there, so
                            // resume at once instead of suspending.
                            if (slot.state.get() !== SLOT_PENDING) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        // Never suspends; setting the value is all it does.
        return this.setValue(value)
    }

    fun getValue(): Any? {
        val stateVal = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
        return if (stateVal === NULL_VALUE) null else stateVal
    }

    fun setValue(value: Any?) {
        // A null expect makes the update unconditional.
        this.compareAndSetValue(null, value ?: NULL_VALUE)
    }

    fun compareAndSetValue(expect: Any?, update: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateSlot?>?
        // CAS supports concurrent attempts to update the value
        synchronized(this) {
            val oldState = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
            if (expect != null && oldState != expect) return false // CAS support
            // This is an equals check, so an equal but distinct instance is not stored and wakes
            // no collector.
            if (oldState == update) return true // Don't do anything is value is the same
            UnsafeAccess.unsafe.putObjectVolatile(this, stateOffset, update) // Updating value
            curSequence = sequence
            if (curSequence and 1 != 0) { // update is in progress
                // Ask current update to do another round
                this.sequence = curSequence + 2
                return true
            }
            curSequence += 1
            this.sequence = curSequence // make it odd (update in progress)
            curSlots = slots
        }
        // Note: retry always on slot array change
        while (true) {
            // Collectors are notified outside the lock, so resuming them never runs while holding
            // the monitor.
            curSlots?.forEach { slot ->
                if (slot != null) this.notifySlot(slot)
            }
            // Check if still needs another round
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    this.sequence = curSequence + 1 // make sequence even again
                    return true
                }
                // Reread everything for the next iteration
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    private fun notifySlot(slot: StateSlot) {
        while (true) {
            val s = slot.state.get()
            // A null state means the slot is free.
            if (s == null || s === SLOT_IDLE) return // free or idle
            if (s === SLOT_PENDING) { // pending --> idle
                if (slot.state.compareAndSet(s, SLOT_IDLE)) return // peacefully transitioned to idle
                continue // nothing to do here, next round
            }
            // must be suspend continuation
            if (slot.state.compareAndSet(s, SLOT_PENDING)) { // resume the waiting collector
                (s as Continuation<Unit>).resume(Unit)
                return
            }
        }
    }

    override fun createChild(
        scope: CoroutineContext,
        count: Int,
        mode: BufferOverflow
    ): FlowSource {
        // Returns this only for DROP_OLDEST with count 0, 1 or -2, because a state flow already
        // behaves that way. Every other combination gets a buffered child flow.
        return if ((count < 0 || count >= 2) && count != -2 || mode != BufferOverflow.DROP_OLDEST) {
            createChildFlow(this, scope, count, mode)
        } else this
    }

    companion object {

        /**
         * The name must match the backing field exactly. If the field is renamed, getDeclaredField
         * throws when the class is initialised.
         */
        @JvmField
        val stateOffset: Long = UnsafeAccess.unsafe.objectFieldOffset(
            StateFlowImpl::class.java.getDeclaredField("_state\$volatile")
        )
    }
}
