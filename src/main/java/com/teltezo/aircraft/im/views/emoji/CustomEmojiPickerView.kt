/*
 * Extends the chat kit's EmojiPickerView with tabs that switch between the standard emoji panel
 * (scrPlugin) and an image grid (scrPic, rvEmojiPics). The grid shows either the user's own
 * expression albums or one official pack. currentExpression records the selected tab, and
 * updateTabVisibility reads its mode to toggle the panels, highlight the tab and reload the
 * albums. Tab clicks first set currentExpression and the grid's adapter and padding, then call
 * updateTabVisibility. Emoji, delete and send events go to the listener stored by setListener.
 */
package com.teltezo.aircraft.im.views.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView
import com.netease.yunxin.kit.chatkit.ui.view.emoji.IEmojiSelectedListener
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.common.http.response.OfficialExpressionResponse
import com.teltezo.aircraft.im.databinding.ChatEmojiLayoutBinding
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity
import com.teltezo.aircraft.im.R as ImR
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DispatchLambda
import unnamed.ClickDispatcher3
import com.chad.library.adapter4.BaseQuickAdapter
import unnamed.AbstractChatFragment
import unnamed.ColorStateUtils
import unnamed.ExpressionType
import unnamed.AddSelfEmojiAction
import unnamed.GridSpacingItemDecoration
import unnamed.getJourneyList
import unnamed.Navigator
import unnamed.UserRepository
import unnamed.ViewClickUtils
import unnamed.DimenUtils
import unnamed.DiffCallback
import unnamed.EmojiPickerCallback
import unnamed.Logger3
import unnamed.load

class CustomEmojiPickerView(context: Context, attributeSet: AttributeSet) :
    EmojiPickerView(context, attributeSet) {
    /**
     * Binds to this view's own children, so the layout must already be inside this view when init
     * first touches it.
     */
    private val binding by lazy { ChatEmojiLayoutBinding.bind(this) }

    var emojiSelectedListener: IEmojiSelectedListener? = null

    companion object {
        const val initialTab = 0

        // An official expression tab's click (DispatchLambda 19): the tab highlights and its grid shows.
        @JvmStatic
        fun onOfficialTabClick(picker: CustomEmojiPickerView, expression: OfficialExpressionResponse, tab: View) = with(picker) {
            setCurrentTab(tab)
            // Set before updateTabVisibility so its OFFICIAL_EXPRESSION branch runs; that branch
            // never calls setCurrentTab, so the highlight comes only from the line above. A pack
            // with null emojis shows an empty grid.
            currentExpression = expression
            officialExpressionAdapter.submitList(expression.emojis.orEmpty())

            binding.rvEmojiPics.apply {
                setPadding(DimenUtils.dpToPxFloat(16, context).roundToInt(), paddingTop, DimenUtils.dpToPxFloat(16, context).roundToInt(), paddingBottom)
                // Removing before adding keeps repeated clicks on official tabs from stacking the
                // spacing decoration on the grid.
                removeItemDecoration(gridSpacingItemDecoration)
                addItemDecoration(gridSpacingItemDecoration)
                adapter = officialExpressionAdapter
            }
            updateTabVisibility() // Update visibility
        }

        // A "mine" expression's click (ClickDispatcher3 8): an empty item opens the expression manager,
        // any other is added to the open chat.
        @JvmStatic
        fun onMyExpressionItemClick(picker: CustomEmojiPickerView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(picker) {
            // The click is ignored when no host is queued; the host must be an
            // AbstractChatFragment.
            val item = adapter.getItem(position) as UserEntity.Album?
            val host = UserRepository.peekFirstQueued() ?: return@with
            // Excludes the trailing placeholder added by launchOnLifecycle: a list holding only
            // the placeholder gives 0, so the manager is opened with true.
            val imageCount = myExpressionAdapter.items.count { !it.empty }
            val fragment = host as AbstractChatFragment
            if (item!!.empty) {
                Navigator.startActivity(bundleOf("Boolean" to (imageCount == 0)), ExpressionManagerActivity::class.java)
                return@with
            }
            val repository = fragment.chatViewModel
            // The work is tied to the fragment's view lifecycle, and uncaught failures go to
            // the chat view model's handleError.
            fragment.viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                    repository.handleError(throwable)
                }
            ) {
                AddSelfEmojiAction(repository.state, fragment, item, 1).execute()
            }
        }
    }

    // the official packs loaded at start (WaitsAircraftApp, refreshOfficialExpressions)
    private val officialExpressions by lazy {
        (ConfigManager.instance.onOfficialExpressions.value as? List<*>).orEmpty()
            .filterIsInstance<OfficialExpressionResponse>()
    }

    /**
     * Starts in emoji mode, so the first updateTabVisibility in init shows the standard emoji
     * panel.
     */
    @JvmField var currentExpression: OfficialExpressionResponse =
        OfficialExpressionResponse.Emoji

    internal val myExpressionAdapter by lazy {
        ExpressionPickerAdapter(DiffCallback(1))
    }
    private val officialExpressionAdapter by lazy {
        ExpressionOfficialAdapter(DiffCallback(1))
    }

    init {
        // Without an item animator, list submissions and adapter swaps on the shared grid redraw
        // without item animations.
        binding.rvEmojiPics.itemAnimator = null

        // Clicks are throttled to 300 ms. Only the mode changes here: the grid keeps its adapter
        // but is hidden.
        ViewClickUtils.setThrottledClick(binding.ivBaseEmoji, 300L) {
            currentExpression = OfficialExpressionResponse.Emoji
            updateTabVisibility()
        }

        ViewClickUtils.setThrottledClick(binding.ivPicEmoji, 300L) {
            showMyExpressions()
        }

        // Child clicks on an album image go through the dispatcher to onMyExpressionItemClick.
        myExpressionAdapter.addOnItemChildClickListener(ImR.id.iv_album_item, ClickDispatcher3(this, 8)::onItemClick)

        officialExpressionAdapter.addOnItemChildClickListener(ImR.id.iv_expression) { _, _, _ ->

        }

        // One tab per official pack, appended after the layout's own tab icons. Each is 44 dp
        // square with 8 dp padding and a 12 dp start margin; at density 2 that is 88 px with 16 px
        // padding.
        officialExpressions.forEach { expression ->
            val image = AppCompatImageView(context).apply {
                val padding = DimenUtils.dpToPxFloat(8, context).roundToInt()
                setPadding(padding, padding, padding, padding)
                load(expression.cover)
                ViewClickUtils.setThrottledClick(this, 300L, DispatchLambda(this@CustomEmojiPickerView, expression, 19.toByte()))
            }

            binding.llExpressionTab.addView(
                image,
                LinearLayoutCompat.LayoutParams(
                    DimenUtils.dpToPxFloat(44, context).roundToInt(),
                    DimenUtils.dpToPxFloat(44, context).roundToInt()
                ).apply {
                    marginStart = DimenUtils.dpToPxFloat(12, context).roundToInt()
                }
            )
        }

        binding.scrEmoji.onEmojiClick = {
            EmojiPickerCallback(this, 0).invoke(it)
        }

        // Delete reaches the listener as DELETE_KEY through onEmojiSelected; without a listener,
        // delete and send do nothing.
        binding.scrEmoji.onDeleteClick = {
            emojiSelectedListener?.onEmojiSelected(EmojiPickerView.DELETE_KEY)
        }

        binding.scrEmoji.onSendClick = {
            emojiSelectedListener?.onEmojiSend()
        }

        updateTabVisibility()

        // If no lifecycle owner is found yet, the safe calls skip this load; later switches to the
        // image tabs reload the albums.
        launchOnLifecycle()
    }

    /**
     * Only ImageView children change. The selected one gets the rounded theme background. Only the
     * two built-in icons are tinted, with the primary color when selected and a dimmer color
     * otherwise; official covers keep their own colors.
     */
    private fun setCurrentTab(view: View) {
        binding.llExpressionTab.children.forEach { child ->
            if (child is ImageView) {
                if (child == view) {
                    child.setBackgroundResource(R.drawable.shape_btn_theme_r8)
                    child.backgroundTintList = ColorStateUtils.toColorStateList(
                        child.context.getColor(R.color.color_0ae6e8f2)
                    )
                    child.imageTintList = when (child) {
                        binding.ivPicEmoji, binding.ivBaseEmoji ->
                            ColorStateUtils.toColorStateList(
                                child.context.getColor(R.color.md_theme_primary)
                            )

                        else -> null
                    }
                } else {
                    child.setBackgroundResource(0)
                    child.backgroundTintList = null
                    child.imageTintList = when (child) {
                        binding.ivPicEmoji, binding.ivBaseEmoji ->
                            ColorStateUtils.toColorStateList(
                                child.context.getColor(R.color.color_99e6e8f2)
                            )

                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Each run replaces the "mine" list with the fetched albums plus one empty placeholder at the
     * end, which onMyExpressionItemClick turns into "open the manager". Failures are only logged.
     */
    fun launchOnLifecycle() {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(
            CoroutineExceptionHandler { _, throwable ->
                Logger3.logError("CustomEmojiPickerView", throwable.message, throwable)
            },
        ) {
            val albums = getJourneyList()
            myExpressionAdapter.submitList(albums + UserEntity.Album(empty = true))
        }

    }

    /**
     * Modes other than the three listed leave the view unchanged.
     */
    fun updateTabVisibility() {
        when (currentExpression.mode) {
            ExpressionType.EMOJI -> {
                binding.scrPlugin.visibility = VISIBLE
                binding.scrPic.visibility = GONE
                setCurrentTab(binding.ivBaseEmoji)
            }
            ExpressionType.MY_EXPRESSION -> {
                binding.scrPlugin.visibility = GONE
                binding.scrPic.visibility = VISIBLE
                binding.tvCustomExpressionTitle.text = "自定义表情"
                setCurrentTab(binding.ivPicEmoji)
                launchOnLifecycle()
            }
            ExpressionType.OFFICIAL_EXPRESSION -> {
                binding.scrPlugin.visibility = GONE
                binding.scrPic.visibility = VISIBLE
                binding.tvCustomExpressionTitle.text = currentExpression.title
                launchOnLifecycle()
            }
            else -> {}
        }
    }


    /**
     * Example: three albums plus the placeholder give 3.
     */
    fun getMyExpressionCount(): Int {
        //过滤空的item
        return myExpressionAdapter.items.count { !it.empty }
    }


    /**
     * Uses narrower 3 dp side padding and drops the spacing decoration that official grids add,
     * then updateTabVisibility highlights ivPicEmoji and reloads the albums.
     */
    fun showMyExpressions() {
        currentExpression = OfficialExpressionResponse.MyExpression
        binding.rvEmojiPics.apply {
            setPadding(DimenUtils.dpToPxFloat(3, context).roundToInt(), paddingTop, DimenUtils.dpToPxFloat(3, context).roundToInt(), paddingBottom)
            removeItemDecoration(gridSpacingItemDecoration)
            adapter = myExpressionAdapter
        }
        updateTabVisibility()
    }

    /**
     * All forwarding in this class reads this field, so the listener set here receives emoji,
     * delete and send events.
     */
    override fun setListener(listener: IEmojiSelectedListener?) {
        this.emojiSelectedListener = listener
    }

    /**
     * Created once, so the same instance can be removed and re-added on every tab switch.
     */
    private val gridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(1, DimenUtils.dpToPxFloat(16, context).roundToInt(), true)
    }

}
