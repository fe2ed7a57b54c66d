/*
 * Fills the profile screen's views from a user record, or saves a chosen album permission,
 * depending on the kind byte given at construction. The object is called as a two-argument
 * function. Kind 0 takes a UserEntity and a Boolean. When the Boolean is true it rebinds the ID,
 * SMS warning, charm score, avatar hint, travel previews, high-quality cert row, membership
 * expiry, wallet and album list. Any other kind takes an index into the view model's
 * visibilityKeys. It sends that key to the server, then updates the view model's uploadState, with
 * loading events posted to its state before and after.
 */
package unnamed

import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileUiHandler(
  private val fragment: ProfileFragment,
  private val kind: Byte
) : (Any?, Any?) -> Unit {
  override fun invoke(first: Any?, second: Any?) {
    // Kind 0 rebinds the profile. Every other value, not just 1, takes the album-permission
    // branch.
    when (kind.toInt()) {
      0 -> {
        val value = first as UserEntity
        val fetch = second as Boolean
        // A false flag leaves every view as it was, so nothing below runs.
        if (!fetch) return
        val binding = fragment.contentBinding

        // Only a value of exactly true shows the card-data button; anything else hides it.
        binding.btnCardData.isVisible = value.cardDataEntry == true
        ViewClickUtils.setThrottledClick(binding.btnCardData, 300L) { StartupTask(14).invoke() }

        binding.tvUid.text = "ID: ${value.accountId}"
        binding.ivVipBadge.updateLevel(value = UserEntityHelper.getCoinLevel(value))

        // The warning stays empty unless both SMS counts are positive. That guard also keeps the
        // coerceIn range valid, since a max below 0 would throw. For example, with 5 sends and 7
        // failures, failCount clamps to 5 and equals the send count, so the "all failed" text is
        // used. The "warnings closed" text also needs both counts to be positive.
        val smsWarn: CharSequence = if (value.smsValidCount <= 0 || value.smsValidFailCount <= 0) ""
        else {
          val failCount = value.smsValidFailCount.coerceIn(
            0,
            value.smsValidCount
          )
          if (!value.smsWarnOpen) {
            SpanUtils.with(null).apply {
              append("⚠️ 你关闭了礼物短信提醒")
            }.create()
          } else if (failCount == value.smsValidCount) {
            SpanUtils.with(null).apply {
              append("⚠️ 最近${value.smsValidCount}次短信通知：")
              append("接收失败")
              setForegroundColor(AppUtils.getApplication().getColor(R.color.md_theme_error))
            }.create()
          } else {
            // Reached only when the raw fail count is between 1 and one less than the send count,
            // so it matches the clamped value.
            SpanUtils.with(null).apply {
              append("⚠️ 最近${value.smsValidCount}次短信通知：")
              append("${value.smsValidFailCount}次失败")
              setForegroundColor(AppUtils.getApplication().getColor(R.color.md_theme_error))
            }.create()
          }
        }
        // An empty warning hides the whole tip row.
        binding.llSmsTip.isVisible = smsWarn.isNotBlank()
        binding.tvSmsTip.text = smsWarn

        if (value.smsWarnOpen) {
          binding.btnChangePhone.text = "修改手机"
        } else {
          binding.btnChangePhone.text = "设置"
        }

        // Shows the score as a whole number with a percent sign, for example 73 gives "73%". The
        // same score divided by 100 (0.73) is posted to the attraction view's message queue, so
        // the progress update runs later on that view's thread.
        binding.tvScoreValue.text = String.format("%d%%", value.charmScore)
        binding.ivAttraction.post(
          ProgressUpdateTask(
            binding.ivAttraction,
            value.charmScore / 100f,
            0
          )
        )

        binding.ivAvatar.load(UserEntityHelper.getAvatarUrl(value), placeholder = R.drawable.img_head_default)
        // The hint shows when the profile ratio is zero or the icon is not a special tag. Its text
        // comes from the when below.
        val showNeedAvatar = UserEntityHelper.getProfilePercentRatio(value) == 0f
          || ! UserEntityHelper.isSpecialIconTag(value)
        binding.vNeedAvatar.isVisible = showNeedAvatar
        binding.tvNeedAvatar.isVisible = showNeedAvatar
        // Order matters because branches are tested top to bottom. The third branch is reached
        // only when hasCustomIcon is false, so it applies exactly when iconPerson is true.
        binding.tvNeedAvatar.text = when {
          UserEntityHelper.getProfilePercentRatio(value) == 0f ->
            "你的资料还是白纸一张，快来填空吧！"
          UserEntityHelper.hasCustomIcon(value) -> "你还没上传头像"
          (!UserEntityHelper.hasCustomIcon(value) && value.iconPerson &&
            !UserEntityHelper.isSpecialIconTag(value)) ||
          UserEntityHelper.hasCustomIcon(value) || value.iconPerson ->
            "认证头像后，才有机会获得推荐哦"
          else -> "非人类头像，无法在【舞台】获得曝光哦"
        }

        binding.tvName.text = value.username.orEmpty()
        // The present icon shows only when albums exist and none is a gift album.
        binding.ivPresent.isVisible =
          value.albums.isNullOrEmpty().not() && UserEntityHelper.getGiftAlbum(value) == null

        binding.vTravelDivider.isVisible = value.dynamicCount > 0L
        binding.clTravel.showTravelItems(
          (value.dynamicPics ?: emptyList()).map {
            CreateAlbumBody(
              type = if (MediaUtils.isImage(it)) "p" else "v",
              url = it,
              burn = it.contains("burn", ignoreCase = true)
            )
          }.take(4).toCollection(ArrayList()),
          value.dynamicCount > 0L
        )

        //--- 高质量人类 ---
        binding.infoHighCert.isVisible = true
        binding.infoHighCert.startTitle = "高质量人类"
        // The order of checks matters: an audit in progress wins, then no cert images, then
        // exactly one, then several.
        if (value.hasAuditHighCert) {
          binding.infoHighCertSingle.isVisible = false
          binding.infoHighCert.endDesc = "审核中"
          binding.infoHighCert.endDescColor = fragment.requireContext()
            .getColor(R.color.color_ff1ca7ec)
        } else if (value.highCertsImageIds.isEmpty()) {
          binding.infoHighCertSingle.isVisible = false
          binding.infoHighCert.endDesc = "实拍/学霸/财富/大V"
          binding.infoHighCert.endDescColor = fragment.requireContext()
            .getColor(R.color.color_e6e6e8f2)
        } else if(value.highCertsImageIds.size == 1) {
          // The single icon is picked from the first highCerts key. Unknown keys get the same
          // drawable as "bigv".
          when ((value.highCerts ?: emptyList()).first()) {
            "face" -> {
              binding.infoHighCertSingle.isVisible = true
              binding.infoHighCertSingle.setImageResource(R.drawable.ic_single_high_face)
            }
            "education" -> {
              binding.infoHighCertSingle.isVisible = true
              binding.infoHighCertSingle.setImageResource(R.drawable.ic_single_high_edu)
            }
            "power" -> {
              binding.infoHighCertSingle.isVisible = true
              binding.infoHighCertSingle.setImageResource(R.drawable.ic_single_high_power)
            }
            "bigv" -> {
              binding.infoHighCertSingle.isVisible = true
              binding.infoHighCertSingle.setImageResource(R.drawable.ic_single_high_v)
            }
            else -> {
              binding.infoHighCertSingle.isVisible = true
              binding.infoHighCertSingle.setImageResource(R.drawable.ic_single_high_v)
            }
          }
          // With the single icon shown, the row's end text is cleared.
          binding.infoHighCert.endDesc = null
        } else {
          binding.infoHighCertSingle.isVisible = false
          // Each cert image id adds an 8dp gap, then its drawable drawn as a 24dp square bitmap.
          binding.infoHighCert.endDesc = SpanUtils.with(null).apply {
            for (id in value.highCertsImageIds) {
              // 8dp的宽度
              appendSpace(DimenUtils.dpToPx(8))
              val bitmap = Drawables.getDrawable(fragment.requireContext(), id, null, null, 6).toBitmap(DimenUtils.dpToPx(24), DimenUtils.dpToPx(24), null)
              appendImage(bitmap)
            }
          }.create()
        }

        //--- 会员 ---
        binding.llVipBanner.isVisible = ColorStateUtils.getMembershipLevel(value) == null
        // The banner and the medal both use the same membership level. The banner shows only when
        // there is no level.
        binding.ivVipMedal.bindBadge(ColorStateUtils.getMembershipLevel(value), false, true)
        // Read once so the remaining time below uses one instant.
        val currentTimeMillis = System.currentTimeMillis()
        val vipSurplusText = if (ColorStateUtils.getMembershipLevel(value) != null) {
          // An absolute expiry time is preferred; otherwise the seconds are clamped to 0..259201
          // and converted to ms. The text appears only when 0 < remain ≤ 259,200,000 ms (three
          // days), with days rounded up. For example, 90,000,000 ms (25 h) gives (90,000,000 +
          // 86,399,999) / 86,400,000 = 2, so "2天后到期". A clamped 259,201 s is just past the limit,
          // so it hides the text.
          val remain = if (value.vipExpiredTime > 0L) {
            value.vipExpiredTime - currentTimeMillis
          } else {
            1000L * value.vipExpiredSec.coerceIn(0L, 259201L)
          }
          // 剩余三天以内才提示，按天向上取整
          if (remain > 0L && remain <= 259200000L) {
            "${(remain + 86399999L) / 86400000L}天后到期"
          } else {
            null
          }
        } else {
          null
        }
        // A null text both hides and clears the expiry label.
        binding.tvExpiredTime.isVisible = vipSurplusText != null
        binding.tvExpiredTime.text = vipSurplusText

        //--- 金币/积分嵌套 ---
        binding.infoWallet.endDesc =
          if (value.rechargeBalance == 0 && value.incomeTotal == 0) null
          else if (value.incomeTotal == 0) {
            // When both balances are zero there is no end text. With no income, it shows the gold
            // icon and the recharge balance. With no balance, it shows the integral icon and
            // incomeTotal formatted by toCoinOrFee(true).
            SpanUtils.with(null).apply {
              val img = Drawables.getDrawable(fragment.requireContext(), R.drawable.ic_gold_16, DimenUtils.dpToPx(16), null, 4)
              appendImage(img, 0)
              appendSpace(DimenUtils.dpToPx(2))
              append(value.rechargeBalance.toString())
              setLineHeight(DimenUtils.dpToPx(16), 2)
              setVerticalAlign(2)
            }.create()
          } else if (value.rechargeBalance == 0) {
            SpanUtils.with(null).apply {
              val img = Drawables.getDrawable(fragment.requireContext(), R.drawable.ic_integral_16, DimenUtils.dpToPx(16), null, 4)
              appendImage(img, 0)
              appendSpace(DimenUtils.dpToPx(2))
              append(value.incomeTotal.toCoinOrFee(true))
              setLineHeight(DimenUtils.dpToPx(16), 2)
              setVerticalAlign(2)
            }.create()
          } else {
            // When both are nonzero, it shows the gold part, an 8dp gap, "|", another 8dp gap,
            // then the integral part.
            SpanUtils.with(null).apply {
              val imgGold = Drawables.getDrawable(fragment.requireContext(), R.drawable.ic_gold_16, DimenUtils.dpToPx(16), null, 4)
              appendImage(imgGold, 0)
              appendSpace(DimenUtils.dpToPx(2))
              append(value.rechargeBalance.toString())
              setLineHeight(DimenUtils.dpToPx(16), 2)
              setVerticalAlign(2)
              appendSpace(DimenUtils.dpToPx(8))
              append("|")
              appendSpace(DimenUtils.dpToPx(8))
              val imgIcome = Drawables.getDrawable(fragment.requireContext(), R.drawable.ic_integral_16, DimenUtils.dpToPx(16), null, 4)
              appendImage(imgIcome, 0)
              appendSpace(DimenUtils.dpToPx(2))
              append(value.incomeTotal.toCoinOrFee(true))
              setLineHeight(DimenUtils.dpToPx(16), 2)
              setVerticalAlign(2)
            }.create()
          }

        //--- 相册 ---
        val albums = value.albums
        // Add and divider are hidden while busyState is true. Edit and the list depend only on
        // whether albums exist.
        val showAlbumActions = !albums.isNullOrEmpty() && fragment.viewModel.busyState.value != true
        binding.editAlbum.isVisible = !albums.isNullOrEmpty()
        binding.vAlbumDivider.isVisible = showAlbumActions
        binding.addAlbum.isVisible = showAlbumActions
        binding.rvAlbum.isVisible = !albums.isNullOrEmpty()
        binding.gpAlbumEmpty.isVisible = albums.isNullOrEmpty()
        if (!albums.isNullOrEmpty()) {
          fragment.getAdapter().submitList(albums)
          // The sort tip needs at least two albums.
          binding.tvTipSort.isVisible = albums.size >= 2
        } else {
          fragment.getAdapter().submitList(emptyList<UserEntity.Album>())
          // An empty album list resets busyState. A later bind that has albums then shows add and
          // the divider again.
          fragment.viewModel.busyState.value = false
          binding.tvTipSort.isVisible = false
        }
      }
      else -> {
        // second is an index into visibilityKeys, and an out-of-range index throws. first is not used
        // in this branch.
        val index = second as Int
        val key = fragment.viewModel.visibilityKeys[index]
        val model = fragment.viewModel
        val loadingState = model.state
        // The handler wraps the view model and the loading state, so a failed launch is reported
        // through them.
        val errorHandler = ErrorHandler(ViewModelErrorHandler(model, 0), loadingState, 25)
        // Runs on IO; failures go to the handler built with ViewModelErrorHandler.
        model.viewModelScope.launch(
          Dispatchers.IO + errorHandler,
          CoroutineStart.DEFAULT,
        ) {
          // The chosen album permission goes into the user config that the picker reads back.
          CancelUtils.post(loadingState, ShowLoadingEvent)
          // If this call throws, the lines after it are skipped. uploadState then keeps its old
          // value and the cancel-loading event is not posted here.
          LikeRepository.api().setUserConfig(UserConfigBody(albumPermission = key))
          // With no current config, a default body is used, so only albumPermission carries the
          // new key.
          val config = model.uploadState.value as UserConfigBody? ?: UserConfigBody()
          CancelUtils.post(model.uploadState, config.copy(albumPermission = key))
          CancelUtils.post(loadingState, CancelLoadingEvent)
        }
      }
    }
  }
}
