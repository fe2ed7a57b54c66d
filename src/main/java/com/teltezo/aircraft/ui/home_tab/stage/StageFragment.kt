/*
 * Hosts a three-page ViewPager2 under a hand-styled tab row, and manages a floating bubble over
 * the third tab that shows a player count from viewModel.stageData. The initial
 * homeViewModel.tabIndex, page changes and tab clicks all lead into selectTab, which restyles the
 * tabs and then either tears the bubble down (page 2) or schedules it again. On each stageData
 * value, one of two paths runs. The first-time default-open path goes through onBallCountChanged,
 * which shows the catching style and switches to the plain count after three seconds via ballJob.
 * The other path runs startBallEntry through entryJob. The process-wide defaultOpenShown flag
 * limits the animated catching entrance to once per process, and every show or hide of the bubble
 * cancels bubbleAnimator first.
 */
package com.teltezo.aircraft.ui.home_tab.stage

import unnamed.ViewUpdateCallback
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2

import com.teltezo.aircraft.WaitsAircraftBaseFragment
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.DirectBallEntryResponse
import com.teltezo.aircraft.databinding.FragmentStageBinding
import com.teltezo.aircraft.ui.home_tab.HomeViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.StageAnimationRunnable
import unnamed.StageContentPagerAdapter
import unnamed.UserSession
import unnamed.ViewClickUtils

class StageFragment : WaitsAircraftBaseFragment<FragmentStageBinding, StageViewModel>() {

    /**
     * Shared with the host activity, so tabIndex and stageHide come from state set outside this
     * fragment.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val pagerAdapter by lazy { StageContentPagerAdapter(this) }

    /**
     * Runs startBallEntry; scheduleBallEntry checks isActive so repeated emissions don't launch it
     * twice, and selectTab cancels it on page 2.
     */
    var entryJob: Job? = null
    /**
     * The three-second delay from the catching style to the plain count; while it is active, new
     * counts only update the catching text in place.
     */
    var ballJob: Job? = null
    /**
     * Only cancelled and cleared here, at the start of hideStageTip.
     */
    @JvmField var hideTipJob: Job? = null
    /**
     * True only while the catching style is on screen; showBallBubble and hideBallBubble clear it.
     */
    @JvmField var isCatchingBubble = false

    /**
     * The width transition started by showBallBubble; it is cancelled before any other bubble
     * change so two animations never drive the same views.
     */
    @JvmField var bubbleAnimator: AnimatorSet? = null

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    override fun initView() {
        contentBinding.toolbar.setNavIconVisible(false)
        // Swiping starts off; selectTab below sets the value for the chosen page.
        contentBinding.vpContent.isUserInputEnabled = false
        contentBinding.vpContent.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page attached once created, so switching tabs
        // doesn't rebuild them.
        contentBinding.vpContent.offscreenPageLimit = 3
        // selectTab is called directly instead of relying on the page-change callback registered
        // in initData.
        if (homeViewModel.tabIndex == 1) {
            contentBinding.vpContent.setCurrentItem(1, false)
            selectTab(1)
        } else {
            contentBinding.vpContent.setCurrentItem(0, false)
            selectTab(0)
        }
        // First load; onResumeAgain repeats it on later resumes.
        viewModel.loadStage()
    }

    override fun initData() {
        contentBinding.vpContent.run {
            // Keeps the tab row in step with the pager, whether the page changed by a tab click or
            // a swipe.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }
            })
        }

        // Clicks are throttled to 300 ms and only move the pager; the callback above does the
        // styling.
        ViewClickUtils.setThrottledClick(contentBinding.tabSwipe, 300L) {
            contentBinding.vpContent.currentItem = 0
        }
        ViewClickUtils.setThrottledClick(contentBinding.tabFeed, 300L) {
            contentBinding.vpContent.currentItem = 1
        }
        ViewClickUtils.setThrottledClick(contentBinding.tabBall, 300L) {
            contentBinding.vpContent.currentItem = 2
        }
        // The bubble is also a shortcut to page 2, where selectTab then hides it.
        contentBinding.tabBallBubble.run {
            ViewClickUtils.setThrottledClick(this, 300L) {
                contentBinding.vpContent.currentItem = 2
            }
        }
        contentBinding.layoutStageHideTip.run {
            ViewClickUtils.setThrottledClick(this, 300L) {
                hideStageTip()
            }
        }
    }

    /**
     * 加载数据
     */
    override fun onResumeAgain() {
        viewModel.loadStage()
    }

    override fun onFirstResume() {
        // 检测小标签隐藏提示是否需要展示
        if (homeViewModel.stageHide == true && UserSession.currentUser().stageHide &&
            System.currentTimeMillis() - UserSession.preferences().prefs.getLong("StageHideTipShownTime", 0L) >= 7 * 24 * 60 * 60 * 1000L
        ) {  // 每七天展示一次
            // Reached only when both the activity flag and the user's flag are set and at least
            // 604,800,000 ms (seven days) have passed since StageHideTipShownTime; a missing entry
            // reads as 0, so the check passes on first run.
            if (contentBinding.layoutStageHideTip.isVisible) return
            // Posting defers the StageAnimationRunnable with argument 1 to a later main-looper
            // pass instead of running it inside onFirstResume.
            contentBinding.layoutStageHideTip.post(StageAnimationRunnable(this, 1))
        }
    }

    override fun onPause() {
        // Hidden without animation so no fade is left running while paused.
        hideStageTip(false)
        super.onPause()
    }

    override fun initObservers(owner: LifecycleOwner) {
        // Two observers on the same LiveData: this one passes each value to ViewUpdateCallback
        // with 29, and the next one drives the bubble.
        viewModel.stageData.observe(owner) { ViewUpdateCallback(this, 29).invoke(it) }
        viewModel.stageData.observe(owner) { response ->
            if (response != null && response.showEntry && response.playerCount > 0L) {
                // A null response, showEntry false or a zero count hides the bubble; otherwise the
                // default-open check picks between the first-time catching entrance and the normal
                // schedule.
                if (shouldShowDefaultOpen(response)) {
                    onBallCountChanged(response.playerCount)
                } else {
                    scheduleBallEntry(response.playerCount)
                }
            } else {
                hideBallBubble()
            }
        }
    }

    /**
     * 是否需要"展示默认开"气泡
     */
    fun shouldShowDefaultOpen(response: DirectBallEntryResponse?): Boolean {
        // All conditions must hold: entry shown, defaultOpen set, a positive count, the activity
        // not on tab index 1, and no true value stored under today's defaultOpenKey for this user.
        return (
            response != null && response.showEntry && response.defaultOpen && response.playerCount > 0 &&
                homeViewModel.tabIndex != 1 &&
                !UserSession.preferences().prefs.getBoolean(defaultOpenKey(), false)
            )
    }

    /**
     * 直接展示持球人数浮标，人数为 0 时隐藏
     */
    fun startBallEntry() {
        // Stops any pending catching-to-count switch so it cannot overwrite this static bubble.
        ballJob?.cancel()
        ballJob = null
        // Marks the entrance as done for the whole process, so later emissions go straight to
        // onBallCountChanged.
        defaultOpenShown = true
        // Reads the latest LiveData value instead of a passed count, so data that arrived after
        // scheduling is used.
        val bubble = viewModel.stageData.value
        val count = bubble?.playerCount ?: 0L
        if (count > 0) {
            showBallBubble(count, withTransition = false)
        } else {
            hideBallBubble()
        }
    }

    fun onBallCountChanged(playerCount: Long) {
        // No bubble while its own page is showing.
        if (contentBinding.vpContent.currentItem == 2) {
            hideBallBubble()
            return
        }
        // First call in the process: the catching style fades in, and after 3000 ms ballJob
        // switches to the count with the shrinking transition. The job is tied to the view
        // lifecycle, so it is cancelled with the view.
        if (!defaultOpenShown) {
            defaultOpenShown = true
            showCatchingBubble(playerCount, animateText = true)
            ballJob?.cancel()
            ballJob = viewLifecycleOwner.lifecycle.coroutineScope.launch {
                delay(3000L)
                showBallBubble(playerCount, withTransition = true)
            }
            return
        }
        // On later updates, while the three-second catching phase is still running, only the text
        // changes and there is no fade; otherwise the plain count is shown statically.
        if (isCatchingBubble && ballJob?.isActive == true) {
            showCatchingBubble(playerCount, animateText = false)
        } else {
            showBallBubble(playerCount, withTransition = false)
        }
    }

    /**
     * 安排持球人数浮标的展示
     */
    fun scheduleBallEntry(playerCount: Long) {
        // Once the entrance is done, scheduling is just an update.
        if (defaultOpenShown) {
            onBallCountChanged(playerCount)
            return
        }
        // A job already in flight reads the newest stageData itself, so a second one is not
        // launched.
        if (entryJob?.isActive == true) return
        // lifecycle.coroutineScope uses Dispatchers.Main.immediate, so on the main thread
        // startBallEntry can run before launch returns.
        entryJob = viewLifecycleOwner.lifecycle.coroutineScope.launch {
            startBallEntry()
        }
    }

    fun selectTab(index: Int) {
        // The selected tab gets 16sp bold in the primary color with its indicator; the others get
        // 14sp regular in the muted color with indicators gone. An index outside 0–2 changes no
        // styling but still runs the bubble logic below.
        when (index) {
            0 -> {
                contentBinding.tabSwipe.textSize = 16f
                contentBinding.tabSwipe.typeface = Typeface.DEFAULT_BOLD
                contentBinding.tabSwipe.setTextColor(requireContext().getColor(R.color.md_theme_primary))
                contentBinding.tabSwipeIndicator.isVisible = true

                contentBinding.tabFeed.textSize = 14f
                contentBinding.tabFeed.typeface = Typeface.DEFAULT
                contentBinding.tabFeed.setTextColor(requireContext().getColor(R.color.color_e6e6e8f2))
                contentBinding.tabFeedIndicator.isGone = true

                contentBinding.tabBall.textSize = 14f
                contentBinding.tabBall.typeface = Typeface.DEFAULT
                contentBinding.tabBall.setTextColor(requireContext().getColor(R.color.color_e6e6e8f2))
                contentBinding.tabBallIndicator.isGone = true
            }
            1 -> {
                contentBinding.tabSwipe.textSize = 14f
                contentBinding.tabSwipe.typeface = Typeface.DEFAULT
                contentBinding.tabSwipe.setTextColor(requireContext().getColor(R.color.color_e6e6e8f2))
                contentBinding.tabSwipeIndicator.isGone = true

                contentBinding.tabFeed.textSize = 16f
                contentBinding.tabFeed.typeface = Typeface.DEFAULT_BOLD
                contentBinding.tabFeed.setTextColor(requireContext().getColor(R.color.md_theme_primary))
                contentBinding.tabFeedIndicator.isGone = false

                contentBinding.tabBall.textSize = 14f
                contentBinding.tabBall.typeface = Typeface.DEFAULT
                contentBinding.tabBall.setTextColor(requireContext().getColor(R.color.color_e6e6e8f2))
                contentBinding.tabBallIndicator.isGone = true
            }
            2 -> {
                contentBinding.tabSwipe.textSize = 14f
                contentBinding.tabSwipe.typeface = Typeface.DEFAULT
                contentBinding.tabSwipe.setTextColor(requireContext().getColor(R.color.color_e6e6e8f2))
                contentBinding.tabSwipeIndicator.isGone = true

                contentBinding.tabFeed.textSize = 14f
                contentBinding.tabFeed.typeface = Typeface.DEFAULT
                contentBinding.tabFeed.setTextColor(requireContext().getColor(R.color.color_e6e6e8f2))
                contentBinding.tabFeedIndicator.isGone = true

                contentBinding.tabBall.textSize = 16f
                contentBinding.tabBall.typeface = Typeface.DEFAULT_BOLD
                contentBinding.tabBall.setTextColor(requireContext().getColor(R.color.md_theme_primary))
                contentBinding.tabBallIndicator.isGone = false
            }
        }
        // 进入"直接球"tab 后隐藏持球浮标，并停止相关 Job
        if (index == 2) {
            // Cancelling both jobs stops a delayed switch from bringing the bubble back on page 2.
            entryJob?.cancel()
            entryJob = null
            ballJob?.cancel()
            ballJob = null
            hideBallBubble()
        } else {
            // 其他 tab 下重新安排持球浮标的展示
            val bubble = viewModel.stageData.value
            // Nothing is scheduled before the first stageData value arrives; the observer covers
            // that case.
            if (bubble?.showEntry == true && bubble.playerCount > 0) {
                scheduleBallEntry(bubble.playerCount)
            }
        }
        // Swiping is off on the first page, so leaving it needs a tab click; from pages 1 and 2
        // the user can swipe.
        contentBinding.vpContent.isUserInputEnabled = index != 0
    }

    fun hideStageTip(useAnimator: Boolean = true, callback: (() -> Unit)? = null) {
        // Cancelling hideTipJob first keeps a pending job from acting on the tip after this call.
        hideTipJob?.cancel()
        hideTipJob = null

        val view = contentBinding.layoutStageHideTip
        if (view.isVisible) {
            if (useAnimator) {
                // Fades over 180 ms, then sets the tip gone and restores alpha to 1 so the next
                // showing starts opaque; the callback waits for the fade.
                view.animate()
                    .alpha(0f)
                    .setDuration(180L)
                    .withEndAction {
                        view.isGone = true
                        view.alpha = 1f
                        callback?.invoke()
                    }
                    .start()
            } else {
                // Cancels any fade in progress; a cancelled ViewPropertyAnimator skips its
                // withEndAction, so the reset is done here.
                view.animate().cancel()
                view.isGone = true
                view.alpha = 1f
                callback?.invoke()
            }
        } else {
            // The callback runs even when the tip is already hidden, so callers can rely on it.
            callback?.invoke()
        }
    }

    /**
     * 展示气泡数字
     * @param withTransition false：静态渲染，气泡宽度自适应
     *                       true：播放"火苗"淡出→数字左移→气泡收窄的过渡动画
     */
    fun showBallBubble(playerCount: Long, withTransition: Boolean) {
        val container = contentBinding.tabBallBubble
        val iconView = contentBinding.tvBallBubbleFire
        val textView = contentBinding.tvBallBubbleText

        // A cancelled running AnimatorSet still calls onAnimationEnd, so its resets happen here,
        // before the new state below is applied.
        bubbleAnimator?.cancel()
        isCatchingBubble = false
        container.isVisible = true
        textView.text = "${formatCount(playerCount)}人"
        textView.alpha = 1f
        textView.scaleX = 1f
        textView.clipBounds = null

        // A width of 0 means the bubble hasn't been laid out yet, so there is no starting width to
        // animate from.
        if (!withTransition || container.width == 0) {
            // 静态渲染：隐藏火苗，气泡宽度恢复为自适应
            iconView.isGone = true
            iconView.alpha = 1f
            textView.translationX = 0f
            container.updateLayoutParams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            return
        }

        // 过渡展示：从"正在接球"文案平滑切换到数字
        val savedWidth = container.width
        iconView.isGone = true  // 临时隐藏 icon，测量气泡的自然宽度
        container.updateLayoutParams {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Measuring with UNSPECIFIED specs gives the width the bubble wants with the new text and
        // no icon, without waiting for a layout pass.
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val finalWidth = container.measuredWidth
        // The icon and the old width come back so the first frame matches what is on screen.
        iconView.isVisible = true  // 把 icon 恢复可见，作为过渡动画的起点状态
        container.updateLayoutParams {
            width = savedWidth
        }
        // The text slides left into the icon's place by the icon width plus its own start margin;
        // for example, a 24 px icon and a 4 px margin give a shift of -28 px.
        val shift = iconView.width + (textView.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        textView.translationX = 0f

        val iconFade = ObjectAnimator.ofFloat(iconView, View.ALPHA, 1f, 0f)
        val textShift = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, 0f, -shift.toFloat())
        // For example, a 120 px bubble narrowing to 80 px passes through the int widths between;
        // reassigning layoutParams on each frame requests a new layout.
        val containerShrink = ValueAnimator.ofInt(savedWidth, finalWidth).apply {
            addUpdateListener { va ->
                (va.animatedValue as Int).let { w ->
                    container.layoutParams?.apply {
                        this.width = w; container.layoutParams = this
                    }
                }
            }
        }

        // All three animators run together for 300 ms with the same easing.
        bubbleAnimator = AnimatorSet().apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(iconFade, textShift, containerShrink)
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(a: android.animation.Animator) {}
                // Returns to the static state: icon gone, no offset and wrap-content width, which
                // matches the measured final width.
                override fun onAnimationEnd(a: android.animation.Animator) {
                    iconView.isGone = true
                    iconView.alpha = 1f
                    textView.translationX = 0f
                    container.layoutParams?.apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        container.layoutParams = this
                    }
                }

                override fun onAnimationCancel(a: android.animation.Animator) {}
                override fun onAnimationRepeat(a: android.animation.Animator) {}
            })
            start()
        }
    }

    /**
     * 显示"持球人数 + 正在接球"气泡样式
     * @param animateText true：文字先置为透明，再渐显
     */
    fun showCatchingBubble(playerCount: Long, animateText: Boolean) {
        val container = contentBinding.tabBallBubble
        val iconView = contentBinding.tvBallBubbleFire
        val textView = contentBinding.tvBallBubbleText

        // Cancelled before the resets below so the end listener's icon hiding cannot undo them.
        bubbleAnimator?.cancel()
        isCatchingBubble = true
        container.isVisible = true
        // 恢复自适应宽度
        container.updateLayoutParams { width = ViewGroup.LayoutParams.WRAP_CONTENT }
        iconView.isVisible = true
        iconView.alpha = 1f
        iconView.scaleX = 1f
        iconView.scaleY = 1f
        textView.text = "${formatCount(playerCount)}人正在接球"
        // With animateText the text starts transparent, and the StageAnimationRunnable with 0 is
        // posted below to run on a later looper pass.
        textView.alpha = if (animateText) 0f else 1f
        textView.scaleX = 1f
        textView.translationX = 0f
        textView.clipBounds = null

        if (animateText) {
            container.post(StageAnimationRunnable(this, 0))
        }
    }

    /**
     * 隐藏气泡
     */
    fun hideBallBubble() {
        bubbleAnimator?.cancel()
        // Cleared as well as cancelled, so no finished set is kept after hiding.
        bubbleAnimator = null
        isCatchingBubble = false
        contentBinding.tabBallBubble.isGone = true
    }

    companion object {

        /**
         * Builds one key per local calendar day and current user id, so the flag read in
         * shouldShowDefaultOpen applies only to that day and user.
         */
        fun defaultOpenKey(): String {
            return "direct_ball_default_open_${
                SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
            }_${UserSession.currentUser().id}"
        }

        /**
         * Examples: 12345 gives "1.2w"; 20000 gives "2.0w", trimmed to "2w"; 1500 gives "1.5k";
         * 9999 rounds to "10.0k", trimmed to "10k"; 999 stays "999".
         */
        fun formatCount(count: Long): String {
            return when {
                count >= 10000 -> {
                    val w = count / 10000.0
                    String.format("%.1fw", w).replace(".0w", "w", false)
                }
                count >= 1000 -> {
                    val k = count / 1000.0
                    String.format("%.1fk", k).replace(".0k", "k", false)
                }
                else -> count.toString()
            }
        }

        // 本次进程内持球浮标是否已首次展示
        var defaultOpenShown = false

    }
}
