/*
 * Builds the screen showing the current user's own card. It sets the swipe-up hint, sizes the card
 * area to the adapter's aspect ratio, and wires the card list to a MultiScrollListener and the
 * activity's CardEventListener. It puts a throttled click on the dismiss icon, then starts a
 * TaskCoroutine on the view model's scope. The view model's state is shared by that coroutine and
 * its StateErrorHandler.
 */
package com.teltezo.aircraft.ui.home_tab.profile.card

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.databinding.FragmentProfileMyCardBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CardEventListener
import unnamed.CoroutineLauncher
import unnamed.TaskCoroutine
import unnamed.ViewClickUtils
import unnamed.ImageCardAdapter
import unnamed.MultiScrollListener
import unnamed.SelfPhotoClickAction
import unnamed.StateErrorHandler
import unnamed.UserManager
import unnamed.UserSession

class MyCardActivity :
    WaitsAircraftBaseActivity<FragmentProfileMyCardBinding, BaseViewModel>(
    ) {
    private val cardEventListener: CardEventListener = CardEventListener(this)

    override fun initView(savedInstanceState: Bundle?) {
        // Throws IllegalStateException when no user is logged in, so the screen is never set up
        // without one.
        checkNotNull(UserManager.instance.user)
        // 8 and 0 are View.GONE and View.VISIBLE, so the hint shows until the
        // "CardSwipeUpTipShown" preference becomes true; a missing key counts as false.
        binding.ivScrollUpTip.visibility =
            if (UserSession.preferences().prefs.getBoolean(
                    "CardSwipeUpTipShown", false
                )
            ) 8 else 0
        val cardContent = binding.cardContent
        val lp = cardContent.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = ImageCardAdapter.aspectRatio
        // The params are assigned back because changing the ratio in place does not by itself make
        // the view lay out again.
        cardContent.layoutParams = lp
        binding.rvCard.addOnScrollListener(MultiScrollListener(this, 4))
        binding.rvCard.onEventListener = cardEventListener
        ViewClickUtils.setThrottledClick(binding.ivDismiss, 300L, SelfPhotoClickAction(this, 10))
        val model = viewModel
        val state = viewModel.state
        // Runs on the main thread inside viewModelScope, so the task is cancelled when the view
        // model is cleared.
        CoroutineLauncher.launch(
            model.viewModelScope,
            Dispatchers.Main + StateErrorHandler(state, 20),
            CoroutineStart.DEFAULT,
            TaskCoroutine(state, null, this, 16)
        )
    }

    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }
}
