/*
 * Shows the screen that appears after a wink, with both users' cards animating in and the other
 * user's cover loaded sharp and blurred. Back, the back icon and Ignore close the screen, and Chat
 * hands off to the view model's navigateChat. The screen also closes when emptyState becomes true
 * or the shared completion event fires. When tag becomes true, startWinkedFlow(true) runs the view
 * model's winked call in a coroutine tied to this activity.
 */
package com.teltezo.aircraft.ui.features.winked

import android.os.Bundle
import unnamed.ViewClickUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ActivityWinkedBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.DeviceUtils
import unnamed.ViewModelErrorHandler
import unnamed.load
import unnamed.loadBlurred

class WinkedActivity : WaitsAircraftBaseActivity<ActivityWinkedBinding, WinkedViewModel>() {
    override fun onAfterInit() {
        // The system back action simply closes the screen, with no extra step.
        onBackPressedDispatcher.addCallback { finish() }
        ViewClickUtils.setThrottledClick(binding.ivBack, 300L) { finish() }
        ViewClickUtils.setThrottledClick(binding.llBottomChat, 300L) {
            viewModel.navigateChat(this@WinkedActivity)
        }
        ViewClickUtils.setThrottledClick(binding.llBottomIgnore, 300L) { finish() }
    }

    override fun onPostInit() {
        // A null value counts as not empty, so only an explicit true closes the screen.
        viewModel.emptyState.observe(this) { empty ->
            if (empty == true) {
                finish()
            }
        }
        // Only an explicit true starts the flow, and it always passes targetOnly as true; false or
        // null does nothing.
        viewModel.tag.observe(this) { exists ->
            if (exists == true) {
                startWinkedFlow(true)
            }
        }
        // The chat opener signals completion once the chat screen is open; this page then closes
        sharedViewModel.completion.observe(this) {
            finish()
        }
    }

    fun startWinkedFlow(targetOnly: Boolean) {
        val model = viewModel
        // Any exception from winked goes to ViewModelErrorHandler, built with this view model and
        // 0, instead of crashing.
        val onError: (Throwable) -> Unit = { ViewModelErrorHandler(model, 0).invoke(it) }
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        // The activity's lifecycle scope cancels this call if the activity is destroyed before it
        // finishes.
        lifecycle.coroutineScope.launch(Dispatchers.Main + exceptionHandler, CoroutineStart.DEFAULT) {
            viewModel.winked(targetOnly)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.track("WinkPopup", emptyMap<String, Any>())
        // Both cards start flat at half opacity, shifted 20px toward the centre, then settle at
        // -10° and 10° respectively; their final state is tilted, not flat.
        binding.cardMine.apply {
            rotation = 0f
            alpha = 0.5f
            translationX = 20f
            animate()
                .rotation(-10f)
                .translationX(0f)
                .alpha(1f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
        binding.cardThem.apply {
            rotation = 0f
            alpha = 0.5f
            translationX = -20f
            animate()
                .rotation(10f)
                .translationX(0f)
                .alpha(1f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
        // Shared entrance for the centre image and the text image: each starts at 85% scale, half
        // opacity and 10px low, then grows to full size in 500ms.
        val animateIn: (AppCompatImageView) -> Unit = { imageView ->
            imageView.apply {
                alpha = 0.5f
                scaleX = 0.85f
                scaleY = 0.85f
                translationY = 10f
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
        animateIn(binding.ivCenter)
        animateIn(binding.ivWinkedText)
        // The same cover URL is loaded twice: here blurred, with 6 as the second argument, and
        // below unblurred.
        binding.ivThemBlur.loadBlurred(UserEntityHelper.getCoverUrl(viewModel.user), 6)
        binding.ivThem.load(UserEntityHelper.getCoverUrl(viewModel.user))

        binding.ivBack.apply {
            // The cast assumes the back icon's parent is a ConstraintLayout; the top margin pushes
            // it below the status bar.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = DeviceUtils.statusBarHeight()
            }
        }

        binding.tvTip.text = "已为你们创建聊天"
    }
}
