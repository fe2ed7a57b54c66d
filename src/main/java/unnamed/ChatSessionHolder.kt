package unnamed

/**
 * The chat that ChatActivity shows now: the peer account (or team id), whether it is a team
 * chat, and whether its page has finished setting up.
 */
class ChatSessionHolder {
    var accountId: String = ""
    var isTeam: Boolean = false
    var initialized: Boolean = false

    companion object {
        @JvmField
        val instance = ChatSessionHolder()
    }
}
