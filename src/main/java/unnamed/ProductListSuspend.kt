/*
 * Fetches data for a product id by position code: 0 gives the user state, 1 gives the gift list as
 * a mutable list (empty when null), and 2 or any other code gives the journey detail.
 */
package unnamed

suspend fun productList(position: Byte, productId: Long): Any? {
    return when(position) {
        0.toByte() -> {
            val state = LikeRepository.fetchUser(productId, false)
            state
        }
        1.toByte() -> {
            val list = LikeRepository.api().getGiftById(productId).list ?: emptyList()
            list.toMutableList()
        }
        2.toByte() -> {
            val detail = LikeRepository.api().getJourneyDetail(productId)
            detail
        }
        else -> {
            val detail = LikeRepository.api().getJourneyDetail(productId)
            detail
        }
    }
}
