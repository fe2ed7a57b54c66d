/*
 * Fetches emojis when a token exists, otherwise an empty list.
 */
package unnamed

suspend fun getJourneyList() =
    if (UserManager.instance.hasToken()) {
        LikeRepository.api().listEmojis().list ?: listOf()
    } else {
        listOf()
    }
