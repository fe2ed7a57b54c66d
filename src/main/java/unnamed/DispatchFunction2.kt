/*
 * Routes one two-argument callback to one of many screen or text-search handlers, chosen by the
 * kind byte fixed at construction. Each branch casts the captured target, and p1 and p2, to the
 * types that kind expects, so a mismatched pairing throws ClassCastException. Most branches push a
 * user entity, a list position or a state code into a view, binding or view model and return Unit.
 * Kinds 22 and 23 return whatever the delegated helper returns, and kinds 26 and 27 return a Pair
 * of match index and match length, or null. Any kind above 28 falls through to the final
 * WinkedActivity branch.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.netease.yunxin.kit.common.ui.photo.PhotoPicker
import com.netease.yunxin.kit.common.ui.utils.Permission
import com.teltezo.aircraft.WaitsAircraftApp
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.ModifyDateBody
import com.teltezo.aircraft.common.http.response.DirectBallStageCardResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView
import com.teltezo.aircraft.common.views.dialog.DirectBallSelectGiftDialog
import com.teltezo.aircraft.common.views.image.LevelImageView
import com.teltezo.aircraft.ebox.picker.result.CameraResultActivity
import com.teltezo.aircraft.i18n.R as I18nR
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment
import com.teltezo.aircraft.ui.features.level.LevelActivity
import com.teltezo.aircraft.ui.features.login.LoginActivity
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoActivity
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity
import com.teltezo.aircraft.ui.features.winked.WinkedActivity
import com.teltezo.aircraft.ui.home_tab.HomeActivity
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView
import com.teltezo.aircraft.ui.home_tab.profile.freeze.FreezeActivity
import com.teltezo.aircraft.ui.home_tab.profile.like.filter.LikeFilterActivity
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyActivity
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity
import java.io.File
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import com.blankj.utilcode.util.SpanUtils
import androidx.lifecycle.coroutineScope

// Two-argument callback whose behaviour is chosen by [kind]; [target] is the captured receiver.
class DispatchFunction2(val target: Any?, val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The kind is checked against 0 to 28 in order, and only the first matching branch runs; every
     * branch returns, so no code runs after the chain.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These locals are shared fallbacks: emptyList stands in for missing gifts and clears the
        // upgrade row, longValue is the duration reported when none is known, text replaces null
        // strings, flag drives kind 10, and longNullable and result carry values for kinds 7 and
        // 26.
        val emptyList = emptyList<Nothing>()
        val longValue = 0L
        val text = ""
        var flag = 1
        var longNullable: Long? = null
        var result: Any? = null
        val unit = Unit
        if ((this.kind.toInt()) == 0) {
            val activity = this.target as AvatarActivity
            // The avatar list is reloaded first; updateAvatarButtons runs last, after both verify
            // buttons have their visibility set.
            activity.viewModel.reloadAvatars()
            val btnVerifySelf = activity.binding.btnVerifySelf
            // The face-verify buttons are shown or gone together, based on the same
            // canVerifyFace check.
            btnVerifySelf.setVisibility(if (AvatarActivity.canVerifyFace()) View.VISIBLE else View.GONE)
            val btnVerifyNoface = activity.binding.btnVerifyNoface
            btnVerifyNoface.setVisibility(if (AvatarActivity.canVerifyFace()) View.VISIBLE else View.GONE)
            activity.updateAvatarButtons()
            return unit
        } else if ((this.kind.toInt()) == 1) {
            val ballF = this.target as BallFragment
            val response = p1 as DirectBallStageCardResponse
            val product = p2 as ProductResponse?
            val user = response.user ?: UserEntity.Empty
            val participantId = user.participantId
            val gifts = response.gifts
            // Missing gifts become an empty list, so the gift router always receives a non-null
            // list.
            val list = gifts ?: emptyList
            val giftParam = GiftParam(user, "ball", null, null, product, null, null, null, null, false, null, participantId, list, null, 10485740)
            ballF.router.onGiftTypeSelected(giftParam)
            return unit
        } else if ((this.kind.toInt()) == 2) {
            val ballStartA = this.target as BallStartActivity
            val position = p2 as Int
            val durations = ballStartA.durationMinutes
            // An out-of-range position yields 0 minutes instead of throwing. For example, with
            // durationMinutes [15, 30, 60], position 1 stores 30 and position 5 stores 0. The
            // stored value is the minute count, not the position.
            val minutes = ((if (position >= 0 && position < durations.size) durations[position] else 0) as Number).toInt()
            ballStartA.viewModel.selectedTimeIndex.value = minutes
            return unit
        } else if ((this.kind.toInt()) == 3) {
            val cameraResultA = this.target as CameraResultActivity
            val intValue = p2 as Int
            // The live row is shown only for state code 4, and only while the activity is neither
            // destroyed nor finishing, so late callbacks do not touch a closing screen.
            if (intValue == 4 && !cameraResultA.isDestroyed() && !cameraResultA.isFinishing()) {
                val llLive = cameraResultA.binding.llLive
                llLive.setVisibility(View.VISIBLE)
            }
            return unit
        } else if ((this.kind.toInt()) == 4) {
            val changePhoneA = this.target as ChangePhoneActivity
            val entity = p1 as UserEntity
            val infoCurrent = changePhoneA.binding.infoCurrent
            val settingsPhoneCurrent = I18nR.string.settings_phone_current
            val phone = entity.phone
            // A null phone number is formatted as an empty string, so the title never shows the
            // text null.
            infoCurrent.startTitle = StringResources.getString(changePhoneA, settingsPhoneCurrent, phone ?: text)
            return unit
        } else if ((this.kind.toInt()) == 5) {
            val fragment = this.target as ChatP2PFragment2
            fragment.updateOnlineStatus()
            val messageAdapter = fragment.chatView.getMessageListView().getMessageAdapter()
            if (messageAdapter != null) {
                // Every visible item is rebound with the same payload, so the adapter can refresh
                // user details without rebinding whole rows. A null adapter skips the refresh.
                messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount(), "PAYLOAD_REFRESH_USER")
            }
            return unit
        } else if ((this.kind.toInt()) == 6) {
            val view = this.target as CommentMediaView
            val booleanValue = p1 as Boolean
            view.refreshVoice(booleanValue)
            return unit
        } else if ((this.kind.toInt()) == 7) {
            // PlaybackState is shared static state: media holds the item being played, owner holds
            // its callback, and player holds its player. This branch acts only when the target is
            // the current media, so events from other items are ignored.
            val intValue = p2 as Int
            if (intValue == 4) {
                if (PlaybackState.media === this.target) {
                    // On state code 4 the owner, media and player fields are all cleared before
                    // the player is released and the callback is told false with 0. The shared
                    // state therefore no longer points at this item when release or the callback
                    // runs.
                    val callback = PlaybackState.owner
                    PlaybackState.owner = null
                    PlaybackState.media = null
                    val player = PlaybackState.player
                    PlaybackState.player = null
                    if (player != null) {
                        player.release()
                    }
                    if (callback != null) {
                        callback.invoke(false, 0L)
                    }
                }
            } else if (intValue == 3 && PlaybackState.media === this.target) {
                val callback = PlaybackState.owner
                if (callback != null) {
                    // On state code 3 the callback gets true plus the duration. C.TIME_UNSET
                    // leaves result null, so 0 is sent instead. For example, a duration of 12000
                    // sends (true, 12000), while an unset duration sends (true, 0).
                    val duration = (p1 as ExoPlayer).duration
                    if (duration != C.TIME_UNSET) {
                        longNullable = duration
                        result = longNullable
                    }
                    callback.invoke(true, if (result != null) longNullable!! else longValue)
                }
            }
            return unit
        } else if ((this.kind.toInt()) == 8) {
            val fragment = this.target as CompleteAvatarFragment
            val entity = p1 as UserEntity
            val booleanValue = p2 as Boolean
            // The state is updated only when p2 is true: the page's entity becomes the updated user.
            if (booleanValue) {
                fragment.getViewModel().userEntityState.setValue(entity)
            }
            return unit
        } else if ((this.kind.toInt()) == 9) {
            val dialog = this.target as DirectBallSelectGiftDialog
            val intValue = p1 as Int
            val response = p2 as ProductResponse
            val map = dialog.productsById
            // Selection is toggled by product id: a first tap adds the product and a second tap
            // removes it. Only the row at index p1 is redrawn afterwards.
            if (map.containsKey(response.id)) {
                map.remove(response.id)
            } else {
                map.put(response.id, response)
            }
            val adapter = dialog.adapter
            adapter.notifyItemChanged(intValue)
            return unit
        } else if ((this.kind.toInt()) == 10) {
            val fragment = this.target as FeedFragment
            val entity = p1 as UserEntity
            val booleanValue = p2 as Boolean
            if (booleanValue) {
                fragment.binding.swShowStage.setCheckedNoEvent(!entity.stageHide)
                // A reload runs only when the user is VIP and needsRefresh was still false.
                // needsRefresh is then set to the VIP state, so repeated VIP updates do not reload
                // again until a non-VIP update resets the flag.
                if (!FeedFragment.needsRefresh && UserEntityHelper.isVip(entity)) {
                    BaseListViewModel.reload(fragment.viewModel)
                }
                FeedFragment.needsRefresh = UserEntityHelper.isVip(entity)
                val upgradeAdapter = fragment.upgradeAdapter
                // flag starts at 1 and drops to 0 for VIP users or when the list is null or empty.
                // A non-VIP user with three items gets one upgrade row, while a VIP user, or an
                // empty list, gets none.
                if (UserEntityHelper.isVip(entity)
                    || (fragment.viewModel.listData.value as Collection<*>?)
                        .let { value -> value == null || value.isEmpty() }
                ) {
                    flag = 0
                }
                if (flag != 0) {
                    upgradeAdapter.submitList(listOf(unit))
                } else {
                    upgradeAdapter.submitList(emptyList)
                }
            }
            return unit
        } else if ((this.kind.toInt()) == 11) {
            val freezeA = this.target as FreezeActivity
            val entity = p1 as UserEntity
            val binding = freezeA.binding
            val ivAvatar = binding.ivAvatar
            // The default head image is used as the placeholder while the avatar URL loads.
            ivAvatar.load(UserEntityHelper.getAvatarUrl(entity), placeholder = R.drawable.img_head_default)
            val tvName = binding.tvName
            val username = entity.username
            tvName.setText(username ?: text)
            binding.tvGender.setText(entity.age.toString())
            val tvGender = binding.tvGender
            val genderIcon = Drawables.getDrawable(freezeA, UserEntityHelper.getGenderIcon(entity), null, null, 6)
            tvGender.setIcon(genderIcon)
            tvGender.setBackgroundTintList(ColorStateUtils.toColorStateList(freezeA.getColor(UserEntityHelper.getGenderColor(entity))))
            val tvConstellation = binding.tvConstellation
            val zodiac = entity.zodiac
            tvConstellation.setText(zodiac ?: text)
            val constellationIcon = Drawables.getDrawable(freezeA, UserEntityHelper.getConstellationIcon(entity), null, null, 6)
            tvConstellation.setIcon(constellationIcon)
            val tvJob = binding.tvJob
            val job = entity.job
            // The job row is hidden when job is null or blank, and shown otherwise.
            tvJob.setVisibility(if (job != null && !job.isBlank()) View.VISIBLE else View.GONE)
            tvJob.setText(job ?: text)
            val tvIconVerify = binding.tvIconVerify
            tvIconVerify.setVisibility(if (UserEntityHelper.isSpecialIconTag(entity)) View.GONE else View.VISIBLE)
            // A frozenLeftTime of zero or less selects the plain-typeface layout with 18dp top
            // padding and a clickable copy span. Any positive value selects the bold layout with
            // 8dp padding and a formatted remaining time.
            if (entity.frozenLeftTime <= 0L) {
                binding.tvTip.setTypeface(Typeface.DEFAULT)
                binding.tvTip.setText(StringResources.getString(freezeA, I18nR.string.freeze_all))
                val tvTime = binding.tvTime
                val topPadding = DimenUtils.dpToPx(18)
                tvTime.setPadding(tvTime.getPaddingLeft(), topPadding, tvTime.getPaddingRight(), tvTime.getPaddingBottom())
                binding.tvTime.setTextColor(freezeA.getColor(R.color.color_e6e6e8f2))
                val spans = SpanUtils.with(binding.tvTime)
                spans.append(StringResources.getString(freezeA, I18nR.string.freeze_support))
                spans.appendSpace(DimenUtils.dpToPx(16))
                spans.append(StringResources.getString(freezeA, I18nR.string.common_copy))
                val copyClickSpan = freezeA.copyClickSpan.value
                spans.setClickSpan(copyClickSpan)
                spans.setBold()
                spans.create()
            } else {
                binding.tvTip.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvTip.setText(StringResources.getString(freezeA, I18nR.string.freeze_temporary))
                // frozenLeftTime is scaled by 1000 before formatting, so a value of 90 is passed
                // to formatDuration as 90000.
                binding.tvTime.setText(StringResources.getString(freezeA, I18nR.string.freeze_time, TimeFormatUtils.formatDuration(entity.frozenLeftTime * 1000L)))
                val tvTime = binding.tvTime
                val topPadding = DimenUtils.dpToPx(8)
                tvTime.setPadding(tvTime.getPaddingLeft(), topPadding, tvTime.getPaddingRight(), tvTime.getPaddingBottom())
                binding.tvTime.setTextColor(freezeA.getColor(R.color.color_ffe34d59))
            }
            return unit
        } else if ((this.kind.toInt()) == 12) {
            val giftDealA = this.target as GiftDealActivity
            val response = p1 as MeetResponse
            val body = p2 as ModifyDateBody
            giftDealA.viewModel.modifyDate(response, body)
            return unit
        } else if ((this.kind.toInt()) == 13) {
            val homeActivity = this.target as HomeActivity
            val booleanValue = p2 as Boolean
            // A false p2 sends the user to the login screen. The new-task and clear-task flags
            // drop every existing activity in the task, including this one.
            if (!booleanValue) {
                val intent = Intent(ByteEncoder.getApp(), LoginActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent)
            } else {
                val debug = WaitsAircraftApp.debugFlag
                // The photo tip stays hidden when UploadPhoto is true, or when FirstLaunch is
                // true; FirstLaunch defaults to true if it was never written. Only when both are
                // false can an empty album show the tip.
                if (UserSession.preferences().prefs.getBoolean("UploadPhoto", false) || UserSession.preferences().prefs.getBoolean("FirstLaunch", true)) {
                    val clTip = homeActivity.binding.clTip
                    clTip.setVisibility(View.GONE)
                } else {
                    val albums = UserSession.currentUser().albums
                    if (albums == null || albums.isEmpty()) {
                        val clTip = homeActivity.binding.clTip
                        // The fade-in starts only if the tip is not already visible, so repeated
                        // callbacks do not restart the animation. The album is read again just
                        // before showing.
                        if (clTip.getVisibility() != View.VISIBLE) {
                            val albums2 = UserSession.currentUser().albums
                            if (albums2 == null || albums2.isEmpty()) {
                                clTip.setVisibility(View.VISIBLE)
                                homeActivity.binding.clTip.setAlpha(0.0f)
                                homeActivity.binding.clTip.animate().alpha(1.0f).setDuration(300L).start()
                                // The follow-up task runs on the activity's lifecycle scope with
                                // the main dispatcher and a tagged exception handler, so it is
                                // cancelled with the lifecycle and its failures go to that
                                // handler.
                                val lifecycleScope = homeActivity.lifecycle.coroutineScope
                                val defaultDispatcher = Dispatchers.Default
                                val mainDispatcher = Dispatchers.Main
                                val handlerKey = CoroutineExceptionHandler.Key
                                val delayed = TaggedExceptionHandler(handlerKey, 6)
                                val scope = mainDispatcher.plus(delayed)
                                val task: suspend CoroutineScope.() -> Unit = { HomeActivityDelayTask(2, homeActivity).run() }
                                lifecycleScope.launch(scope, CoroutineStart.DEFAULT, task)
                            }
                        }
                    } else {
                        val clTip = homeActivity.binding.clTip
                        clTip.setVisibility(View.GONE)
                    }
                }
                val userManager = UserManager.instance
                // A logged-in user whose registration is unfinished is redirected to the
                // completion screen with a cleared task, and this activity is finished. The check
                // runs after the tip logic, on every true p2.
                if (userManager.hasToken() && userManager.user.isUnfinishRegister()) {
                    if (StringResources.isDebug()) {
                        Logger3.log(3, "UserEntity", "未完成注册，非法进入")
                    }
                    val intent = Intent(ByteEncoder.getApp(), CompleteInfoActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    Navigator.startActivity(intent)
                    homeActivity.finish()
                }
            }
            return unit
        } else if ((this.kind.toInt()) == 14) {
            val journeyAddA = this.target as JourneyAddActivity
            val position = p2 as Int
            // position must be a valid index into commentModes. Unlike kind 2, there is no bounds
            // check here, so an out-of-range position throws.
            val commentMode = (journeyAddA.viewModel.commentModes[position] as Number).toInt()
            val model = journeyAddA.viewModel
            val body = model.copyJourneyBody()
            body.commentViewType = commentMode
            // Comment mode 2 clears allowAnonymousComment to null. The edited body is then
            // assigned back to journeyBody so that observers receive it.
            if (commentMode == 2) {
                body.allowAnonymousComment = null
            }
            model.journeyBody.value = body
            return unit
        } else if ((this.kind.toInt()) == 15) {
            val journeyDetailA = this.target as JourneyDetailActivity
            val entity = p1 as UserEntity
            val journeyResponse = journeyDetailA.viewModel.responseLiveData.value as JourneyResponse?
            if (journeyResponse != null && journeyResponse.self && UserEntityHelper.isSpecialIconTag(entity) && !journeyDetailA.hasPendingRefresh) {
                journeyDetailA.viewModel.fetchDetailIfNeeded()
            }
            journeyDetailA.hasPendingRefresh = UserEntityHelper.isSpecialIconTag(entity)
            return unit
        } else if ((this.kind.toInt()) == 16) {
            val journeyHistoryA = this.target as JourneyHistoryActivity
            val entity = p1 as UserEntity
            // initView(null) runs only when the special icon tag turns on while hasRequested is
            // false. hasRequested then tracks the tag, so the view re-initialises once per
            // false-to-true change.
            if (UserEntityHelper.isSpecialIconTag(entity) && !journeyHistoryA.hasRequested) {
                journeyHistoryA.initView(null)
            }
            journeyHistoryA.hasRequested = UserEntityHelper.isSpecialIconTag(entity)
            return unit
        } else if ((this.kind.toInt()) == 17) {
            val journeyPageFragment = this.target as JourneyPageFragment
            val entity = p1 as UserEntity
            // getAndSet returns the previous flag and stores pubRealDynamic. A reload happens only
            // on a change from true to false, and only for a non-VIP current user. For example,
            // true then false reloads, but false then false does nothing.
            if (journeyPageFragment.loadingFlag.getAndSet(entity.pubRealDynamic) && !entity.pubRealDynamic && !UserEntityHelper.isVip(UserSession.currentUser())) {
                BaseListViewModel.reload(journeyPageFragment.viewModel)
            }
            return unit
        } else if ((this.kind.toInt()) == 18) {
            val view = this.target as JourneyView
            val comment = p1 as JourneyResponse.Comment
            val listener = view.listener
            if (listener != null) {
                listener.onCommentReplyClick(view.journeyResponse, comment)
            }
            return unit
        } else if ((this.kind.toInt()) == 19) {
            val levelA = this.target as LevelActivity
            val entity = p1 as UserEntity
            val coinConsumeLevel = entity.coinConsumeLevel
            if (coinConsumeLevel != null) {
                val currentLevelCoin = coinConsumeLevel.currentLevelCoin
                // The gap is the next level's coins minus the current coins; for example, 300
                // current and 500 next shows 200. A nextLevelCoin of 0 shows a fixed dash text
                // instead, and the absolute value keeps a negative gap from showing a minus sign.
                val coinGap = coinConsumeLevel.nextLevelCoin - currentLevelCoin
                levelA.binding.tvCostValue.setText(StringResources.formatPrice(currentLevelCoin, true))
                val ivLevel = levelA.binding.ivLevel
                ivLevel.updateLevel(UserEntityHelper.getCoinLevel(entity))
                if (coinConsumeLevel.nextLevelCoin == 0) {
                    levelA.binding.tvDiff.setText("距离升级：-")
                } else {
                    val tvDiff = levelA.binding.tvDiff
                    tvDiff.setText("距离升级：%s".format(StringResources.formatPrice(Math.abs(coinGap), true)))
                }
            }
            return unit
        } else if ((this.kind.toInt()) == 20) {
            val likeFilterA = this.target as LikeFilterActivity
            likeFilterA.updateFilterMenu()
            return unit
        } else if ((this.kind.toInt()) == 21) {
            val nearByPreferenceA = this.target as NearByPreferenceActivity
            val intValue = p2 as Int
            // Options 1 and 2 need a confirmation dialog before they take effect, and the listener
            // gets the option plus a per-dialog index. Other options map through locationModes right
            // away.
            if (intValue == 1) {
                // Both confirmation dialogs share the same buttons and colour. They differ only in
                // the message and in the index passed to RefineDialogListener, 0 for option 1 and
                // 1 for option 2.
                DialogUtils.showDialog(
                    nearByPreferenceA,
                    "公平起见，当你查看其他用户的位置信息时，也只能看见对方所在的城市，确定吗？",
                    null, null, null, 0,
                    0,
                    StringResources.getString(nearByPreferenceA, I18nR.string.common_cancel),
                    0,
                    "确定设置",
                    nearByPreferenceA.getColor(R.color.md_theme_primary), null, 0, null,
                    null, null, RefineDialogListener(nearByPreferenceA, intValue, 0),
                    null, 58713854
                )
            } else if (intValue == 2) {
                DialogUtils.showDialog(
                    nearByPreferenceA,
                    "公平起见，当你查看其他用户的位置信息时，对方位置也会向你保密，确定吗？",
                    null, null, null, 0,
                    0,
                    StringResources.getString(nearByPreferenceA, I18nR.string.common_cancel),
                    0,
                    "确定设置",
                    nearByPreferenceA.getColor(R.color.md_theme_primary), null, 0, null,
                    null,
                    null, RefineDialogListener(nearByPreferenceA, intValue, 1), null,
                    58713854
                )
            } else {
                // Options other than 1 and 2 index locationModes directly, so intValue must be a
                // valid index. The chosen mode is handed to updateFilter through an
                // IntCaptureLambda.
                val locationMode = (nearByPreferenceA.viewModel.locationModes[intValue] as Number).toInt()
                nearByPreferenceA.viewModel.updateFilter(IntCaptureLambda(locationMode, 2))
            }
            return unit
        } else if ((this.kind.toInt()) == 22) {
            // The value returned by Permission.b is passed straight back to the caller, not
            // replaced by Unit.
            return Permission.b(this.target as Permission, p1 as Activity, p2 as Int)
        } else if ((this.kind.toInt()) == 23) {
            // The captured target here is a File, and PhotoPicker.e's result is returned
            // unchanged.
            return PhotoPicker.e(this.target as File, p1 as Activity, p2 as Int)
        } else if ((this.kind.toInt()) == 24) {
            val viewerF = this.target as PreviewPageFragment
            val intValue = p2 as Int
            if (intValue == 4) {
                // On state code 4 the player is set up again with false. The shooting flag is then
                // shown only for live media.
                viewerF.setupPlayer(false)
                val flagShooting = viewerF.binding.flagShooting
                flagShooting.setVisibility(if (viewerF.viewModel.media.isLive) View.VISIBLE else View.GONE)
            }
            return unit
        } else if ((this.kind.toInt()) == 25) {
            val smsNotifyA = this.target as SmsNotifyActivity
            val intValue = p2 as Int
            // The chosen value is wrapped in an IntCaptureLambda and given to updatePushSettings,
            // which applies it to the push settings.
            smsNotifyA.viewModel.updatePushSettings(IntCaptureLambda(intValue, 4))
            return unit
        } else if ((this.kind.toInt()) == 26) {
            val cs = this.target as CharArray
            val sequence = p1 as CharSequence
            // The search starts at index p2 and is case-sensitive. A hit returns the index with
            // length 1, since each match is a single char; no hit returns null. For example, chars
            // a and b in xxbx from 0 give (2, 1).
            val index = sequence.indexOfAny(cs, p2 as Int, false)
            if (index >= 0) {
                result = Pair(index, 1)
            }
            return result
        } else if ((this.kind.toInt()) == 27) {
            @Suppress("UNCHECKED_CAST")
            val candidates = this.target as List<String>
            val s = p1 as CharSequence
            var position = p2 as Int
            var firstMatch: Pair<Int, String>? = null
            run {
                // With exactly one candidate, a plain indexOf from p2 is enough. The
                // multi-candidate path clamps a negative start to 0 and scans each position up to
                // s.length.
                if (candidates.size == 1) {
                    val first = candidates.single()
                    val index = s.indexOf(first, position, false)
                    firstMatch = if (index >= 0) Pair(index, first) else null
                } else {
                    if (position < 0) {
                        position = 0
                    }
                    val range = position..s.length
                    val step = range.step
                    val last = range.last
                    if (s is String) {
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                // At each position the first candidate in list order that matches
                                // wins, so list order breaks ties. For example, candidates ab and
                                // a in xab from 0 match ab at 1, giving (1, 2). An empty candidate
                                // list, or a start past s.length, gives null.
                                val next = candidates.firstOrNull { it.regionMatches(0, s, position, it.length) }
                                if (next != null) {
                                    firstMatch = Pair(position, next)
                                    return@run
                                }
                                if (position == last) {
                                    break
                                }
                                position += step
                            }
                        }
                    } else {
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                // Non-String sequences use the CharSequence regionMatches overload
                                // with ignoreCase false, so matching stays case-sensitive like the
                                // String path.
                                val next = candidates.firstOrNull { it.regionMatches(0, s, position, it.length, false) }
                                if (next != null) {
                                    firstMatch = Pair(position, next)
                                    return@run
                                }
                                if (position == last) {
                                    break
                                }
                                position += step
                            }
                        }
                    }
                }
            }
            val found = firstMatch
            // The match is reported as its index plus the matched candidate's length, matching the
            // Pair shape returned by kind 26.
            return if (found != null) Pair(found.first, found.second.length) else null
        } else if ((this.kind.toInt()) == 28) {
            val uidSettingsA = this.target as UidActivity
            val entity = p1 as UserEntity
            uidSettingsA.binding.tvUid.setText(entity.accountId)
            // Once the UID is shown, the action button gets a fixed label.
            uidSettingsA.binding.btnUidAction.setText("修改")
            return unit
        } else {
            // Every kind not handled above lands here, so the target must be a WinkedActivity and
            // p1 a UserEntity.
            val winkedA = this.target as WinkedActivity
            val entity = p1 as UserEntity
            val ivMineBlur = winkedA.binding.ivMineBlur
            // The same cover URL feeds both the blurred background and the sharp image.
            ivMineBlur.loadBlurred(UserEntityHelper.getCoverUrl(entity))
            val ivMine = winkedA.binding.ivMine
            ivMine.load(UserEntityHelper.getCoverUrl(entity))
            return unit
        }
    }
}
