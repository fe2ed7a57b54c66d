package unnamed

/**
 * GiftChatHandler's completion signal: Unit is posted once a chat has been opened, and the pages
 * that opened it observe it to close themselves.
 */
class ChatCompletion : MutableLiveDataCompat<Any?>()
