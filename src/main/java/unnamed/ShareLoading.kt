package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The journey share sheet's background work (ShareJourneyDialog), by kind. 0: the author
 * ([userId]) is fetched, and the sheet's chat row then opens a chat with the fetched user
 * (SwitchedCallback 3, which reads the user's chat state). 1: the sheet's wink toggle
 * (LikeJourneyAction.likeFromShare), reporting to [loading] when one is given.
 */
class ShareLoading(
    private val kind: Byte,
    private val userId: Long,
    private val loading: MutableLiveDataCompat<Any>?,
    private val dialog: ShareJourneyDialog,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val user = UserRepository.fetchUser(userId, false)
                ViewClickUtils.setThrottledClick(dialog.binding.ll5, 300L, SwitchedCallback(dialog, user, 3))
            }
            else -> LikeJourneyAction().likeFromShare(loading, dialog)
        }
        return Unit
    }
}
