/*
 * collect waits for the shared mutex, then wraps it in a LockedState.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class StateCollector {
    private val state = Mutex()
    
    suspend fun collect(): LockedState {
        state.lock()
        return LockedState(state)
    }
}
