package unnamed

/**
 * Unread counts of the inbox header's three entrances: praise, comment and gift feedback.
 */
data class InboxHeaderItem(
    val praiseCount: Long,
    val commentCount: Long,
    val giftFeedbackCount: Long,
)
