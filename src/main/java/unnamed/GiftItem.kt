package unnamed

/**
 * A gift the chat may recommend (SuspendLambdaTask 2): [template] is the recommendation text, its
 * %s standing for the partner's name.
 */
class GiftItem(@JvmField val id: Long, @JvmField val template: String) {
    companion object {
        // The gifts offered in turn. The first commit does not carry the list; with none, no
        // gift is recommended.
        @JvmField
        val ALL_GIFTS: List<GiftItem> = emptyList()
    }
}
