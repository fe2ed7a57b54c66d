/*
 * Hosts a one-to-one call screen that swaps between three call fragments based on the call state
 * held in CallUIOperationsMgr. initView seeds that shared state from the intent, registers this
 * activity as a call-engine delegate and shows the first fragment. Engine callbacks then refresh
 * or forward events to the visible fragment. Leaving for the floating window sets
 * closedByFloating, which makes onDestroy keep the running call's timer, cached user and team id.
 * Otherwise onDestroy clears them and calls saveTeamId, which onCallEnd also calls and which runs
 * only once.
 */
package com.teltezo.aircraft.im.activity

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.nertc.ui.R
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.CallUIFloatingWindowMgr
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.im.databinding.ActivityCallBinding
import org.json.JSONObject
import unnamed.AudioCalleeTipFragment
import unnamed.CallActivityBridge
import unnamed.CallInsetsListener
import unnamed.CallerFragment
import unnamed.ClickDispatcher2
import unnamed.DialogUtils
import unnamed.DimenUtils
import unnamed.DispatchRunnable7
import unnamed.UserRepository
import unnamed.OnTheCallFragment
import unnamed.OverlayPermissionCallback
import unnamed.ToastUtils2

class CustomP2PCallActivity: BaseActivity<ActivityCallBinding, CustomP2PCallViewModel>(), NECallEngineDelegate {

	companion object {
		/**
		 * Reads the shared call state, so it reflects whatever initView last stored with
		 * initCallInfoAndUIState.
		 */
		@JvmStatic
		fun currentCallParam(): CallParam {
			return CallUIOperationsMgr.getCallInfoWithUIState().getCallParam()
		}
	}

	/**
	 * Set only by minimizeToFloating; onDestroy skips its cleanup when true.
	 */
	var closedByFloating = false
	/**
	 * Guards saveTeamId so that onCallEnd followed by onDestroy reports only once.
	 */
	var teamIdSaved = false
	var currentFragment: BaseP2pCallFragment? = null
	val uiConfig = P2PUIConfig.Builder().enableFloatingWindow(true).enableAutoFloatingWindowWhenHome(true).build()
	val defaultFragment = CallerFragment()
	val calledFragment = AudioCalleeTipFragment()
	val callingFragment = OnTheCallFragment()
	val uiCallbacks = CallActivityBridge(this)

	fun updateFloatingWindowMargin(insets: WindowInsetsCompat) {
		val fragmentView = currentFragment?.view ?: return
		val target = fragmentView.findViewById<View>(R.id.ivFloatingWindow) ?: return
		val layoutParams = target.layoutParams
		val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
		// The margin is DimenUtils.dpToPx(16) plus the status-bar inset top; for example, a result
		// of 48 and an inset of 72 give 120.
		marginLayoutParams.topMargin = DimenUtils.dpToPx(16) + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
		target.layoutParams = marginLayoutParams
	}
	fun refreshFragment() {
		val callState = CallUIOperationsMgr.currentCallState()
		binding.callGiftAction.isVisible = callState == 3
		// Call state 2 picks the callee fragment and 3 the in-call fragment; any other value falls
		// back to the caller fragment.
		val targetFragment: BaseP2pCallFragment = when (callState) {
			2 -> calledFragment
			3 -> callingFragment
			else -> defaultFragment
		}
		val palette = if (intent.getBooleanExtra(
				"is_from_floating_window",
				false
			)
		) 3 else 1
		// Runs on every refresh, even when the fragment does not change, so the palette follows
		// the current intent flag.
		targetFragment.configData(uiCallbacks, palette)
		if (targetFragment == currentFragment) {
			if (callState == 3) targetFragment.toUpdateUIState(palette)
			return
		}
		val fragmentManager = supportFragmentManager
		// Hides the old fragment and shows or adds the new one in a single transaction. The
		// synchronous commit means the fragment is attached before toUpdateUIState is called
		// below.
		fragmentManager.beginTransaction().apply {
			currentFragment?.let { hide(it) }
			if (targetFragment.isAdded()) {
				show(targetFragment)
			} else {
				add(binding.p2pFragmentContainer.id, targetFragment)
			}
		}.commitNowAllowingStateLoss()
		currentFragment = targetFragment
		if (callState == 3) targetFragment.toUpdateUIState(palette)
		binding.p2pFragmentContainer.post(DispatchRunnable7(this, 3))
		ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallInsetsListener(this, 1))
	}

	fun minimizeToFloating(): Boolean {
		// When a floating window is already shown, the permission and showFloat steps are skipped
		// and the activity just closes.
		if (!CallUIFloatingWindowMgr.isFloating()) {
			if (!Settings.canDrawOverlays(this)) {
				DialogUtils.showDialog(this@CustomP2PCallActivity, "需要开启悬浮窗权限，才能收起通话界面哦", null, null, null, 0, 0, "取消", 0, "开启权限", this.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, OverlayPermissionCallback(this, 1), null, 58713854)
				return false
			}
			// A failure in showFloat shows a toast and returns false, so the screen stays open.
			val navigationResult = runCatching {
				CallUIFloatingWindowMgr.showFloat(applicationContext)
			}
			if (navigationResult.isFailure) {
				ToastUtils2.showToast(this@CustomP2PCallActivity, "无法收起通话，请检查悬浮窗权限")
				return false
			}
		}
		closedByFloating = true
		finish()
		return true
	}

	override fun initView(savedInstanceState: Bundle?) {
		// Falls back to the shared call parameter when the intent carries none.
		val callParam = IntentCompat.getParcelableExtra(
			intent,
			"call_param",
			CallParam::class.java
		) ?: currentCallParam()
		CallUIOperationsMgr.cancelCallNotification(this@CustomP2PCallActivity)
		// Must run before any currentCallParam() call below, because those read this stored state.
		CallUIOperationsMgr.initCallInfoAndUIState(
			CallUIOperationsMgr.CallInfoWithUIState(
				callParam
			)
		)
		if (currentCallParam().isCalled) {
			val accountId = currentCallParam().otherAccId
			// Missing or malformed extra info gives null, and then no user is cached.
			val asJsonObject =
				runCatching { JSONObject(currentCallParam().callExtraInfo ?: "") }.getOrNull()
			asJsonObject?.let { json ->
				json.optString("teamId").takeUnless(String?::isNullOrBlank)?.let {
					// The callee caches the sender's name and avatar only when the extra info has
					// a non-blank teamId.
					UserRepository.cacheCallUser(accountId, json.optString("currentUserShowName"), json.optString("currentUserAvatar"))
				}
			}
		}
		if (currentCallParam().isCalled) {
			// Closes at once if the engine's call status is 0 when this device is the callee. This
			// return comes before the delegate is registered.
			if (CallUIOperationsMgr.getCallEngine().callInfo.callStatus == 0) {
				finish()
				return
			}
		}
		// Registered here and removed in onDestroy.
		CallUIOperationsMgr.getCallEngine().addCallDelegate((this))
		val frameLayout = binding.p2pFragmentContainer
		ViewCompat.setOnApplyWindowInsetsListener(frameLayout, CallInsetsListener(this, 0))
		binding.callGiftAction.setOnClickListener(ClickDispatcher2(this, 5))
		onBackPressedDispatcher.addCallback(this, onBackPressed = { OverlayPermissionCallback(this@CustomP2PCallActivity, 0).invoke(this) })
		refreshFragment()
	}

	override fun onReceiveInvited(neInviteInfo: NEInviteInfo) {
	}

	override fun onCallEnd(netCallEndInfo: NECallEndInfo) {
		// The fragment gets the end event before the shared state is released.
		currentFragment?.onCallEnd(netCallEndInfo)
		saveTeamId()
		CallUIOperationsMgr.releaseCallInfoAndUIState(false, null)
		// Skips finish when the activity is already closing, for example after minimizeToFloating.
		if (!isFinishing) finish()
	}

	override fun onCallTypeChange(neCallTypeChangeInfo: NECallTypeChangeInfo) {
		currentFragment?.onCallTypeChange(neCallTypeChangeInfo)
	}

	override fun onCallConnected(neCallInfo: NECallInfo) {
		// Refreshing first lets the connect event reach the fragment chosen for the new state.
		refreshFragment()
		currentFragment?.onCallConnected(neCallInfo)

	}

	override fun onAudioMuted(userId: String?, muted: Boolean) {
		currentFragment?.onAudioMuted(userId, muted)
	}

	override fun onVideoMuted(userId: String?, muted: Boolean) {
	}

	override fun onVideoAvailable(userId: String?, available: Boolean) {
	}

	override fun onDestroy() {
		if (!closedByFloating && !CallUIFloatingWindowMgr.isFloating()) {
			CallUIOperationsMgr.configTimeTick(null)
		}
		CallUIOperationsMgr.getCallEngine().removeCallDelegate((this))
		if (!closedByFloating) {
			// The cached user and team id are kept while the call continues in the floating
			// window.
			currentCallParam().otherAccId?.let { UserRepository.callUserCache.remove(it) }
			saveTeamId()
		}
		super.onDestroy()
	}

	fun saveTeamId() {
		if (!teamIdSaved) {
			teamIdSaved = true
			UserRepository.markCallConnected(
				runCatching {
					// When callExtraInfo is null or not JSON, the parse fails and an empty string
					// is passed instead.
					JSONObject(currentCallParam().callExtraInfo ?: "").optString("teamId")
				}.getOrNull() ?: ""
			)
		}
	}
}
