/*
 * Shows the invite list screen: a RecyclerView whose adapter chain is the invite list followed by
 * a footer text, filled from the view model's loadState. A throttled invite button opens an
 * InviteShareDialog with two ShareInviteAction entries. Each onResume starts a page refresh in the
 * view model's scope. A loading flag wraps that refresh and is reset if the refresh fails.
 */
package com.teltezo.aircraft.ui.home_tab.profile.invite

import android.os.Bundle
import unnamed.ViewClickUtils
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.R
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.common.views.text.BottomAdapterText
import com.teltezo.aircraft.databinding.ActivityInviteBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdapterAttachHelper
import unnamed.DeviceUtils
import unnamed.DiffCallback
import unnamed.DimenUtils
import unnamed.InviteShareDialog
import unnamed.ShareInviteAction
import unnamed.update

class InviteActivity: WaitsAircraftBaseActivity<ActivityInviteBinding, InviteViewModel>() {
    val inviteAdapter by lazy { InviteAdapter(DiffCallback(1)) }
    /**
     * Wraps inviteAdapter in a concat chain. Reading this lazy value also creates inviteAdapter,
     * and initView appends further adapters after it.
     */
    private val textAdapter by lazy { AdapterAttachHelper(inviteAdapter, null) }
    companion object{
        const val DEFAULT_MODE:Int = 0
    }

    override fun onAfterInit() {
        // Taps closer together than the 300L interval are passed to the throttle, so quick double
        // taps do not stack dialogs.
        ViewClickUtils.setThrottledClick(binding.btnInvite, 300L) { requestJump( "/User/PhotoReview_choose") }
        inviteAdapter.addOnItemChildClickListener(R.id.ll_user) { _, _, _ -> }
    }

    // The invite button opens the share sheet (WeChat chat or moments, see ShareInviteAction); the
    // invite log is this screen, so its button stays hidden.
    @Suppress("UNUSED_PARAMETER")
    private fun requestJump(path: String) {
        InviteShareDialog(this, null, true, ShareInviteAction(this, 0), ShareInviteAction(this, 1), null).show()
    }

    override fun onPostInit() {
        viewModel.loadState.observe(this){
            // The adapter compares each emitted list with the previous one using the DiffCallback
            // it was built with.
            inviteAdapter.submitList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no item animator, lists resubmitted on every resume redraw without change
        // animations.
        binding.rvItems.itemAnimator = null
        // The RecyclerView gets the concat adapter, not inviteAdapter, so the footer text scrolls
        // after the last invite.
        binding.rvItems.adapter = textAdapter.concatAdapter
        textAdapter.apply {
            val text = BottomAdapterText()
            attachAdapter(text)
            text.add("朋友认证头像后，winkii将根据左右滑数据自动评分")
        }
        // Keep the table description below the status bar
        val tvTableDesc = binding.tvTableDesc
        val params = tvTableDesc.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a 72px status bar on a density-3 screen gives 72 + 168 = 240px.
        params.topMargin = DeviceUtils.statusBarHeight() + DimenUtils.dpToPx(56)
        tvTableDesc.layoutParams = params
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        val loadingResult = model.loadingResult
        val onError: (Throwable) -> Unit = { model.handleError(it) }
        // Because the flag is reset here, a failing refreshPage does not leave the loading
        // indicator on; the error then goes to handleError.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            loadingResult.update(false)
            onError(throwable)
        }
        model.viewModelScope.launch(Dispatchers.Main + exceptionHandler, CoroutineStart.DEFAULT) {
            loadingResult.update(true)
            model.refreshPage()
            // Reached only when refreshPage returns normally.
            loadingResult.update(false)
        }
    }
}
