/*
 * Runs two IO-dispatched tasks concurrently in the caller's scope and returns both results as a
 * pair.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.parallelAwait(
    firstInput: ArrayList<*>,
    secondInput: List<*>
): Pair<Any?, Any?> {
    val a = async(Dispatchers.IO) { CoroutineScopeTask(firstInput, 16)(this) }
    val b = async(Dispatchers.IO) { updateVestChatSessionExtensions(secondInput as List<Any>) }
    // a is awaited first, so its failure surfaces before b's result is read.
    return a.await() to b.await()
}
