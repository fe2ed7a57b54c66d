package unnamed

import com.teltezo.aircraft.common.http.response.NearByResponse

/**
 * One row of a swipe card: the card's response and the row type the adapter picks a layout by.
 * albumIndex and quizIndex say which album photo or quiz result the row shows.
 */
class SwipeItemData(
    @JvmField val response: NearByResponse,
    @JvmField val type: Int,
    @JvmField val albumIndex: Int = 0,
    @JvmField val quizIndex: Int = 0,
)
