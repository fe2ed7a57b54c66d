/*
 * Waits on UserRepository.waitForSync, then runs LoadTextBlock on the IO dispatcher and returns
 * its result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadTextCoroutine(
    val text: String,
) {
    suspend fun run(): Any? {
        UserRepository.waitForSync()

        // 切到 IO 线程执行加载
        return withContext(Dispatchers.IO, LoadTextBlock(text, null, 1))
    }
}
