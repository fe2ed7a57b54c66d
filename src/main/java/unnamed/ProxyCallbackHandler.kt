/*
 * Implements several callback interfaces in one adapter: slider label text for age ranges,
 * call-engine delegate dispatch, switch-result forwarding, window-inset padding and margins, a
 * picked-image result, and map location changes. Each override reads `type` to pick a branch and
 * casts `target` to the object that branch serves. `target` is then either the host whose views or
 * state are changed, or the event payload passed to a static dispatcher. Some overrides ignore
 * `type`, so they assume whichever single target their interface is registered with.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import androidx.core.graphics.Insets
import com.google.android.material.slider.LabelFormatter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.util.Entry
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType
import com.netease.yunxin.kit.call.NEResultObserver
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl
import com.netease.yunxin.kit.call.p2p.internal.NERTCVideoCallImpl
import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.kit.call.p2p.model.NECallMemberChangeInfo
import com.netease.yunxin.kit.call.p2p.model.NECallModeChangeInfo
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.kit.chatkit.map.ILocationListener
import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean
import com.netease.yunxin.kit.contactkit.ui.normal.robot.RobotListActivity
import com.netease.yunxin.kit.contactkit.ui.robot.RobotListAdapter
import com.netease.yunxin.kit.locationkit.PageMapImpl
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.nertcvideocall.model.BasicInfoProvider
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.VideoCallerFragment
import com.teltezo.aircraft.databinding.ActivityUpgradeBinding
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment
import com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity

import kotlin.coroutines.resume
import com.teltezo.aircraft.common.manager.ConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * One adapter for many unrelated callback interfaces. `type` picks the branch inside each
 * callback, and `target` is cast to whatever that branch expects, so a mismatched pair fails with
 * a ClassCastException only when the callback fires. The library cases (media3, datatransport,
 * CameraX, the kit's robot list, an insets dispatcher, and mode 24) are in ProxyCallbackHandlerLibrary.
 */
class ProxyCallbackHandler(
  val target: Any,
  val type: Byte
) :
  IterateAction<Any>,
  NEResultObserver<Any>,
  BasicInfoProvider,
  ILocationListener,
  OnApplyWindowInsetsListener,
  Callback3,
  LabelFormatter {

  /**
   * Formats a slider value as a rounded integer, except at the two positions one gap beyond the
   * configured age range. For example, with ageFilterMin 18, ageFilterMax 60 and a gap of 2, the
   * values 16 and 62 show the fixed label and 30.4 shows "30". The comparison uses exact Float
   * equality, so only values that land exactly on those positions get the label.
   */
  override fun getFormattedValue(value: Float): String {
    val unlimited = "\u4e0d\u9650"
    when (type.toInt()) {
      // Type 9 reads the gap from the preference activity, and every other type reads it from a
      // ViewStateController.
      9 -> {
        val activity = target as NearByPreferenceActivity
        val distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS
        val min = ConfigManager.getConfig().ageFilterMin
        val gap = activity.ageGap
        return if (value != min - gap && value != ConfigManager.getConfig().ageFilterMax + gap) value.roundFloatToInt().toString() else unlimited
      }
      else -> {
        val controller = target as ViewStateController
        val min = ConfigManager.getConfig().ageFilterMin
        val gap = controller.ageGap
        return if (value != min - gap && value != ConfigManager.getConfig().ageFilterMax + gap) value.roundFloatToInt().toString() else unlimited
      }
    }
  }

  /**
   * Ignores `type`, so the target must always be a P2PInfoRecorder.
   */
  override fun getAccIdByRtcUid(rtcUid: Long, generateIfNotFound: Boolean): String {
    return (target as P2PInfoRecorder).getAccId(rtcUid, generateIfNotFound)
  }

  /**
   * Ignores `type` and expects a SexyActivity target. A null Uri, such as a cancelled pick, does
   * nothing.
   */
  override fun onActivityResult(value: Any?) {
    val activity = target as SexyActivity
    val uri = value as Uri?
    if (uri != null) {
      // the add panel holds the picked picture and shows it in place of its upload slot
      activity.panel?.apply {
        image = uri
        selectedOption = uri
      }
      val model = activity.getViewModel()
      val loading = model.state
      val callback = ViewModelErrorHandler(model, 0.toByte())
      val scope = model.viewModelScope
      val background = Dispatchers.Default
      val main = Dispatchers.Main
      // Errors from the launched block go to this handler, which holds the model's state and a
      // ViewModelErrorHandler.
      val errorHandler = ErrorHandlingCallback(callback, loading, 7.toByte())
      // Runs the block on the main dispatcher in the view model's scope, so it is cancelled when
      // the view model is cleared.
      val context = main + errorHandler
      val block = ActionCoroutine2(loading, model, uri, 14.toByte())
      scope.launch(context, CoroutineStart.DEFAULT) { block(this) }
    }
  }

  /**
   * Types 0 to 3 pass the stored event to an NECallEngineDelegate. Type 6 and every other type go
   * to the NERTC internal manager, so an unlisted type is treated as an InvitedInfo event.
   */
  override fun onAction(callback: Any?) {
    when (type.toInt()) {
      0 -> NECallEngineDelegateMgr.dispatchReceiveInvited(target as NEInviteInfo, callback as NECallEngineDelegate)
      1 -> NECallEngineDelegateMgr.dispatchCallMembersChanged(target as NECallMemberChangeInfo, callback as NECallEngineDelegate)
      2 -> NECallEngineDelegateMgr.dispatchCallModeChanged(target as NECallModeChangeInfo, callback as NECallEngineDelegate)
      3 -> NECallEngineDelegateMgr.dispatchCallConnected(target as NECallInfo, callback as NECallEngineDelegate)
      6 -> NERTCInternalDelegateManager.m(target as Array<Entry<String, Int>>, callback as NERTCCallingDelegate)
      else -> NERTCInternalDelegateManager.c(target as InvitedInfo, callback as NERTCCallingDelegate)
    }
  }

  /**
   * Each branch sets bottom spacing as a fixed dp offset plus the bottom inset, then returns the
   * insets unchanged so other listeners still receive them.
   */
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    when (type.toInt()) {
      13 -> {
        val fragment = target as PreviewPageFragment
        val flBottom = fragment.getContentBinding().flBottom
        val params = flBottom.layoutParams as ViewGroup.MarginLayoutParams
        val mediaUrl = fragment.getViewModel().media
        val bottomInset: Int
        val extra: Int
        if (mediaUrl?.type == "v") {
          bottomInset = insets.getInsets(2).bottom
          extra = DimenUtils.dpToPx(24)
        } else {
          bottomInset = insets.getInsets(2).bottom
          extra = DimenUtils.dpToPx(24)
        }
        params.bottomMargin = extra + bottomInset
        // Assigning layoutParams again triggers a layout request. Changing the margin object alone
        // would not.
        flBottom.layoutParams = params
        val clSelfAction = fragment.getContentBinding().clSelfAction
        val params2 = clSelfAction.layoutParams as ViewGroup.MarginLayoutParams
        val mediaUrl2 = fragment.getViewModel().media
        val bottomInset2: Int
        val extra2: Int
        if (mediaUrl2?.type == "v") {
          bottomInset2 = insets.getInsets(2).bottom
          extra2 = DimenUtils.dpToPx(24)
        } else {
          bottomInset2 = insets.getInsets(2).bottom
          extra2 = DimenUtils.dpToPx(24)
        }
        params2.bottomMargin = extra2 + bottomInset2
        clSelfAction.layoutParams = params2
        return insets
      }
      21 -> {
        val activity = target as SystemAvatarActivity
        // For example, a bottom inset of 48 px gives a margin of 48 px plus 16 dp.
        val bottomMargin = DimenUtils.dpToPx(16) + insets.getInsets(2).bottom
        val btnUseAvatar = activity.getBinding().btnUseAvatar
        val params = btnUseAvatar.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
        btnUseAvatar.layoutParams = params
        return insets
      }
      else -> {
        // This is the fallback for every other type. It pads the toolbar top by the type 1 inset
        // and the bottom bar by 20 dp plus the type 2 bottom inset.
        val controller = target as UpgradeViewController
        val binding: ActivityUpgradeBinding = controller.binding
        val toolbar = binding.toolbar
        val topInset = insets.getInsets(1).top
        toolbar.setPadding(toolbar.paddingLeft, topInset, toolbar.paddingRight, toolbar.paddingBottom)
        val clBottom = binding.clBottom
        val bottomPadding = DimenUtils.dpToPx(20) + insets.getInsets(2).bottom
        clBottom.setPadding(clBottom.paddingLeft, clBottom.paddingTop, clBottom.paddingRight, bottomPadding)
        return insets
      }
    }
  }

  /**
   * Types 4, 8 and 11 have their own handlers, and every other type goes to VideoCallerFragment.
   * Each result must be a CommonResult.
   */
  override fun onResult(result: Any?) {
    when (type.toInt()) {
      4 -> NECallEngineImpl.onCompatibleSwitchResult(target as V2NIMSignallingChannelType, result as CommonResult<*>)
      8 -> NERTCVideoCallImpl.onSwitchCallTypeResult(target as RequestCallback<*>, result as CommonResult<*>)
      11 -> P2PCallFragmentActivity.J(target as P2PCallFragmentActivity, result as CommonResult<*>)
      else -> VideoCallerFragment.K(target as VideoCallerFragment, result as CommonResult<*>)
    }
  }

  /**
   * Ignores `type` and hands the coordinates to the PageMapImpl held as the target.
   */
  override fun onScreenLocationChange(lat: Double, lng: Double) {
    PageMapImpl.a(target as PageMapImpl, lat, lng)
  }
}
