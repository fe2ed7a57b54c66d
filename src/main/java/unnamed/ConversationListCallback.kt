package unnamed

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * One success callback for the V2NIM queries that are bridged into a coroutine; the kind tells
 * which part of the SDK result resumes the caller: 3 the conversation list of a page, 5/6 the
 * first user of a user-list lookup (null when none), any other kind the result as delivered.
 */
class ConversationListCallback<R, T>(
    private val continuation: Continuation<T>,
    private val kind: Byte,
) : V2NIMSuccessCallback<R> {
    override fun onSuccess(result: R) {
        val value: Any? = when (kind.toInt()) {
            3 -> (result as V2NIMConversationResult).conversationList
            5, 6 -> (result as List<*>?)?.firstOrNull()
            else -> result
        }
        @Suppress("UNCHECKED_CAST")
        continuation.resume(value as T)
    }
}

/**
 * The failure half of a ConversationListCallback pair (built with the same kind): the SDK error
 * resumes the caller with an exception, whatever the kind.
 */
fun ErrorCallback2(continuation: Continuation<*>, kind: Byte): V2NIMFailureCallback =
    V2NIMFailureCallback { error -> continuation.resumeWithException(IllegalStateException("V2NIM query $kind failed: $error")) }
