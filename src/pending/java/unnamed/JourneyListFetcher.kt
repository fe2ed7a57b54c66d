package unnamed

/**
 * Empty list when the user lacks the write-travel role or the response list is null.
 */
suspend fun getJourneyList() =
    if (UserManager.instance.isWriteTravelRole) {
        LikeRepository.listEmojisSuspend().list ?: listOf()
    } else {
        listOf()
    }
