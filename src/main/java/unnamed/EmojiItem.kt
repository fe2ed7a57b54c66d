package unnamed

/**
 * One emoji of the reply grid: its place in the list and the emoji text sent as the reply.
 */
data class EmojiItem(
    val index: Int = 0,
    val code: String,
)
