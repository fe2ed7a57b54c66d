package unnamed

/**
 * Marks the activity that hosts a chat page (ChatActivity).
 */
interface ChatPage
