package unnamed

/**
 * The journey visibility options ("谁可以看"): a journey's visibleScope is the index of its
 * option. The two user-list scopes ask the friend picker for their users.
 */
object VisibilityScopes {
    // 0 is public (no badge) and 4 is the lock badge (JourneyView)
    @JvmField
    val scopes: List<String> = listOf("公开", "好友可见", "部分可见", "不给谁看", "仅自己可见")

    /** True for the scopes that carry a list of user ids (部分可见, 不给谁看). */
    @JvmStatic
    fun isSpecificScopes(mode: Int): Boolean = mode == 2 || mode == 3
}
