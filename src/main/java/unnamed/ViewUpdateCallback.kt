/*
 * Routes one callback call to a branch picked by the byte kind, fixed at construction together
 * with target. Each branch casts target to a specific screen, fragment, binding, view model or
 * holder, reads the delivered value from p1, and then updates views or state. Kinds 0 to 28 have
 * their own branches, and every other value falls to the stage-fragment branch at the end. Most
 * branches return Unit at once when p1 is null. A target or p1 of the wrong type throws
 * ClassCastException. The result is Unit, except that kind 4 can return null and kind 5 returns a
 * built tip attachment.
 */
package unnamed

import androidx.core.os.bundleOf
import android.text.Editable
import android.view.ViewGroup
import androidx.core.view.isVisible
import kotlin.jvm.internal.Ref
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.geocoder.GeocodeSearch
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.JourneyCreateBody
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.common.http.response.CertResponse
import com.teltezo.aircraft.common.http.response.DirectBallEntryResponse
import com.teltezo.aircraft.common.http.response.LevelResponse
import com.teltezo.aircraft.common.http.response.MbtiResponse
import com.teltezo.aircraft.common.http.response.MeetDetailResponse
import com.teltezo.aircraft.common.http.response.NoticeLikeResponse
import com.teltezo.aircraft.common.http.response.VestChatResponse
import com.teltezo.aircraft.common.views.tag.TagValue
import com.teltezo.aircraft.databinding.ActivityHighCertInfoItemBinding
import com.teltezo.aircraft.databinding.ActivityLevelItemBinding
import com.teltezo.aircraft.databinding.FragmentCompleteAvatarBinding
import com.teltezo.aircraft.ebox.picker.CameraActivity
import com.teltezo.aircraft.im.chat.viewholder.TipAttach
import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoActivity
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import com.teltezo.aircraft.ui.features.chat.lesson.LessonActivity
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity
import com.teltezo.aircraft.ui.features.deep.DeepLinkActivity
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity
import com.teltezo.aircraft.ui.features.gallery.GalleryActivity
import com.teltezo.aircraft.ui.features.level.LevelActivity
import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultActivity
import com.teltezo.aircraft.ui.home_tab.HomeActivity
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewActivity
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import com.blankj.utilcode.util.ActivityUtils
import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.ui.features.code.SmsCodeAdapter

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the callback acts on.
 */
class ViewUpdateCallback(val target: Any?, val kind: Byte) : ActionCallback2 {
    /**
     * The result defaults to the Unit at the end of the method. Only kind 5 returns a real value,
     * and kind 4 returns null when the peer has no usable profile. All casts use as, so a
     * mismatched target or a non-null p1 of the wrong type throws instead of being skipped.
     */
    override fun invoke(p1: Any?): Any? {
        // Byte is widened to Int for the when. Negative kinds and any kind above 28 reach the else
        // branch.
        when (kind.toInt()) {
            0 -> {
                // The camera starts only once a non-null value arrives. A null p1 returns without
                // touching the activity.
                p1 ?: return Unit
                val activity = target as CameraActivity
                activity.startCamera()
            }
            // Finishes the activity whatever p1 holds, null included.
            1 -> {
                val activity = target as ChangePhoneActivity
                activity.finish()
            }
            2 -> {
                val activity = target as ChatActivity
                // A null user returns before the container is shown, so the container stays as it
                // was.
                val user = p1 as UserEntity? ?: return Unit
                activity.binding.flContainer.isVisible = true
                // extraFlag is a one-shot switch. It is cleared before any launch, so a later
                // delivery of the same user does not open the gift screen a second time.
                if (activity.viewModel.extraFlag) {
                    activity.viewModel.extraFlag = false
                    if (activity.viewModel.vestTeam) {
                        // Vest-team chats pass the chat account id under "String" together with
                        // key_kind "vest_team". The !! throws if chatAccountId is null.
                        ActivityUtils.startActivity(
                            bundleOf(
                                "String" to activity.viewModel.chatAccountId!!,
                                "key_kind" to "vest_team"
                            ),
                            GiftDealActivity::class.java
                        )
                    } else {
                        // Other chats pass the user id under "Long". The !! throws if the user has
                        // no id.
                        ActivityUtils.startActivity(
                            bundleOf("Long" to user.id!!),
                            GiftDealActivity::class.java
                        )
                    }
                }
            }
            3 -> {
                // p1 is ignored here; the stored action runs with no arguments.
                val action = target as Action2
                action.invoke()
            }
            4 -> {
                val response = target as VestChatResponse
                // Continues only when peerIdentity exists, profileEnabled is true and
                // profileUserId is set. In every other case invoke returns null rather than Unit.
                val peerIdentity = response.peerIdentity?.takeIf { it.profileEnabled && it.profileUserId != null } ?: return null
                // The checked profileUserId is passed as the last argument, so the !! cannot fail
                // after the takeIf above.
                ActivityNavigator.openUserProfile(0, null, peerIdentity.profileUserId!!)
            }
            5 -> {
                val text = p1 as String
                val viewModel = target as ChatViewModel
                // Returns the attachment built from p1's text plus one link map. Vest-team chats
                // get the release-chat title and route, and all other chats get the block title
                // and route. Both maps use position "replace". p1 is cast to a non-null String, so
                // a null p1 throws here.
                return TipAttach.withLink(text, if (viewModel.vestTeam) mapOf("title" to "解除聊天", "position" to "replace", "route" to "whatsaircriaft://releaseChat") else mapOf("title" to "拉黑对方", "position" to "replace", "route" to "whatsaircriaft://block"))
            }
            6 -> {
                try {
                    // The holder's element may be null, in which case no call is made. Any
                    // Throwable from the casts or from clearing the geocode listener is swallowed,
                    // so this branch always returns Unit.
                    val finder = target as Ref.ObjectRef<*>
                    (finder.element as GeocodeSearch?)?.setOnGeocodeSearchListener(null)
                } catch (_: Throwable) {
                }
                return Unit
            }
            7 -> {
                val user = p1 as UserEntity? ?: return Unit
                val binding = target as FragmentCompleteAvatarBinding
                // When hasCustomIcon reports true, the add icon shows, the avatar is cleared and
                // the button gets the later-upload label. Otherwise the avatar is loaded from
                // getAvatarUrl and the button gets the finish-registration label.
                val isEmpty = UserEntityHelper.hasCustomIcon(user)
                binding.ivAdd.isVisible = isEmpty
                if (isEmpty) {
                    binding.ivAvatar.clear()
                    binding.btnNext.text = "稍后再传"
                } else {
                    binding.ivAvatar.load(UserEntityHelper.getAvatarUrl(user))
                    binding.btnNext.text = "完成注册"
                }
                // Exactly one of the four status views ends up visible. They are checked in
                // priority order: hasCustomIcon, then facelessCertIng, then isSpecialIconTag, then
                // the not-verified fallback. For example, a user with hasCustomIcon false and
                // facelessCertIng true shows only llNofaceVerifying.
                if (UserEntityHelper.hasCustomIcon(user)) {
                    binding.tipAvatarEmpty.isVisible = true
                    binding.llVerifySuccess.isVisible = false
                    binding.llNofaceVerifying.isVisible = false
                    binding.llNotVerify.isVisible = false
                } else if (user.facelessCertIng) {
                    binding.llNofaceVerifying.isVisible = true
                    binding.tipAvatarEmpty.isVisible = false
                    binding.llVerifySuccess.isVisible = false
                    binding.llNotVerify.isVisible = false
                } else if (UserEntityHelper.isSpecialIconTag(user)) {
                    binding.llVerifySuccess.isVisible = true
                    // Within the special-tag case, isIconTagOne picks the verified-yes icon, and
                    // anything else gets the no-face icon.
                    binding.ivVerifySuccess.setImageResource(if (UserEntityHelper.isIconTagOne(user)) R.drawable.ic_swipe_icon_verify_yes else R.drawable.ic_swipe_icon_verify_noface)
                    binding.llNofaceVerifying.isVisible = false
                    binding.tipAvatarEmpty.isVisible = false
                    binding.llNotVerify.isVisible = false
                } else {
                    binding.llNotVerify.isVisible = true
                    binding.llVerifySuccess.isVisible = false
                    binding.llNofaceVerifying.isVisible = false
                    binding.tipAvatarEmpty.isVisible = false
                }
            }
            8 -> {
                // Finishes only for a non-null value. A null p1 leaves the deep-link screen open.
                p1 ?: return Unit
                val activity = target as DeepLinkActivity
                activity.finish()
            }
            9 -> {
                // Copies the edited text into intro. p1 is cast to a non-null user, so a null p1
                // throws.
                val user = p1 as UserEntity
                user.intro = (target as Editable?).toString()
            }
            10 -> {
                val activity = target as ExpressionManagerActivity
                val emojis = p1 as List<UserEntity.Album>? ?: return Unit
                // Adds a leading placeholder only while below the cap. For example, a cap of 10
                // with 4 emojis submits 5 items with the placeholder first, while 10 or more
                // emojis submit the list unchanged.
                if (emojis.size < activity.maxEmojiCount) {
                    // Leading placeholder item for adding a new emoji
                    activity.getAdapter().submitList(listOf(UserEntity.Album(empty = true)) + emojis)
                } else {
                    activity.getAdapter().submitList(emojis)
                }
                // The manage button and the count in the title appear only when the list is
                // non-empty. For example, 4 emojis give a title ending in "（4）".
                if (emojis.isNotEmpty()) {
                    activity.binding.tvManage.isVisible = true
                    activity.binding.toolbar.title = "自定义表情管理（${emojis.size}）"
                } else {
                    activity.binding.tvManage.isVisible = false
                    activity.binding.toolbar.title = "自定义表情管理"
                }
                // An empty list forces edit mode off.
                if (emojis.isEmpty()) {
                    activity.viewModel.isEditMode.value = false
                }
            }
            11 -> {
                val activity = target as GalleryActivity
                val adapterRef = activity.adapter
                val urls = p1 as List<String>? ?: return Unit
                // The pager's items are replaced wholesale, and notifyDataSetChanged is used
                // because any position may have changed.
                val pagerAdapter = adapterRef.value as GalleryPagerAdapter
                pagerAdapter.items.clear()
                pagerAdapter.items.addAll(urls)
                pagerAdapter.notifyDataSetChanged()
                val currentPosition = activity.viewModel.initialPosition
                // The initial position is applied only if it falls inside the new list. For
                // example, 3 urls with a position of 5 leave the current page as it was. Passing
                // false jumps without a smooth scroll.
                if (currentPosition >= 0 && currentPosition < pagerAdapter.items.size) {
                    activity.binding.vpImage.setCurrentItem(currentPosition, false)
                }
            }
            12 -> {
                val detail = p1 as MeetDetailResponse? ?: return Unit
                val activity = target as GiftDealActivity
                // Received gifts take precedence: a positive giftAcceptTotalCoin shows the
                // received line with formatCoin. Otherwise a positive giftSendTotalCoin shows the
                // sent line with the raw number. Otherwise the text is hidden. For example, an
                // accepted total of 0 with a sent total of 50 shows the sent line with 50.
                detail.giftAcceptTotalCoin.takeIf { it > 0 }?.let { total ->
                    activity.binding.tvCoinTotal.isVisible = true
                    activity.binding.tvCoinTotal.text = "%s已向你送出了%s礼物".format(UserEntityHelper.getDisplayName(detail.user), PermissionUtils.formatCoin(total))
                } ?: detail.giftSendTotalCoin.takeIf { it > 0 }?.let { total ->
                    activity.binding.tvCoinTotal.isVisible = true
                    activity.binding.tvCoinTotal.text = "你已向%s送出了%d钻石礼物".format(UserEntityHelper.getDisplayName(detail.user), total)
                } ?: run {
                    activity.binding.tvCoinTotal.isVisible = false
                }
                if (!ConfigManager.getConfig().isReviewState() && detail.wxAccountStatus != 0 && detail.wxAccountStatus != 1) {
                    activity.adapter.apply {
                        notifyItemRangeChanged(0, this.itemCount)
                    }
                    return Unit
                }
                // Marks every row of the adapter, from 0 to itemCount, as changed.
                activity.adapter.apply {
                    notifyItemRangeChanged(0, this.itemCount)
                }
            }
            13 -> {
                val data = p1 as List<CertResponse>? ?: return Unit
                val activity = target as HighCertInfoActivity
                // The container is emptied before rebuilding, so repeated deliveries do not stack
                // duplicate rows.
                activity.binding.srlRefresh.isVisible = true
                activity.binding.llCertContainer.removeAllViews()
                // Keeps, in response order, the cert names whose status is 1.
                val itemData = data.mapNotNull {
                    if (it.status == 1) {
                        it.cert
                    } else {
                        null
                    }
                }
                // Passed certifications first, then the remaining standard ones
                val certTypes = ArrayList(itemData)
                // The four standard types are appended only when missing, in fixed order. For
                // example, if only "education" passed, the order becomes education, face, power,
                // bigv.
                if (!certTypes.contains("face")) {
                    certTypes.add("face")
                }
                if (!certTypes.contains("education")) {
                    certTypes.add("education")
                }
                if (!certTypes.contains("power")) {
                    certTypes.add("power")
                }
                if (!certTypes.contains("bigv")) {
                    certTypes.add("bigv")
                }
                certTypes.forEach { certType ->
                    val certItem = data.firstOrNull { it.cert == certType }
                    // Each row is inflated and added before its display info is looked up. When
                    // the lookup misses, return@forEach skips only the filling of that row, and
                    // the row stays in the container.
                    val binding = ActivityHighCertInfoItemBinding.inflate(activity.layoutInflater)
                    // Each row spans the full width and gets a 16 dp top margin, converted to
                    // pixels.
                    activity.binding.llCertContainer.addView(binding.root, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = DimenUtils.dpToPx(16) })
                    // Display info is looked up by cert type in the map built from the current
                    // user.
                    val info = CertificationItems.buildCertifications(UserSession.currentUser())[certType] as CertDisplayInfo? ?: return@forEach
                    val iconRes = info.icon
                    val iconTitle = info.title
                    val iconDes = info.desc
                    // Uses the status of the first response entry for this type. It is null when
                    // the type was only appended above, and null goes to the else branch.
                    val passStatus = certItem?.status
                    // One action is shared by the status button and the whole card. The two click
                    // adapters differ only in their second argument, 0 or 1.
                    val certAction = CapturedAction(certType, 7)
                    with(binding) {
                        ivCertIcon.setImageResource(iconRes)
                        iconTitle?.let { tvCertName.text = it }
                        iconDes?.let { tvCertDesc.text = it }
                        when {
                            // Status -1 shows a red rejected label with no icon. Status 1 shows a
                            // green passed label with a check icon. Status 0 shows a blue
                            // in-review label. Any other value, including null, shows a prompt in
                            // the primary colour with a chevron.
                            passStatus == -1 -> {
                                btnCertStatus.text = "审核不通过"
                                btnCertStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                btnCertStatus.setTextColor(activity.getColor(R.color.color_ffe34d59))
                                btnCertStatus.setBackgroundResource(0)
                                btnCertStatus.backgroundTintList = null
                            }
                            passStatus == 1 -> {
                                // Only the passed state narrows the button to WRAP_CONTENT.
                                val layoutParams = btnCertStatus.layoutParams
                                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                btnCertStatus.layoutParams = layoutParams
                                btnCertStatus.text = "已认证"
                                btnCertStatus.setTextColor(activity.getColor(R.color.color_ff2cc76b))
                                btnCertStatus.setBackgroundResource(0)
                                btnCertStatus.backgroundTintList = null
                                btnCertStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cert_check, 0, 0, 0)
                                // Clears any tint so the check icon draws in its own colours. The
                                // else branch tints its chevron with the primary colour instead.
                                TextViewCompat.setCompoundDrawableTintList(btnCertStatus, null)
                            }
                            passStatus == 0 -> {
                                btnCertStatus.text = "审核中"
                                btnCertStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                btnCertStatus.setTextColor(activity.getColor(R.color.color_ff1ca7ec))
                                btnCertStatus.setBackgroundResource(0)
                                btnCertStatus.backgroundTintList = null
                            }
                            else -> {
                                btnCertStatus.text = "去认证"
                                btnCertStatus.setTextColor(activity.getColor(R.color.md_theme_primary))
                                btnCertStatus.setBackgroundResource(0)
                                btnCertStatus.backgroundTintList = null
                                btnCertStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0)
                                TextViewCompat.setCompoundDrawableTintList(btnCertStatus, ColorStateList.valueOf(activity.getColor(R.color.md_theme_primary)))
                            }
                        }
                        // Clicks on both the button and the card are throttled to one per 300 ms.
                        ViewClickUtils.setThrottledClick(btnCertStatus, 300L, ClickActionAdapter(certAction, 0))
                        ViewClickUtils.setThrottledClick(llCard, 300L, ClickActionAdapter(certAction, 1))
                    }
                }
            }
            14 -> {
                val page = p1 as Int? ?: return Unit
                val activity = target as HomeActivity
                // Jumps to the delivered page index with no smooth scroll. The index is not
                // range-checked here.
                activity.binding.vpContent.setCurrentItem(page, false)
            }
            15 -> {
                val activity = target as InviteActivity
                val list = p1 as List<Nothing>? ?: return Unit
                // An empty list shows the empty view and hides the content group. A non-empty list
                // does the reverse and submits the list.
                if (list.isEmpty()) {
                    activity.binding.gpContent.isVisible = false
                    activity.binding.llEmpty.isVisible = true
                } else {
                    activity.binding.gpContent.isVisible = true
                    activity.binding.llEmpty.isVisible = false
                    activity.inviteAdapter.submitList(list, ActivityTask(activity, 22))
                }
            }
            16 -> {
                val activity = target as JourneyAddActivity
                val body = p1 as JourneyCreateBody? ?: return Unit
                // setText runs only when the body's text differs from the field. This avoids
                // resetting the field, and its cursor, when the body merely echoes what was typed.
                val textChanged = body.tripContent != "${activity.binding.etContent.text}"
                if (textChanged) {
                    activity.binding.etContent.setText(body.tripContent)
                }
                // Save is enabled by non-blank text or by at least one media item that is not an
                // empty placeholder. For example, blank text with only placeholders leaves Save
                // disabled.
                activity.binding.btnSave.isEnabled =
                    !body.tripContent.isNullOrBlank() || (body.tripMedias ?: emptyList()).any { media -> !media.empty }
                // A null or blank address shows the prompt in the muted colour. Otherwise the
                // address appears in the highlight colour.
                if (body.address.isNullOrBlank()) {
                    activity.binding.infoLocation.startTitleColor = activity.getColor(R.color.color_e6e6e8f2)
                    activity.binding.infoLocation.startTitle = "补充位置"
                } else {
                    activity.binding.infoLocation.startTitleColor = activity.getColor(R.color.color_ff4adede)
                    activity.binding.infoLocation.startTitle = body.address
                }
                activity.refreshLocation()
                activity.binding.configAnonymous.endBooleanValue = body.anonymous == true
                // Comment modes 0, 1 and 2 map to their labels. Null or any other value falls back
                // to the mode-0 label.
                val commentDesc = when (body.commentViewType) {
                    0 -> "悄悄评论"
                    1 -> "公开评论"
                    2 -> "关闭评论"
                    else -> "悄悄评论"
                }
                activity.binding.configPublicComment.endDesc = commentDesc
                // The chosen scope's name, as the visibility dialog lists it.
                activity.binding.infoVisibility.endDesc = VisibilityScopes.scopes.getOrNull(body.visibleScope ?: 0)
                // The anonymous-comment switch reflects a strict true. It is hidden when the mode
                // is 2, the closed-comments label.
                activity.binding.configAllowAnonymousComment.endBooleanValue = body.allowAnonymousComment == true
                activity.binding.configAllowAnonymousComment.isVisible = body.commentViewType != 2
                // Runs after every field above has been written.
                activity.refreshState()
            }
            17 -> {
                val activity = target as JourneyAddPreviewActivity
                val adapterRef = activity.previewAdapter
                val urls = p1 as List<String>? ?: return Unit
                // Same reload as the gallery branch: replace the items, notify, then restore the
                // initial position only if it is in range.
                val pagerAdapter = adapterRef.value as MediaPagerAdapter
                pagerAdapter.items.clear()
                pagerAdapter.items.addAll(urls)
                pagerAdapter.notifyDataSetChanged()
                val currentPosition = activity.viewModel.initialPosition
                if (currentPosition >= 0 && currentPosition < pagerAdapter.items.size) {
                    activity.binding.vpImage.setCurrentItem(currentPosition, false)
                }
            }
            18 -> {
                val gender = p1 as String? ?: return Unit
                val activity = target as JourneyFragment
                // An unrecognised gender leaves the icon unchanged, but it is still written into
                // every page's sortType below.
                when (gender) {
                    "male" -> activity.contentBinding.ivFilterGender.setImageResource(R.drawable.ic_gender_androgynous_male)
                    "female" -> activity.contentBinding.ivFilterGender.setImageResource(R.drawable.ic_gender_androgynous_female)
                    "all" -> activity.contentBinding.ivFilterGender.setImageResource(R.drawable.ic_gender_androgynous_all)
                }
                // Every page is flagged for reload. Pages already added refresh at once and clear
                // needsRefresh; pages not added only get needsRefresh set.
                activity.pageFragments.forEach { fragment ->
                    fragment.needsReload = true
                    fragment.viewModel.sortType = gender
                    if (fragment.isAdded) {
                        fragment.needsRefresh = false
                        fragment.contentBinding.srlRefresh.autoRefresh(100, 300, 1f, false)
                    } else {
                        fragment.needsRefresh = true
                    }
                }
            }
            19 -> {
                val notice = p1 as NoticeLikeResponse? ?: return Unit
                val activity = target as LessonActivity
                // The count is shown as delivered, and the like icon's selected state follows
                // praised.
                activity.binding.tvLikeCnt.text = "${notice.count}"
                activity.binding.ivLike.isSelected = notice.praised
            }
            20 -> {
                val levels = p1 as List<LevelResponse>? ?: return Unit
                val activity = target as LevelActivity
                // Old rows are removed first. Each row is then inflated with attachToRoot true, so
                // rows are appended in list order.
                activity.binding.llContainer.removeAllViews()
                levels.forEach {
                    val itemBinding = ActivityLevelItemBinding.inflate(
                        activity.layoutInflater,
                        activity.binding.llContainer,
                        true
                    )
                    // Level, min and diff go, in that order, to the row's three text views.
                    itemBinding.tv1.text = it.level
                    itemBinding.tv2.text = it.min
                    itemBinding.tv3.text = it.diff
                }
            }
            21 -> {
                val fragment = target as LikePageFragment
                val counts = p1 as Pair<Number, Number>? ?: return Unit
                // The filter row needs a positive first count and the "winked" like type. The
                // unread badge is capped, so 150 shows "99+", and 0 hides the badge.
                val unreadCount = counts.second.toInt()
                fragment.contentBinding.llViewFilter.isVisible =
                    counts.first.toInt() > 0 && fragment.viewModel.likeType == "winked"
                fragment.contentBinding.tvUnread.text = if (unreadCount > 99) "99+" else "$unreadCount"
                fragment.contentBinding.tvUnread.isVisible = unreadCount > 0
            }
            22 -> {
                // Any Throwable from the cast or from stopLocation is swallowed. Control then
                // reaches the final Unit return.
                try {
                    (target as AMapLocationClient).stopLocation()
                } catch (_: Throwable) {
                }
            }
            23 -> {
                val activity = target as MbtiResultActivity
                val response = p1 as MbtiResponse? ?: return Unit
                // Of the three panels, waiting shows while answers are unfinished. Once answers
                // are finished, info shows for a non-blank report and generate shows for a blank
                // one. For example, finished answers with a blank report show only the generate
                // panel.
                activity.binding.llWaiting.isVisible = !response.isAllAnswerFinish()
                activity.binding.llInfo.isVisible = response.isAllAnswerFinish() && !response.resultReport.isBlank()
                activity.binding.llGenerate.isVisible =
                    response.isAllAnswerFinish() && response.resultReport.isBlank()
                activity.binding.tvInfo.isVisible = !response.resultReport.isBlank()
                // When the peer has not completed, the screen shows the waiting-for-peer text,
                // image and exit button. Otherwise it shows the not-finished text with the start
                // button.
                if (!response.peerCompleted) {
                    activity.binding.tvReason.text = "等待对方交卷"
                    activity.binding.btnWaitExit.isVisible = true
                    activity.binding.ivWait.setImageResource(R.drawable.img_reportsubmittedsuccessfully)
                    activity.binding.btnStart.isVisible = false
                } else {
                    activity.binding.btnWaitExit.isVisible = false
                    activity.binding.tvReason.text = "你还没完成心理测试"
                    activity.binding.ivWait.setImageResource(R.drawable.img_edit_mbti)
                    activity.binding.btnStart.isVisible = true
                }
                // A non-blank report is loaded as UTF-8 HTML with a null base URL and a null
                // history URL.
                if (!response.resultReport.isBlank()) activity.binding.tvInfo.loadDataWithBaseURL(
                    null,
                    response.resultReport,
                    "text/html",
                    "utf-8",
                    null
                )
            }
            24 -> {
                val flag = target as BooleanValue
                // Sets the shared flag to true. p1 is ignored.
                flag.value = true
            }
            25 -> {
                val fragment = target as ProfileFragment
                val config = p1 as UserConfigBody? ?: return Unit
                // The tip shows when the permission is anything other than "pub", null included,
                // and the current user has albums. A null or unknown permission gets empty text.
                fragment.contentBinding.tvAlbumWinkTip.isVisible =
                    config.albumPermission != "pub" && !UserSession.currentUser().albums.isNullOrEmpty()
                fragment.contentBinding.tvAlbumWinkTip.text = when (config.albumPermission) {
                    "wink" -> "只有你wink的人可以查看相册"
                    "gift" -> "其他人需要使用礼物解锁才可以查看相册"
                    else -> ""
                }
            }
            26 -> {
                val activity = target as SettingsActivity
                (p1 as SettingsState?)?.let { state ->
                    with(activity.binding) {
                        // The content becomes visible only once a non-null state arrives. A null
                        // state leaves the screen untouched.
                        llContent.isVisible = true
                        // Location permission is checked on every update. With permission granted,
                        // the mode label shows, and a null mode counts as 1. Without it, an orange
                        // warning shows instead.
                        if (CoroutineLauncher.isLocationGranted()) {
                            infoLocation.endDescColor = activity.getColor(R.color.color_99e6e8f2)
                            infoLocation.endDesc = when (state.locationMode ?: 1) {
                                1 -> "城市和距离"
                                2 -> "仅显示城市"
                                3 -> "保密"
                                else -> ""
                            }
                        } else {
                            infoLocation.endDescColor = activity.getColor(R.color.color_ffed7b2f)
                            infoLocation.endDesc = "你未开启位置授权"
                        }

                        // A null album permission is treated as "pub". An unknown value gets an
                        // empty label.
                        infoAlbum.endDesc = when (state.albumPermission ?: "pub") {
                            "pub" -> "公开"
                            "wink" -> "仅我wink的人"
                            "gift" -> "需使用礼物解锁"
                            else -> ""
                        }

                        // A null or unknown chat condition both show the unlimited label.
                        infoChatCondition.endDesc = when (state.chatCondition) {
                            null -> "不限"
                            "iconScore70" -> "头像70分以上"
                            "iconScore90" -> "头像90分以上"
                            "iconCert" -> "已认证头像"
                            else -> "不限"
                        }

                        // The switch is checked only when levelEnabled is exactly true, so null
                        // counts as off.
                        swLevel.setCheckedNoEvent(state.levelEnabled == true)

                        // A null send condition is shown as 0.
                        infoSendCond.endDesc = "%d钻石".format(state.sendCondition ?: 0)

                        // Each permission key becomes one tag with the same colour and the same 0
                        // and 6 arguments. Unknown keys produce a tag with an empty label.
                        rvPermissionTags.value = (
                            state.permissionKeys().map { key ->
                                TagValue(
                                    when (key) {
                                        "interactionGift" -> "互动礼物"
                                        "wink" -> "互相wink"
                                        "mirror" -> "魔镜"
                                        "iceHammer" -> "破冰锤"
                                        "vipKey" -> "会员特权"
                                        else -> ""
                                    },
                                    activity.getColor(R.color.color_33e6e8f2), 0, 6
                                )
                            }
                        )
                    }
                }
            }
            27 -> {
                val activity = target as SexyActivity
                val types = p1 as List<com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse>? ?: return Unit
                // Replaces the list of quick-answer types. The deferred task is passed as the
                // second argument of submitList.
                activity.adapter.submitList(types, DeferredTask2(activity, 5))
            }
            28 -> {
                val users = p1 as List<UserEntity>? ?: return Unit
                val activity = target as SmsCodeActivity
                (activity.adapter.value as SmsCodeAdapter).submitList(users)
            }
            else -> {
                // Handles every kind not matched above.
                val fragment = target as StageFragment
                val entry = p1 as DirectBallEntryResponse? ?: return Unit
                val showEntry = entry.showEntry
                val pagerAdapter = fragment.pagerAdapter
                // The ball page at index 2 is inserted or removed only when showEntry actually
                // changes, so a repeated value does not notify the adapter again.
                if (pagerAdapter.showBallSlot != showEntry) {
                    pagerAdapter.showBallSlot = showEntry
                    if (showEntry) pagerAdapter.notifyItemInserted(2) else pagerAdapter.notifyItemRemoved(2)
                }
                fragment.contentBinding.tabBall.isVisible = showEntry
                // Hiding the entry cancels both jobs, clears ballJob, hides the bubble and hides
                // the tab indicator.
                if (!showEntry) {
                    fragment.ballJob?.cancel(null)
                    fragment.ballJob = null
                    fragment.entryJob?.cancel(null)
                    fragment.hideBallBubble()
                    fragment.contentBinding.tabBallIndicator.isVisible = false
                } else {
                    val bubbleScene = entry.playerCount
                    // A player count of zero or below tears down the jobs and bubble but leaves
                    // the indicator untouched. A positive count schedules the entry with that
                    // count.
                    if (bubbleScene <= 0L) {
                        fragment.ballJob?.cancel(null)
                        fragment.ballJob = null
                        fragment.entryJob?.cancel(null)
                        fragment.hideBallBubble()
                    } else {
                        fragment.scheduleBallEntry(bubbleScene)
                    }
                    // In the default-open case, the flag is stored in preferences, the entry
                    // starts, and the pager and tab both move to index 2. Index 2 exists here
                    // because the slot was inserted above whenever showEntry is true.
                    if (fragment.shouldShowDefaultOpen(entry)) {
                        UserSession.preferences().putBoolean(StageFragment.defaultOpenKey(), true, false)
                        fragment.startBallEntry()
                        fragment.contentBinding.vpContent.setCurrentItem(2, false)
                        fragment.selectTab(2)
                    }
                }
            }
        }
        // Every branch that did not return earlier ends here with Unit.
        return Unit
    }
}
