/*
 * Feeds a card-stack RecyclerView from an immutable list of NearByResponse cards. Every change
 * (submitList, upsertItem, insertItem, setItemAt) copies the current list and builds the new one.
 * It then diffs old against new with CardDiffCallback, swaps items and dispatches the diff,
 * posting the dispatch instead when the view is mid-layout. A full bind fills the card, tracks how
 * often each position was bound and fires swipeCallback on the first bind. The payload bind
 * refreshes only the scroll tip or the wink bar. currentPosition picks the single card that may
 * show the wink bar.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.common.views.stack.CardStackView
import com.teltezo.aircraft.databinding.FragmentSwipeItemBinding

/**
 * aiMode decides cardSource and whether the AI-avatar label can appear on a card.
 */
class SwipeCardAdapter(
    val context: Context,
    recyclerView: CardStackView,
    val aiMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Keeps the first card for each id and preserves order, so cards with ids [1,2,1,3] become
         * [1,2,3].
         */
        fun removeDuplicates(list: List<NearByResponse>): ArrayList<NearByResponse> {
            val uniqueList = ArrayList<NearByResponse>()
            val set = HashSet<Any?>()
            for (item in list) {
                if (set.add(item.id)) {
                    uniqueList.add(item)
                }
            }
            return uniqueList
        }
    }

    /**
     * Needed to check isComputingLayout before dispatching diffs; it is replaced on attach and
     * cleared on detach.
     */
    var recyclerView: RecyclerView? = recyclerView

    /**
     * Only read in this class, by bindWinkBar, to decide which card gets the wink bar.
     */
    @JvmField var currentPosition = 0

    /**
     * Always replaced with a new list, never mutated in place, so the copies taken before a diff
     * stay valid old snapshots.
     */
    var items: List<NearByResponse> = emptyList()

    val cardSource = if (aiMode){
        "AITag"
    }else {
        "near"
    }

    @JvmField var eventListener: SwipeCardCallbacks? = null

    /**
     * Defaults to a no-op and is invoked only on a position's first full bind.
     */
    @JvmField var swipeCallback: Function2<NearByResponse, Int, Unit> = { _, _ -> }

    /**
     * Keyed by adapter position, not card id, and cleared only by submitList.
     */
    val bindCounts = HashMap<Int, Int>()


    /**
     * If a card with the same id already exists, the list stays unchanged. Otherwise a clamped
     * position at or past the end appends the card, and a lower position replaces the card there.
     * With 3 cards, position 1 replaces the second card, while position 7 clamps to 3 and appends.
     */
    fun upsertItem(position: Int, response: NearByResponse) {
        val copyOf = items.toList()
        val coercedPosition = position.coerceIn(0, copyOf.size)
        var match = false
        val equalIndex = copyOf.indexOfFirst { it.id == response.id }
        if (equalIndex != -1) {
            match = true
        }
        val updatedList = if (match) {
            copyOf
        } else {
            if (coercedPosition == copyOf.size) {
                copyOf + response
            } else {
                copyOf.mapIndexed { index, item ->
                    if (position == index) response else item
                }
            }
        }
        // The diff is computed before items is swapped, so the callback compares the old snapshot
        // with the new list.
        val diffResult = AppUtils.calculateDiff(CardDiffCallback(copyOf, (updatedList)))
        items = updatedList

        val rv = recyclerView
        // RecyclerView refuses adapter notifications during layout, so the dispatch is posted to
        // run after the layout pass.
        if (rv != null && rv.isComputingLayout) {
            rv.post(TaskDispatcher3(diffResult, this, 11))
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Puts the card in at position (clamped to 0..size), moving the cards from there one place
     * back; SwipeFragment inserts the self card and the update-profile card behind the top card.
     */
    fun insertItem(position: Int, response: NearByResponse) {
        val copyList = items.toList()
        // With cards [A,B], inserting X at 1 gives [A,X,B]; position 9 clamps to 2 and appends.
        val updatedList = copyList.toMutableList().apply { add(position.coerceIn(0, copyList.size), response) }
        val diffResult = AppUtils.calculateDiff(CardDiffCallback(copyList, updatedList))
        items = updatedList

        val rv = recyclerView
        if (rv != null && rv.isComputingLayout) {
            rv.post(TaskDispatcher3(diffResult, this, 11))
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Throws for an out-of-range position; hasItemAt is the checking form.
     */
    fun getItemAt(position: Int): NearByResponse = items[position]

    /**
     * True exactly when 0 <= position < size, since the list holds no nulls.
     */
    fun hasItemAt(position: Int): Boolean = items.getOrNull(position) !== null

    /**
     * Indexes outside 0..size are ignored. Index size appends the card, and any other index
     * replaces the card there without comparing ids.
     */
    fun setItemAt(index: Int, value: NearByResponse) {
        if (index < 0 || index > items.size) return
        val copyList = items.toList()
        val updatedList = if (index == copyList.size) {
            copyList + value
        } else {
            copyList.mapIndexed { i, old ->
                if (index == i) value else old
            }
        }
        val diffResult = AppUtils.calculateDiff(CardDiffCallback(copyList, updatedList))
        items = updatedList

        val rv = recyclerView
        if (rv != null && rv.isComputingLayout) {
            rv.post(TaskDispatcher3(diffResult, this, 11))
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Every card uses the same view type and binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BaseQuickBindingHolder(FragmentSwipeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BaseQuickBindingHolder<FragmentSwipeItemBinding>
        // A count of 0 means this position has not been bound since the last submitList.
        val bindCount = bindCounts.getOrDefault(position, 0)
        val isFirstBind =  bindCount == 0
        bindCounts[position] = bindCount + 1

        val fragmentSwipeItemBinding = holder.binding
        val nearByResponse = items[position]
        // A missing user becomes UserEntity.Empty, so the code below needs no null checks.
        val user = nearByResponse.user ?: UserEntity.Empty
        with((fragmentSwipeItemBinding.scrollUpTip)) {
            UserSession.preferences()
            // The tip shows only when CardSwipeUpTipShown is false and SwipeTip is false; with
            // both keys unset it stays hidden.
            val afterIntro = UserSession.preferences().prefs.getBoolean("CardSwipeUpTipShown", false)
            val show = if (!afterIntro) {
                UserSession.preferences()
                val shouldShowSwipeTip = UserSession.preferences().prefs.getBoolean("SwipeTip", true)
                !shouldShowSwipeTip
            } else {
                false
            }

            visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


        // True only for an ordinary card, one that is neither an update-profile card nor a self
        // card.
        val renderSelfCard = !nearByResponse.renderUpdateProfileCard && !nearByResponse.renderSelfCard
        fragmentSwipeItemBinding.tvAiAvatar.apply {
            visibility = if (aiMode && renderSelfCard) View.VISIBLE else View.GONE

            // Tapping the label opens a notice dialog about the avatar, with taps throttled to one
            // per 300 ms.
            ViewClickUtils.setThrottledClick(this, 300L) { DialogUtils.showDialog(context, message = "该用户的头像可能由AI生成或经过深度处理，与本人真实外貌可能存在差异，请谨慎判断。", gravity = android.view.Gravity.START, button1Text = "好的", button1Color = context.getColor(R.color.md_theme_primary)) }
        }
        fragmentSwipeItemBinding.rvUser.cardSource = cardSource
        fragmentSwipeItemBinding.rvUser.bindResponse(nearByResponse, isFirstBind)
        fragmentSwipeItemBinding.rvUser.scrollTipView = fragmentSwipeItemBinding.scrollUpTip
        // Only ordinary cards hand the bottom button to rvUser; other cards get null.
        fragmentSwipeItemBinding.rvUser.floatBtn = if (renderSelfCard) fragmentSwipeItemBinding.bottomBtn else null
        // The listener is copied at bind time, so a later change reaches only cards bound
        // afterwards.
        fragmentSwipeItemBinding.rvUser.onEventListener = this.eventListener
        with(fragmentSwipeItemBinding.bottomBtn) {
            val chatValid = user.chatValid
            val empty = user.wantGifts.isNullOrEmpty()
            val detailLoaded = nearByResponse.detailLoaded
            // The button needs both a loaded detail and an ordinary card; otherwise it is hidden.
            val showMsgButton = detailLoaded && renderSelfCard
            // Both actions reach the fragment through eventListener, so a click does nothing while
            // the listener or its fragment is null.
            val onChat = { eventListener?.fragment?.sharedViewModel?.startChatCoroutine(user, user.chatValidType.orEmpty()) }
            val onIce = { eventListener?.fragment?.router?.onGiftTypeSelected(GiftParam(user, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16449528)) }
            val bbtb = this.binding
            if (!showMsgButton) {
                this.setVisibility(View.GONE)
            } else {
                this.setVisibility(View.VISIBLE)
                // A valid chat shows the chat icon. Otherwise the ice-breaker icon shows, with the
                // gift badge visible only when the user has wanted gifts.
                if (chatValid) {
                    bbtb.ivPresentBadge.visibility = View.GONE
                    bbtb.ivIcon.setImageResource(R.drawable.img_statbtn_cardchat)
                    ViewClickUtils.setThrottledClick(this, 300L, { onChat.invoke() })
                } else {
                    bbtb.ivPresentBadge.visibility = if (empty) View.GONE else View.VISIBLE
                    bbtb.ivIcon.setImageResource(R.drawable.ic_ice_breaker)
                    ViewClickUtils.setThrottledClick(this, 300L, { onIce.invoke() })
                }
            }
        }
        fragmentSwipeItemBinding.tvSexyTip.apply {
            layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The top margin is ImageCardAdapter.spanCount plus 8dp converted to pixels and
                // rounded.
                topMargin =
                    ImageCardAdapter.spanCount + DimenUtils.dpToPxFloat(8, this@SwipeCardAdapter.context).roundFloatToInt()
            }

            text = String.format(
                "WARNING!! %s最近被较多用户投诉性骚扰",
                UserEntityHelper.getPronoun(user)
            )
            // The warning is visible only while harassmentLeftTime is positive.
            visibility = if (user.harassmentLeftTime > 0) View.VISIBLE else View.GONE

            ViewClickUtils.setThrottledClick(this, 300L, {
                with(user){
                    // The same notice the profile page shows for a reported user (UserProfileActions 24).
                    DialogUtils.showDialog(
                        this@SwipeCardAdapter.context,
                        String.format("%s在一周内被3个用户投诉性骚扰，但具体情节还没达到需要冻结账号的程度", UserEntityHelper.getPronoun(this@with)),
                        title = "这是什么意思",
                        button1Text = "好的",
                        button1Color = this@SwipeCardAdapter.context.getColor(R.color.md_theme_primary),
                    )
                }
            })
        }
        bindWinkBar(fragmentSwipeItemBinding, position, nearByResponse, user)

        // Fires once per position until submitList clears the counts, so a rebind after scrolling
        // does not fire it again.
        if (isFirstBind) {
            swipeCallback.invoke(nearByResponse, position)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clears the reference only when detaching from the view it holds, so detaching elsewhere
        // keeps the current one.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as BaseQuickBindingHolder<FragmentSwipeItemBinding>
        // Clears the card view's state before the holder is reused for another position.
        holder.binding.rvUser.reset()
        super.onViewRecycled(holder)
    }

    fun submitList(list: List<NearByResponse>) {
        // Clearing first makes every position's next full bind count as a first bind and fire
        // swipeCallback again.
        this.bindCounts.clear()
        val copyList = items.toList()
        val clearedList = removeDuplicates(list)
        val diffResult = AppUtils.calculateDiff(CardDiffCallback(copyList, clearedList))
        items = clearedList

        val rv = recyclerView
        if (rv != null && rv.isComputingLayout) {
            rv.post(TaskDispatcher3(diffResult, this, 11))
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * RefreshScrollTip wins when both payloads are present, updating only the scroll tip.
     * RefreshTopPosition alone rebinds only the wink bar. With neither, the base class falls
     * through to the full bind, which also increments bindCounts.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val holder = viewHolder as BaseQuickBindingHolder<FragmentSwipeItemBinding>
        val fragmentSwipeItemBinding = holder.binding
        val nearByResponse = items[position]
        val user = nearByResponse.user ?: UserEntity.Empty
        if (!payloads.contains("RefreshScrollTip")) {
            if (!payloads.contains("RefreshTopPosition")) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            bindWinkBar(fragmentSwipeItemBinding, position, nearByResponse, user)
            return
        }

        // Uses the same visibility rule as the full bind.
        with((fragmentSwipeItemBinding.scrollUpTip)) {
            UserSession.preferences()
            val afterIntro = UserSession.preferences().prefs.getBoolean("CardSwipeUpTipShown", false)
            val show = if (!afterIntro) {
                UserSession.preferences()
                val shouldShowSwipeTip = UserSession.preferences().prefs.getBoolean("SwipeTip", true)
                !shouldShowSwipeTip
            } else {
                false
            }

            visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Shows the bar only when position equals currentPosition, the current user has no custom icon
     * but has the special icon tag, and sumGiftFee is positive; any other card has it hidden. For
     * example, with currentPosition 0, card 0 and a fee of 120, it shows "可兑换" followed by
     * unsetIfZero(120).
     */
    fun bindWinkBar(
        item: FragmentSwipeItemBinding,
        position: Int,
        response: NearByResponse,
        user: UserEntity
    ) {
        if (position != currentPosition) {
            item.winkBar.hide()
            return
        }

        val customIcon = UserEntityHelper.hasCustomIcon(UserSession.currentUser())

        if (customIcon || !UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
            item.winkBar.hide()
            return
        }

        if (response.sumGiftFee > 0) {
            item.winkBar.show(
                "可兑换" + unsetIfZero(response.sumGiftFee),
                "${UserEntityHelper.getPronoun(user)}向你赠送过礼物"
            )
        } else {
            item.winkBar.hide()
        }
    }

    override fun getItemCount(): Int = items.size
}
