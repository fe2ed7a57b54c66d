/*
 * Binds a loaded user onto the profile screen and handles that screen's clicks, dialog buttons and
 * toggle through a single callback type whose behaviour is chosen by the action byte given when it
 * is built. Action 0 fills the activity's view bindings from a UserEntity. During that bind it
 * creates more instances with other action codes and attaches them to views as click handlers, so
 * those codes must stay in step with the `when` in invoke. The click and dialog handlers read
 * activity.viewModel.currentUser when they run, not the user passed at bind time. Every branch
 * returns Unit.
 */
package unnamed

import com.blankj.utilcode.util.ClipboardUtils
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineStart
import com.teltezo.aircraft.common.manager.ConfigManager
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.R.color
import com.teltezo.aircraft.common.R.drawable
import com.teltezo.aircraft.common.data.entity.CityEntity
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.response.QuizResultItem
import com.teltezo.aircraft.common.views.tag.TagValue
import com.teltezo.aircraft.common.views.tag.question.QuestionDisplayView
import com.teltezo.aircraft.i18n.R.string
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity
import com.teltezo.aircraft.ui.features.user.UserActivity
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One class serves as the user-data observer, view click handler, dialog button callback and
 * switch listener, told apart only by action. Codes 0 through 25 each have their own branch. Any
 * other code expects a QuizResultItem and shows the profile-completion dialog.
 */
class UserProfileActions(
    val activity: UserActivity,
    val action: Byte
) : Callback6 {

    /**
     * The type of p1 depends on action: UserEntity? for 0, Boolean for 17, Dialog for 18 to 21,
     * QuizResultItem for the fallback and View for the other click codes. A mismatched argument
     * fails its cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (action.toInt()) {
            0 -> {
                // Binds the loaded user to the profile page
                val user = p1 as UserEntity?
                if (user == null || activity.isDestroyed || activity.isFinishing) {
                    return Unit
                }
                // The more button is hidden on the viewer's own profile and whenever the view
                // model marks the profile as flagged.
                activity.binding.ivMore.isVisible =
                    user.id != UserSession.userId && !activity.viewModel.isFlagged
                // Visibility comes from the view model's currentUser rather than the bound user.
                // The warning text below is set either way, using the bound user's pronoun.
                activity.binding.tvSexyTip.isVisible =
                    activity.viewModel.currentUser.harassmentLeftTime > 0L
                activity.binding.tvSexyTip.text =
                    String.format("WARNING!! %s最近被较多用户投诉性骚扰", UserEntityHelper.getPronoun(user))
                activity.contentBinding.tvTarget.text = user.tripTarget ?: ""
                activity.contentBinding.tvTarget.isVisible = !user.tripTarget.isNullOrBlank()
                // The journey block shows if any one of the three trip fields has text. The plane
                // icon needs both cities. Example: departure "A" with a blank arrival shows the
                // block without the plane.
                activity.contentBinding.clJourney.isVisible =
                    (!user.tripFromCity.isNullOrBlank() || !user.tripArrivalCity.isNullOrBlank() || !user.tripTarget.isNullOrBlank())
                activity.contentBinding.ivItemPlane.isVisible = !user.tripFromCity.isNullOrBlank() && !user.tripArrivalCity.isNullOrBlank()
                activity.contentBinding.ivVipBadge.updateLevel(UserEntityHelper.getCoinLevel(user))

                activity.contentBinding.flightView.setMiddleIconOrLine(false)
                activity.contentBinding.flightView.setColor(activity.getColor(color.md_theme_primary))
                val flightView = activity.contentBinding.flightView
                flightView.primaryText = user.tripFromCity
                flightView.secondaryText = user.tripArrivalCity
                // Each bind attaches a fresh action-3 handler, so a tap on the flight view opens
                // journey history.
                flightView.setOnClickListener { UserProfileActions(activity, 3).invoke(it) }
                // Called last, after both city texts are assigned, so the view draws with the new
                // values.
                flightView.updateDisplay()

                // The dynamic count is passed apart from the picture list, so the travel section
                // can know there are moments even when dynamicPics is null or empty.
                val hasDynamic = user.dynamicCount > 0L
                activity.contentBinding.clTravel.showTravelItems(
                    user.dynamicPics.orEmpty().map {
                            // A URL containing "burn" in any letter case is marked as burn. Images
                            // map to type "p" and everything else to "v". Only the first four
                            // entries reach the view.
                            val burn = it.contains("burn", true)
                            CreateAlbumBody(type = if (MediaUtils.isImage(it)) "p" else "v", url = it, burn = burn)
                        }.take(4).toCollection(ArrayList()),
                    hasDynamic
                )

                val certs = user.highCerts ?: emptyList<String>()
                val membership = ColorStateUtils.getMembershipLevel(user)
                // Counts every high cert plus one for a membership level. Example: certs ["face"]
                // with a membership gives 2, so the icon row is used. The same certs with no
                // membership gives 1, so the single image is used. No certs with a membership also
                // gives 1, but certs.size is 0, so the else branch runs and every icon stays
                // hidden because certCount > 1 is false.
                val certCount = certs.size + if (membership != null) 1 else 0
                activity.contentBinding.memberBadge.bindBadge(membership, certCount > 1, false)
                ViewClickUtils.setThrottledClick(activity.contentBinding.memberBadge, 300L, UserCardActionHandler(activity, user, 2))
                activity.contentBinding.infoWinkCert.isVisible = certCount > 0
                // The single large image is used only when the one counted item is a cert and not
                // the membership. Unknown cert keys fall back to the big-V image.
                if (certCount == 1 && certs.size == 1) {
                    activity.contentBinding.infoHighCertSingle.isVisible = true
                    activity.contentBinding.infoHighCertSingle.setImageResource(
                        when (certs.first()) {
                            "education" -> drawable.ic_single_high_edu
                            "bigv" -> drawable.ic_single_high_v
                            "face" -> drawable.ic_single_high_face
                            "power" -> drawable.ic_single_high_power
                            else -> drawable.ic_single_high_v
                        }
                    )
                    // The single image's click hands the whole cert list to DialogClickHandler
                    // with code 10.
                    ViewClickUtils.setThrottledClick(activity.contentBinding.infoHighCertSingle, 300L, DialogClickHandler(activity, certs, 10))
                    activity.contentBinding.icCertFace.isVisible = false
                    activity.contentBinding.icCertEdu.isVisible = false
                    activity.contentBinding.icCertPower.isVisible = false
                    activity.contentBinding.icCertBigV.isVisible = false
                } else {
                    activity.contentBinding.infoHighCertSingle.isVisible = false
                    // Each small icon needs its key in certs and at least two counted items. Click
                    // handlers are attached even to hidden icons. Face, education, power and big-V
                    // map to actions 13, 14, 15 and 16.
                    activity.contentBinding.icCertFace.isVisible = certs.any { it == "face" } && certCount > 1
                    ViewClickUtils.setThrottledClick(activity.contentBinding.icCertFace, 300L, UserProfileActions(activity, 13))
                    activity.contentBinding.icCertEdu.isVisible = certs.any { it == "education" } && certCount > 1
                    ViewClickUtils.setThrottledClick(activity.contentBinding.icCertEdu, 300L, UserProfileActions(activity, 14))
                    activity.contentBinding.icCertPower.isVisible = certs.any { it == "power" } && certCount > 1
                    ViewClickUtils.setThrottledClick(activity.contentBinding.icCertPower, 300L, UserProfileActions(activity, 15))
                    activity.contentBinding.icCertBigV.isVisible = certs.any { it == "bigv" } && certCount > 1
                    ViewClickUtils.setThrottledClick(activity.contentBinding.icCertBigV, 300L, UserProfileActions(activity, 16))
                }

                // Visibility follows answeredIds, but the content comes from quizList. The view
                // can therefore show with an empty list, or stay hidden with questions submitted.
                activity.contentBinding.questionView.isVisible = user.quizResult?.answeredIds.orEmpty().isNotEmpty()
                with(QuestionDisplayView) { activity.contentBinding.questionView.submitQuestions(user.quizResult?.quizList.orEmpty()) }

                // The "icon tag one" check is tested first, so it wins over "icon tag three" when
                // both hold.
                activity.contentBinding.ivAvatarVerify.isVisible = true
                activity.contentBinding.ivAvatarVerify.setImageResource(
                    when {
                        UserEntityHelper.isIconTagOne(user) -> drawable.ic_verify_icon_yes
                        UserEntityHelper.isIconTagThree(user) -> drawable.ic_verify_icon_noface
                        else -> drawable.ic_verify_icon_not
                    }
                )
                ViewClickUtils.setThrottledClick(activity.contentBinding.ivAvatarVerify, 300L, UserCardActionHandler(activity, user, 3))
                activity.contentBinding.ivAvatar.load(UserEntityHelper.getAvatarUrl(user), placeholder = drawable.img_head_default)
                activity.contentBinding.tvName.text = user.username ?: ""
                // A blank or null accountId falls back to a pronoun-filled privacy line built by
                // TextFormatter.
                if (!user.accountId.isNullOrBlank()) {
                    activity.contentBinding.tvAccountId.text = "ID：" + user.accountId
                } else {
                    TextFormatter.setFormattedText(
                        arrayOf<Any?>(UserEntityHelper.getPronoun(user)),
                        1,
                        "ID：%s设置了隐私保护",
                        activity.contentBinding.tvAccountId
                    )
                }
                activity.contentBinding.tvGender.isVisible = true
                // This label shows the age, with the gender icon and a tint derived from gender.
                activity.contentBinding.tvGender.text = user.age.toString()
                activity.contentBinding.tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(UserEntityHelper.getGenderIcon(user), 0, 0, 0)
                activity.contentBinding.tvGender.backgroundTintList = ColorStateUtils.toColorStateList(
                    activity.getColor(UserEntityHelper.getGenderColor(user))
                )
                activity.contentBinding.tvConstellation.isVisible = true
                activity.contentBinding.tvConstellation.text = user.zodiac ?: ""
                activity.contentBinding.tvConstellation.setCompoundDrawablesRelativeWithIntrinsicBounds(UserEntityHelper.getConstellationIcon(user), 0, 0, 0)
                activity.contentBinding.tvJob.isVisible = !UserEntityHelper.getJobOrEmpty(user).isBlank()
                activity.contentBinding.tvJob.text = UserEntityHelper.getJobOrEmpty(user)
                activity.contentBinding.ivWinkStatus.isVisible = true
                // The three lookups on likedType share the same keys. "beLiked" reuses the unliked
                // icon and text but gets its own background. Unknown values fall back to the
                // unliked look.
                activity.contentBinding.ivWinkStatus.icon = when (user.likedType) {
                    "none" -> drawable.ic_unlike
                    "liked" -> drawable.ic_like
                    "beLiked" -> drawable.ic_unlike
                    "each" -> drawable.ic_double_like
                    else -> drawable.ic_unlike
                }
                activity.contentBinding.ivWinkStatus.iconBg = when (user.likedType) {
                    "none" -> drawable.shape_wink_unlike
                    "liked" -> drawable.shape_wink_like
                    "beLiked" -> drawable.shape_wink_like_me
                    "each" -> drawable.shape_wink_double_like
                    else -> drawable.shape_wink_unlike
                }
                activity.contentBinding.ivWinkStatus.iconText = when (user.likedType) {
                    "none" -> drawable.img_winktext
                    "liked" -> drawable.img_winkingtext
                    "beLiked" -> drawable.img_winktext
                    "each" -> drawable.img_winkedtext
                    else -> drawable.img_winktext
                }
                // The real location is shown when isLocationGranted() returns true, or when the
                // user's openness is below 2. Example: openness 1 shows it even without the grant,
                // while openness 2 without the grant shows the fixed "cannot view" text.
                if (CoroutineLauncher.isLocationGranted() || 2 > UserEntityHelper.getLocationOpenness(user)) {
                    activity.contentBinding.tvLocation.isVisible = true
                    // The distance is kept only when hasValidDistance passes. Hyphens are then
                    // stripped from it.
                    val distance = user.distance.takeIf { UserEntityHelper.hasValidDistance(user) }
                    // Blank parts are dropped before joining. Example: "1.2km" and province "P"
                    // give "1.2km | P". With both blank, the pronoun-based "location closed"
                    // sentence is used instead.
                    val locationText = listOf(
                        (distance ?: "").replace("-", "", false).trim(),
                        CityEntity.getLocalProvinceByCity((user.city ?: "").trim())
                    )
                        .filter { !it.isBlank() }
                        .joinToString(" | ")
                    activity.contentBinding.tvLocation.text =
                        if (locationText.isBlank()) String.format("%s关闭了位置授权", UserEntityHelper.getPronoun(user)) else locationText
                    activity.contentBinding.tvLocation.setCompoundDrawablesWithIntrinsicBounds(
                        activity.getDrawable(drawable.ic_distance),
                        null,
                        null,
                        null
                    )
                    val hint = UserEntityHelper.getLocationHint(user)
                    activity.contentBinding.tvLocationPermission.isVisible = !hint.isNullOrBlank()
                    activity.contentBinding.tvLocationPermission.text = hint
                    // The two location branches attach ByteTagFunction with different codes, 18
                    // here and 19 below. The hint text and its visibility are set the same way in
                    // both.
                    ViewClickUtils.setThrottledClick(activity.contentBinding.tvLocationPermission, 300L, ByteTagFunction(18))
                } else {
                    activity.contentBinding.tvLocation.isVisible = true
                    activity.contentBinding.tvLocation.text = "无法查看"
                    activity.contentBinding.tvLocation.setCompoundDrawablesWithIntrinsicBounds(
                        activity.getDrawable(drawable.ic_distance),
                        null,
                        null,
                        null
                    )
                    val hint = UserEntityHelper.getLocationHint(user)
                    activity.contentBinding.tvLocationPermission.isVisible = !hint.isNullOrBlank()
                    activity.contentBinding.tvLocationPermission.text = hint
                    ViewClickUtils.setThrottledClick(activity.contentBinding.tvLocationPermission, 300L, ByteTagFunction(19))
                }

                when {
                    // Only the first matching case runs: harassment first, then the AI-attractive
                    // tag, then gifts received, then gifts sent. Example: sumGiftFee 5 and
                    // sumSendGiftFee 3 show the received-gift message.
                    activity.viewModel.currentUser.harassmentLeftTime > 0L -> {
                        activity.contentBinding.tvAiAvatar.isVisible = false
                        activity.contentBinding.winkBar.hide()
                    }
                    UserEntityHelper.hasAiAttractiveTag(user) -> {
                        activity.contentBinding.tvAiAvatar.isVisible = true
                        activity.contentBinding.winkBar.hide()
                    }
                    user.sumGiftFee > 0 -> {
                        activity.contentBinding.tvAiAvatar.isVisible = false
                        activity.contentBinding.winkBar.show(
                            String.format("可兑换%s", unsetIfZero(user.sumGiftFee)),
                            String.format("%s向你赠送过礼物", UserEntityHelper.getPronoun(user))
                        )
                    }
                    user.sumSendGiftFee > 0 -> {
                        activity.contentBinding.tvAiAvatar.isVisible = false
                        activity.contentBinding.winkBar.show(
                            String.format("可兑换%s", unsetIfZero(user.sumSendGiftFee)),
                            String.format("你向%s赠送过礼物", UserEntityHelper.getPronoun(user))
                        )
                    }
                    else -> {
                        activity.contentBinding.tvAiAvatar.isVisible = false
                        activity.contentBinding.winkBar.hide()
                    }
                }

                activity.contentBinding.clWinkTip.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // clUser.top is read at bind time, so it is whatever the last layout produced,
                    // or 0 before the first layout. 85dp is converted to pixels and added to it.
                    topMargin = activity.contentBinding.clUser.top + DimenUtils.dpToPx(85)
                }

                val albums = user.albums ?: emptyList()
                // An empty or null album list shows the placeholder card and clears the adapter,
                // so no stale photos stay visible.
                if (albums.isEmpty()) {
                    activity.contentBinding.tvAlbumEmpty.text =
                        StringResources.getString(activity, string.user_album_empty, UserEntityHelper.getPronoun(user))
                    activity.contentBinding.clAlbumEmpty.isVisible = true
                    activity.contentBinding.llAlbum.isVisible = false
                    activity.contentBinding.clAlbumPermission.isVisible = false
                    activity.contentBinding.cardAlbum.setCardBackgroundColor(activity.getColor(color.color_ff323444))
                    activity.albumAdapter.submitList(emptyList<UserEntity.Album>())
                } else {
                    activity.contentBinding.llAlbum.isVisible = true
                    activity.contentBinding.clAlbumEmpty.isVisible = false
                    activity.contentBinding.cardAlbum.setCardBackgroundColor(0)
                    // The listener is cleared before the permission branches so a click from an
                    // earlier bind cannot survive. Only the unlocked "wink" case attaches a new
                    // one.
                    activity.contentBinding.tvAlbumPermissionDesc.setOnClickListener(null)
                    when (user.albumPermission) {
                        "wink" -> {
                            activity.contentBinding.clAlbumPermission.isVisible = true
                            activity.contentBinding.tvLikeCount.isVisible = false
                            // With "wink" unlocked only the description line shows, and it opens
                            // UserCardActionHandler code 1. When locked, a title is added and the
                            // description gets no click.
                            if (user.albumUnlocked) {
                                activity.contentBinding.tvAlbumPermissionTitle.isVisible = false
                                activity.contentBinding.tvAlbumPermissionDesc.text = String.format("只有%swink的人可以查看相册", UserEntityHelper.getPronoun(user))
                                activity.contentBinding.tvAlbumPermissionDesc.gravity = Gravity.CENTER
                                ViewClickUtils.setThrottledClick(activity.contentBinding.tvAlbumPermissionDesc, 300L, UserCardActionHandler(activity, user, 1))
                            } else {
                                activity.contentBinding.tvAlbumPermissionTitle.isVisible = true
                                activity.contentBinding.tvAlbumPermissionTitle.text = String.format("%s设置了查看权限", UserEntityHelper.getPronoun(user))
                                activity.contentBinding.tvAlbumPermissionTitle.gravity = Gravity.CENTER
                                activity.contentBinding.tvAlbumPermissionDesc.text = String.format("只有%swink的人可以查看相册", UserEntityHelper.getPronoun(user))
                                activity.contentBinding.tvAlbumPermissionDesc.gravity = Gravity.CENTER
                                activity.contentBinding.tvAlbumPermissionDesc.setOnClickListener(null)
                            }
                        }
                        "gift" -> {
                            activity.contentBinding.clAlbumPermission.isVisible = true
                            if (user.albumUnlocked) {
                                activity.contentBinding.tvAlbumPermissionTitle.isVisible = false
                                activity.contentBinding.tvAlbumPermissionDesc.text = String.format("你已解锁%s的相册", UserEntityHelper.getPronoun(user))
                                activity.contentBinding.tvAlbumPermissionDesc.gravity = Gravity.CENTER
                                activity.contentBinding.tvLikeCount.isVisible = false
                            } else {
                                activity.contentBinding.tvAlbumPermissionTitle.isVisible = true
                                activity.contentBinding.tvAlbumPermissionTitle.text = String.format("%s设置了查看权限", UserEntityHelper.getPronoun(user))
                                activity.contentBinding.tvAlbumPermissionTitle.gravity = Gravity.START
                                activity.contentBinding.tvAlbumPermissionDesc.text = "可使用「探索解码器」解锁相册"
                                activity.contentBinding.tvAlbumPermissionDesc.gravity = Gravity.START
                                val albumLikeCount = albums.sumOf { it.praiseCount }
                                activity.contentBinding.tvLikeCount.isVisible = true
                                activity.contentBinding.tvLikeCount.text = albumLikeCount.toString()
                                ViewClickUtils.setThrottledClick(activity.contentBinding.tvLikeCount, 300L, UserProfileActions(activity, 12))
                            }
                        }
                        else -> activity.contentBinding.clAlbumPermission.isVisible = false
                    }
                    // hiddenCount is set before submitList, so the adapter already has it when it
                    // binds the new list.
                    activity.albumAdapter.hiddenCount = albums.size - activity.albumAdapter.MAX_VISIBLE
                    activity.albumAdapter.submitList(albums)
                }

                val userTags = UserEntityHelper.getProfileTags(user)
                // Each tag section shows only when its list is non-empty. The list is handed to
                // rvTags even when the section is hidden.
                activity.contentBinding.layoutAboutTag.root.isVisible = userTags.isNotEmpty()
                activity.contentBinding.layoutAboutTag.rvTags.value = (userTags)
                val interestTags = UserEntityHelper.getFavouriteTags(user)
                activity.contentBinding.layoutInterest.root.isVisible = interestTags.isNotEmpty()
                activity.contentBinding.layoutInterest.rvTags.value = (interestTags)

                val feelingTags = UserEntityHelper.getDemandNames(user)
                val emotionView = UserEntityHelper.getEmotionText(user)
                // The outer feeling row uses getEmotionText, while the emotion block itself checks
                // the raw emotionView field. These two checks can disagree.
                activity.contentBinding.llFeeling.isVisible = feelingTags.isNotEmpty() || emotionView.isNotBlank()
                activity.contentBinding.layoutEmotion.root.isVisible = !user.emotionView.isNullOrBlank()
                activity.contentBinding.layoutEmotion.tvEmotion.text = user.emotionView ?: ""
                activity.contentBinding.layoutEmotion.ivEmotion.setImageResource(UserEntityHelper.getEmotionIcon(user))

                activity.contentBinding.layoutLookup.root.isVisible = feelingTags.isNotEmpty()
                activity.contentBinding.layoutLookup.rvTags.value = (
                    feelingTags.map {
                        // Each demand name becomes a TagValue with a fixed colour and the same
                        // extra arguments.
                        TagValue(it, activity.getColor(color.color_ff787ff6), 0, 102)
                    }
                )

                // The app section shows if at least one of the four account fields is non-blank.
                activity.contentBinding.llApp.isVisible = !(user.dyAccount.isNullOrBlank() && user.xhsAccount.isNullOrBlank() &&
                    user.instagramAccount.isNullOrBlank() && user.xtAccount.isNullOrBlank())
                activity.contentBinding.infoDy.setValue(user.dyAccount)
                activity.contentBinding.infoDy.isVisible = !user.dyAccount.isNullOrBlank()
                activity.contentBinding.infoXhs.setValue(user.xhsAccount)
                activity.contentBinding.infoXhs.isVisible = !user.xhsAccount.isNullOrBlank()
                activity.contentBinding.infoIns.setValue(user.instagramAccount)
                activity.contentBinding.infoIns.isVisible = !user.instagramAccount.isNullOrBlank()
                activity.contentBinding.infoTwitter.setValue(user.xtAccount)
                activity.contentBinding.infoTwitter.isVisible = !user.xtAccount.isNullOrBlank()

                // The chat-account row depends on wxNewAccountFill and the config's review state,
                // not on the four fields above. Its value is visible only once chat is unlocked,
                // and a placeholder is shown otherwise.
                activity.contentBinding.infoWx.isVisible = (user.wxNewAccountFill && !ConfigManager.getConfig().isReviewState())
                activity.contentBinding.infoWx.setValue(if (user.chatValid) user.wxNewAccount else "解锁聊天后可查看")
                activity.contentBinding.layoutSummary.root.isVisible = !user.intro.isNullOrBlank()
                activity.contentBinding.layoutSummary.tvItemTitle.text = StringResources.getString(activity, string.user_intro)

                activity.contentBinding.layoutSummary.tvItemSummary.text = user.intro
                // introStatus 2 gets smaller, dimmer text. Every other status uses 16sp in the
                // normal colour.
                activity.contentBinding.layoutSummary.tvItemSummary.setTextSize(if (user.introStatus == 2) 14f else 16f)
                activity.contentBinding.layoutSummary.tvItemSummary.setTextColor(if (user.introStatus == 2) activity.getColor(color.color_99e6e8f2) else activity.getColor(color.color_e6e6e8f2))
                // Posted so DispatchRunnable13 runs on a later main-thread pass, after this bind
                // and the new text have been applied.
                activity.contentBinding.layoutSummary.tvItemSummary.post(DispatchRunnable13(activity, 5))

                // Three invisibility values count here. The more menu further down treats only
                // "invisible" and "each" as flagged.
                val flagged = user.invisibleType == "invisible" ||
                    user.invisibleType == "beInvisible" ||
                    user.invisibleType == "each"

                // A flagged profile shows the no-photo state and skips the four section updates in
                // the else branch.
                if (activity.viewModel.isFlagged || flagged) {
                    activity.showNoPhotoState(user)
                } else {
                    activity.updateBottomActions(user)
                    activity.updateTopSpace()
                    activity.bindInfoSection(user)
                    activity.renderAlbumState(user)
                }

                // INVISIBLE keeps the layout space while the placeholder UserEntity.Empty is
                // bound. Any real user makes the content visible.
                activity.binding.layoutContent.root.isInvisible = (user == UserEntity.Empty)
                return Unit
            }
            // The argument must be a View. Only the wink tip is hidden.
            1 -> {
                var view: View = p1 as View
                activity.hideWinkTip()
                return Unit
            }
            2 -> return onWinkClick(p1)
            3 -> return onJourneyHistoryClick(p1)
            4 -> return onIceBreakerClick(p1)
            5 -> return onGiftDealClick(p1)
            6 -> return onAvatarAiTipClick(p1)
            7 -> return onSummaryExpandClick(p1)
            8 -> return onDyAccountClick(p1)
            9 -> return onWxAccountClick(p1)
            10 -> return onXhsAccountClick(p1)
            11 -> return onInstagramAccountClick(p1)
            12 -> return onAlbumLikeTipClick(p1)
            13 -> return onFaceCertClick(p1)
            14 -> return onEducationCertClick(p1)
            15 -> return onPowerCertClick(p1)
            16 -> return onBigVCertClick(p1)
            17 -> return onSocialProtectionToggled(p1)
            18 -> return onTipDialogDismissed(p1)
            19 -> return onTipDialogCancelled(p1)
            20 -> return onConfirmSocialProtection(p1)
            21 -> return launchUserRequest(p1)
            22 -> return onTwitterAccountClick(p1)
            23 -> return onAvatarClick(p1)
            24 -> return showHarassmentTip(p1)
            25 -> return showMoreMenu(p1)
            else -> {
                // Reached for every action without its own branch. The first button is wired to
                // ByteTagFunction(20), and the second button only closes the dialog.
                var item: QuizResultItem = p1 as QuizResultItem
                DialogUtils.showDialog(
                    activity,
                    "你也可以在用户中心点开修改资料页面补充这些问答信息哦！",
                    button1Text = "现在就去",
                    button2Text = "知道了",
                    button2Color = activity.getColor(color.md_theme_primary),
                    onButton1 = ByteTagFunction(20)
                )
                return Unit
            }
        }
    }

    /**
     * The gift-record callback is passed only when taskGiftFinish is true, and the like-detail
     * callback only when chatValid is true; otherwise each is null. Action 17 handles the dialog's
     * protection switch.
     */
    private fun showMoreMenu(view: Any?): Any? {
        view as View
        val user = activity.viewModel.currentUser
        val onGiftRecordClick = if (user.taskGiftFinish) {
            ClickCallback(activity, 3)
        } else null

        val onLikeDetailClick = if (user.chatValid) {
            ClickCallback(activity, 4)
        } else null

        val isFlagged = user.invisibleType == "invisible" || user.invisibleType == "each"

        UserMoreDialog(
            activity,
            user,
            ClickCallback(activity, 5),
            ClickCallback(activity, 6),
            onGiftRecordClick,
            onLikeDetailClick,
            isFlagged,
            UserProfileActions(activity, 17)
        ).show()

        return Unit
    }

    /**
     * The pronoun comes from the view model's currentUser at tap time.
     */
    private fun showHarassmentTip(view: Any?): Any? {
        view as View
        DialogUtils.showDialog(
            activity,
            String.format("%s在一周内被3个用户投诉性骚扰，但具体情节还没达到需要冻结账号的程度", UserEntityHelper.getPronoun(activity.viewModel.currentUser)),
            title = "这是什么意思",
            button1Text = "好的",
            button1Color = activity.getColor(color.md_theme_primary)
        )
        return Unit
    }

    /**
     * Deleted and frozen accounts get no avatar page. Navigation also needs the LiveData to hold a
     * value; a null value does nothing after the analytics event has already been sent.
     */
    private fun onAvatarClick(view: Any?): Any? {
        view as View
        if (activity.viewModel.currentUser.status != "deleted" &&
            activity.viewModel.currentUser.status != "frozen"
        ) {
            Analytics.track("profile-head", emptyMap())
            activity.viewModel.getUserLiveData().value?.let { userEntity ->
                Navigator.startActivity(
                    bundleOf(
                        "Long" to userEntity.id,
                        "Boolean" to false
                    ),
                    AvatarActivity::class.java
                )
            }
        }
        return Unit
    }

    /**
     * The coroutine uses viewModelScope, so it is cancelled together with the view model. Failures
     * go to the ErrorHandler, which is given the request state, the view-model callback and code
     * 24.
     */
    private fun launchUserRequest(dialog: Any?): Any? {
        dialog as Dialog
        val model = activity.viewModel
        val requestState = model.state
        val callback = ViewModelErrorHandler(model, 0)
        val scope = model.viewModelScope
        // Runs the request on the dispatcher, with an error handler bound to the request state
        val context = Dispatchers.Default + ErrorHandler(callback, requestState, 24)
        // Kind 0 releases the chat with this user and reloads them
        scope.launch(context, CoroutineStart.DEFAULT) { UserChatStatusCoroutine(0, requestState, model).run() }
        return Unit
    }

    /**
     * The dismissed and cancelled paths both refresh through updateUser, so the two ways of
     * closing the dialog end the same way.
     */
    private fun onTipDialogDismissed(dialog: Any?): Any? {
        dialog as Dialog
        activity.viewModel.updateUser()
        return Unit
    }

    private fun onTipDialogCancelled(dialog: Any?): Any? {
        dialog as Dialog
        activity.viewModel.updateUser()
        return Unit
    }

    /**
     * Runs from the first button of the protection dialog built in onSocialProtectionToggled. It
     * reloads with protection on.
     */
    private fun onConfirmSocialProtection(dialog: Any?): Any? {
        dialog as Dialog
        activity.viewModel.reloadUser(true)
        return Unit
    }

    /**
     * Turning protection on only opens a dialog: confirming goes to action 20, and the preview
     * button goes to ByteTagFunction(21). The cancel button has no callback here. Turning
     * protection off reloads straight away with false and shows no dialog.
     */
    private fun onSocialProtectionToggled(checked: Any?): Any? {
        val enabled = checked as Boolean
        if (enabled) {
            DialogUtils.showDialog(
                activity,
                "相当于微信的【仅聊天】设置：\n你们查看对方的主页只能看见最基础的信息，并且镜头动态会自动屏蔽对方。",
                title = "社恐保护",
                gravity = Gravity.START,
                button1Text = "确定开启",
                button1Color = activity.getColor(color.md_theme_primary),
                button2Text = "预览社恐保护模式下的主页",
                button2Color = activity.getColor(color.md_theme_primary),
                button3Text = "取消",
                onButton1 = UserProfileActions(activity, 20),
                onButton2 = ByteTagFunction(21)
            )
        } else {
            activity.viewModel.reloadUser(false)
        }
        return Unit
    }

    /**
     * The cert key matches the strings checked during the bind, so the detail shown is the same
     * kind as the icon tapped.
     */
    private fun onEducationCertClick(view: Any?): Any? {
        view as View
        CertificationItems.showCertDetail(activity, "education", activity.viewModel.currentUser)
        return Unit
    }

    private fun onPowerCertClick(view: Any?): Any? {
        view as View
        CertificationItems.showCertDetail(activity, "power", activity.viewModel.currentUser)
        return Unit
    }

    private fun onBigVCertClick(view: Any?): Any? {
        view as View
        CertificationItems.showCertDetail(activity, "bigv", activity.viewModel.currentUser)
        return Unit
    }

    /**
     * Explains the locked-album like count attached as action 12 during the bind.
     */
    private fun onAlbumLikeTipClick(view: Any?): Any? {
        view as View
        DialogUtils.showDialog(activity, "这是相册所有照片已获得的点赞数，解锁查看后才可以对照片点赞", button1Text = "好的", button1Color = activity.getColor(color.md_theme_primary))
        return Unit
    }

    /**
     * A null account copies an empty string, and the "copied" toast still shows.
     */
    private fun onInstagramAccountClick(view: Any?): Any? {
        view as View
        ClipboardUtils.copyText(activity.viewModel.currentUser.instagramAccount ?: "")
        ToastUtils2.showToast(activity, "已复制Instagram账号")
        return Unit
    }

    /**
     * Uses the view model's userId, not currentUser.id, as the "Long" extra.
     */
    private fun onGiftDealClick(view: Any?): Any? {
        view as View
        Navigator.startActivity(bundleOf("Long" to activity.viewModel.userId), GiftDealActivity::class.java)
        return Unit
    }

    private fun onWxAccountClick(view: Any?): Any? {
        view as View
        // With chat unlocked the account is copied. Otherwise a tap opens the gift flow, unless
        // the profile is the viewer's own, which only shows a toast.
        if (activity.viewModel.currentUser.chatValid) {
            ClipboardUtils.copyText(activity.viewModel.currentUser.wxNewAccount ?: "")
            ToastUtils2.showToast(activity, "已复制微信号")
        } else {
            if (activity.viewModel.currentUser.id == UserSession.userId) {
                ToastUtils2.showToast(activity, "不可以送礼给自己")
            } else {
                activity.router.onGiftTypeSelected(GiftParam(activity.viewModel.currentUser, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16449528))
            }
        }
        return Unit
    }

    private fun onXhsAccountClick(view: Any?): Any? {
        view as View
        ClipboardUtils.copyText(activity.viewModel.currentUser.xhsAccount ?: "")
        ToastUtils2.showToast(activity, "已复制小红书号")
        return Unit
    }

    private fun onTwitterAccountClick(view: Any?): Any? {
        view as View
        ClipboardUtils.copyText(activity.viewModel.currentUser.xtAccount ?: "")
        ToastUtils2.showToast(activity, "已复制X账号")
        return Unit
    }

    /**
     * lifecycleScope on Main ties the work to the activity's lifecycle. A null account is passed
     * as an empty string. Errors go to an ErrorHandler with code 25.
     */
    private fun onDyAccountClick(view: Any?): Any? {
        view as View
        val model = activity.viewModel
        // Copies the account, then opens the profile page it links to
        activity.lifecycleScope.launch(Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(model, 0), model.state, 25)) {
            SuspendBlock(25, null, model.state, model.currentUser.dyAccount ?: "", activity)(this)
        }
        return Unit
    }

    private fun onFaceCertClick(view: Any?): Any? {
        view as View
        CertificationItems.showCertDetail(activity, "face", activity.viewModel.currentUser)
        return Unit
    }

    private fun onAvatarAiTipClick(view: Any?): Any? {
        view as View
        DialogUtils.showDialog(
            activity,
            "该用户的头像可能由AI生成或经过深度处理，与本人真实外貌可能存在差异，请谨慎判断。",
            gravity = Gravity.START,
            button1Text = "好的",
            button1Color = activity.getColor(color.md_theme_primary)
        )
        return Unit
    }

    /**
     * The flag is stored before the dialog opens, so the explanation shows only while the
     * preference is unset. Once it is set, every tap opens chat directly. The dialog's second
     * button opens the ice-breaker gifts through UserCardActionHandler code 0.
     */
    private fun onIceBreakerClick(view: Any?): Any? {
        view as View
        var user = activity.viewModel.currentUser
        if (!UserSession.preferences().prefs.getBoolean("ProfileIceBreakerTipShown", false)) {
            UserSession.preferences().putBoolean("ProfileIceBreakerTipShown", true, false)
            DialogUtils.showDialog(
                activity,
                "如果你想立即与" + UserEntityHelper.getPronoun(user) + "破冰互动，可以向" + UserEntityHelper.getPronoun(user) + "送出破冰礼物。\n要是不急，wink一下就好了，互相wink会自动破冰。",
                title = "破冰功能",
                gravity = Gravity.START,
                button1Text = "取消",
                button2Text = "查看破冰礼物",
                button2Color = activity.getColor(color.md_theme_primary),
                onButton2 = UserCardActionHandler(activity, user, 0)
            )
        } else {
            UserActivity.startChat(user, activity)
        }
        return Unit
    }

    private fun onJourneyHistoryClick(view: Any?): Any? {
        view as View
        Navigator.startActivity(bundleOf("Long" to activity.viewModel.userId), JourneyHistoryActivity::class.java)
        return Unit
    }

    private fun onWinkClick(view: Any?): Any? {
        view as View
        // The tip is hidden and the "UserWinkAny" flag stored before the self check, so both
        // happen even when the wink is refused.
        activity.hideWinkTip()
        UserSession.preferences().putBoolean("UserWinkAny", true, false)
        var user = activity.viewModel.currentUser
        // This compares against UserSession.currentUser().id, while the more-menu check at bind time uses
        // UserSession.userId.
        if (user.id == UserSession.currentUser().id) {
            ToastUtils2.showToast(activity, "你不能wink自己")
            return Unit
        }
        Analytics.track("profile-wink", emptyMap())
        // Teenager mode blocks the wink with a dialog, after the analytics event has already been
        // sent.
        if (UserManager.instance.isTeenager) {
            DialogUtils.showDialog(
                activity,
                "青少年模式下，无法送出wink",
                title = "温馨提示",
                button1Text = StringResources.getString(activity, string.common_ok),
                button1Color = activity.getColor(color.md_theme_primary)
            )
            return Unit
        }
        activity.viewModel.loadUserProfile()
        return Unit
    }

    /**
     * Removes the line limit and hides the expand control. Nothing here restores the collapsed
     * state.
     */
    private fun onSummaryExpandClick(view: Any?): Any? {
        view as View
        activity.contentBinding.layoutSummary.tvItemSummary.setMaxLines(Integer.MAX_VALUE)
        activity.contentBinding.layoutSummary.tvItemExpand.isVisible = false
        return Unit
    }
}
