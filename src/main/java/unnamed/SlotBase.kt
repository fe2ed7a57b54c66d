package unnamed

import java.util.concurrent.atomic.AtomicReference

/** A collector's slot in StateFlowImpl: [state] is null while the slot is free. */
class StateSlot {
    @JvmField
    val state = AtomicReference<Any?>()
}

/** StateFlowImpl's slot states: waiting for the next update, and an update arrived. */
@JvmField
val SLOT_PENDING = Symbol("PENDING")

@JvmField
val SLOT_IDLE = Symbol("IDLE")

/** Stands for a null value where a stored state is never null. */
@JvmField
val NULL_VALUE = Symbol("NULL")

/**
 * Hands out the slots of a flow's collectors. [slots] is read outside the lock by the flow's
 * updates, so a slot stays in it once made; a free one (null state) is handed out again.
 */
abstract class SlotBase<S : StateSlot> {
    protected var slots: Array<S?>? = null
        private set

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        val array = slots ?: createSlotArray().also { slots = it }
        array.firstOrNull { it != null && it.state.compareAndSet(null, SLOT_PENDING) }?.let { return it }
        val index = array.indexOf(null)
        val target = if (index >= 0) array else array.copyOf(array.size * 2).also { slots = it }
        createSlot().also {
            it.state.set(SLOT_PENDING)
            target[if (index >= 0) index else array.size] = it
        }
    }

    protected fun freeSlot(slot: S) {
        slot.state.set(null)
    }
}
