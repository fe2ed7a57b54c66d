package unnamed

import kotlinx.coroutines.Deferred

/**
 * Something whose repository takes a set of selected entries; submitSelection (ProfileSyncContinuation)
 * hands the selection over and awaits the result.
 */
interface SelectionHost {
    fun repository(): Repository

    interface Repository {
        fun submitSelection(selection: LinkedHashSet<String>, flag: Boolean): Deferred<Any?>
    }
}
