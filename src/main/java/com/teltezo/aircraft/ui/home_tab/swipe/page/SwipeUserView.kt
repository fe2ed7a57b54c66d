/*
 * Shows one nearby card as a vertical RecyclerView made of sections. bindResponse turns a
 * NearByResponse into SwipeItemData rows and submits them to ImageCardAdapter. Clicks on a row's
 * child views go to onEventListener, together with the response bound at that moment. The layout
 * manager decides whether the list may scroll, and SwipeScrollListener gets this view's scroll
 * events. clearCards empties the list but keeps the listeners, while reset also drops the listener
 * and the float and tip views, so a reused view needs its listener set again before clicks reach
 * anyone.
 */
package com.teltezo.aircraft.ui.home_tab.swipe.page

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.teltezo.aircraft.R
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.NearByResponse

import unnamed.StringResources
import unnamed.UserSession
import unnamed.SwipeScrollListener
import unnamed.NearByCallback
import unnamed.SwipeItemData
import unnamed.ImageCardAdapter
import unnamed.ViewUtils2

class SwipeUserView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    @JvmField internal var response: NearByResponse? = null
    @JvmField internal var onEventListener: NearByCallback? = null
    var floatBtn: View? = null
    var scrollTipView: View? = null
    @JvmField internal var pendingScroll: Boolean = false
    @JvmField internal var swipeOffset = 0f
    /**
     * The "near" default is written straight to the backing field, so the setter does not run and
     * the adapter's cardSource only matches once this property is assigned later.
     */
    var cardSource: String = "near"
        set(value) {
            field = value
            viewAdapter.cardSource = value
        }
    /**
     * Declared lazy, but the init block reads it at once, so it is built during construction.
     */
    private val viewAdapter: ImageCardAdapter by lazy { ImageCardAdapter(context, this) }
    private val linearLayoutManager = SwipeUserViewLinearLayoutManager(context, VERTICAL, false)

    companion object {
        const val INITIAL_INDEX = 0
    }

    constructor(context: Context): this(context, null)

    init {
        setLayoutManager(linearLayoutManager)
        adapter = viewAdapter
        // Keeps two off-screen section views before they go to the recycled pool.
        setItemViewCacheSize(2)
        addOnScrollListener(SwipeScrollListener(this))
        // Each listener reads response when the click happens, so it follows the latest
        // bindResponse. After clearCards it passes null, and after reset onEventListener is null,
        // so the click is dropped.
        viewAdapter.addOnItemChildClickListener(R.id.ll_travel) { _, _, _ -> onEventListener?.onTravelClick(response?.user) }
        viewAdapter.addOnItemChildClickListener(R.id.tv_report) { _, _, _ -> onEventListener?.onReportClick(response) }
        viewAdapter.addOnItemChildClickListener(R.id.tv_block) { _, _, _ -> onEventListener?.onBlockClick(response) }
        viewAdapter.addOnItemChildClickListener(R.id.iv_start_icon) { _, _, _ -> onEventListener?.onStartIconClick(response) }
        viewAdapter.addOnItemChildClickListener(R.id.iv_end_icon) { _, _, _ -> onEventListener?.onEndIconClick(response) }
        viewAdapter.addOnItemChildClickListener(R.id.info_dy) { _, _, _ -> onEventListener?.onDouyinClick(response) }
        viewAdapter.addOnItemChildClickListener(R.id.info_xhs) { _, _, _ -> onEventListener?.onXhsClick(response) }
        viewAdapter.addOnItemChildClickListener(R.id.info_ins) { _, _, _ -> onEventListener?.onInstagramClick(response) }
        viewAdapter.addOnItemChildClickListener(R.id.info_twitter) { _, _, _ -> onEventListener?.onTwitterClick(response) }
        // Passes on the position the adapter reports for the clicked row.
        viewAdapter.addOnItemChildClickListener(R.id.iv_item_image) { _, _, position -> onEventListener?.onImageClick(response, position) }
    }

    /**
     * Bind NearByResponse
     */
    fun bindResponse(response: NearByResponse, reset: Boolean) {
        // Only a reset returns the list to its starting scroll state and clears swipeOffset;
        // without it, the offset and scroll carry over to the new data. pendingScroll is cleared
        // in both cases.
        if (reset) {
            ViewUtils2.resetScrollState(this)
            swipeOffset = 0f
        }
        this.response = response
        pendingScroll = false
        val user = response.user
        // A response with no user gives an empty list, and a renderUpdateProfileCard response
        // shows a single type 15 row and nothing else.
        val dataList = if (user != null) {
            when {
                response.renderUpdateProfileCard -> {
                    listOf(SwipeItemData(response, type = 15))
                }
                else -> {
                    // Rows come in a fixed order that mixes albums with quiz results: up to six
                    // album rows (albumIndex 0-5), a type 9 row once there are more than six
                    // albums, and up to six quiz rows (quizIndex 0-5). Example: three albums, two
                    // quiz results and nothing else filled, with isDebug false, gives 1, 7(0),
                    // 7(1), 16(0), 16(1), 7(2), then 12 if the card is not the signed-in user's.
                    val dataList = mutableListOf<SwipeItemData>()
                    val albums = user.albums.orEmpty()
                    val quizResults = user.quizResult?.quizList.orEmpty()
                    dataList.add(SwipeItemData(response, type = 1))
                    // This row is added only while StringResources.isDebug() is true.
                    if (StringResources.isDebug()) {
                        dataList.add(SwipeItemData(response, type = 17))
                    }
                    if (!user.intro.isNullOrBlank()) {
                        dataList.add(SwipeItemData(response, type = 2))
                    }
                    if (user.wxNewAccountFill) {
                        dataList.add(SwipeItemData(response, type = 18))
                    }
                    if (UserEntityHelper.getProfileTags(user).isNotEmpty()) {
                        dataList.add(SwipeItemData(response, type = 3))
                    }
                    if (albums.isNotEmpty()) {
                        dataList.add(SwipeItemData(response, type = 7, albumIndex = 0))
                    }
                    // An emotion of "none" counts as unset, the same as a blank one.
                    if (!user.emotion.isNullOrBlank() && user.emotion != "none") {
                        dataList.add(SwipeItemData(response, type = 4))
                    }
                    if (!user.demands.isNullOrEmpty()) {
                        dataList.add(SwipeItemData(response, type = 5))
                    }
                    if (!user.favourites.isNullOrEmpty()) {
                        dataList.add(SwipeItemData(response, type = 6))
                    }
                    if (albums.size > 1) {
                        dataList.add(SwipeItemData(response, type = 7, albumIndex = 1))
                    }
                    if (quizResults.isNotEmpty()) {
                        dataList.add(
                            SwipeItemData(response,
                                type = 16,
                                quizIndex = 0))
                    }
                    if (quizResults.size > 1) {
                        dataList.add(
                            SwipeItemData(response,
                                type = 16,
                                quizIndex = 1))
                    }
                    if (albums.size > 2) {
                        dataList.add(SwipeItemData(response, type = 7, albumIndex = 2))
                    }
                    if (quizResults.size > 2) {
                        dataList.add(
                            SwipeItemData(response,
                                type = 16,
                                quizIndex = 2))
                    }
                    if (quizResults.size > 3) {
                        dataList.add(
                            SwipeItemData(response,
                                type = 16,
                                quizIndex = 3))
                    }
                    if (albums.size > 3) {
                        dataList.add(SwipeItemData(response, type = 7, albumIndex = 3))
                    }
                    if (quizResults.size > 4) {
                        dataList.add(
                            SwipeItemData(response,
                                type = 16,
                                quizIndex = 4))
                    }
                    if (quizResults.size > 5) {
                        dataList.add(
                            SwipeItemData(response,
                                type = 16,
                                quizIndex = 5))
                    }
                    if (albums.size > 4) {
                        dataList.add(SwipeItemData(response, type = 7, albumIndex = 4))
                    }
                    // One type 8 row covers all four social accounts, and a single non-blank
                    // account is enough to add it.
                    if (!user.dyAccount.isNullOrBlank() || !user.xhsAccount.isNullOrBlank() || !user.instagramAccount.isNullOrBlank() || !user.xtAccount.isNullOrBlank()) {
                        dataList.add(SwipeItemData(response, type = 8))
                    }
                    if (albums.size > 5) {
                        dataList.add(SwipeItemData(response, type = 7, albumIndex = 5))
                    }
                    if (albums.size > 6) {
                        dataList.add(SwipeItemData(response, type = 9))
                    }
                    if (!user.oftenCities.isNullOrEmpty()) {
                        dataList.add(SwipeItemData(response, type = 10))
                    }
                    // A single non-blank value among base city, city or distance is enough to add
                    // the type 11 row.
                    if (!user.baseCity.isNullOrBlank() || !user.city.isNullOrBlank() || !user.distance.isNullOrBlank()) {
                        dataList.add(SwipeItemData(response, type = 11))
                    }
                    // Left out of the signed-in user's own card unless renderSelfCard asks for it.
                    if (user.id != UserSession.userId || response.renderSelfCard) {
                        dataList.add(SwipeItemData(response, type = 12))
                    }
                    dataList
                }
            }
        } else {
            emptyList()
        }
        // Replaces the whole list at once; an empty list clears the view.
        viewAdapter.submitList(dataList)
    }

    /**
     * Empties the list but keeps the listener and the attached views (the own-card page clears
     * the card before binding the reloaded one).
     */
    fun clearCards() {
        response = null
        pendingScroll = false
        viewAdapter.submitList(emptyList())
    }

    fun reset() {
        // Stops any fling or smooth scroll first, so nothing keeps scrolling over the emptied
        // list.
        stopScroll()
        response = null
        pendingScroll = false
        floatBtn = null
        scrollTipView = null
        onEventListener = null
        viewAdapter.submitList(emptyList())
    }
}
