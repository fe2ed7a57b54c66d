package unnamed

import kotlinx.coroutines.sync.Mutex

/** A lock that StateCollector has acquired; whoever holds this releases it. */
class LockedState(val lock: Mutex)
