package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Job

/**
 * Voice messages being turned into text, by message client id. The audio row shows a loading
 * line while its id is here; the open chat pages listen for finished items.
 */
object VoiceToTextTracker {
    @JvmField
    val pendingTasks = ConcurrentHashMap<String, Task>()

    // each gets the ChatMessageBean whose text was filled in
    @JvmField
    val listeners = CopyOnWriteArraySet<Callback6>()

    @JvmStatic
    fun cancel(key: String) {
        pendingTasks.remove(key)?.job?.cancel()
    }

    class Task(val key: String, val job: Job?)
}
