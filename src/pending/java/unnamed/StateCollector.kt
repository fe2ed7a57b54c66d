package unnamed

class StateCollector {
    private val state = StateLock()
    
    suspend fun collect(): LockedState {
        // Returns only after the lock is acquired; LockedState receives that same held lock.
        state.lock()
        return LockedState(state)
    }
}
