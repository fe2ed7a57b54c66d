/*
 * Renders another user's profile screen: the album card, info rows, social account rows, a wink
 * tip and a bottom bar of present, chat and ball buttons whose visibility and widths depend on the
 * viewed user. User data arrives through observers registered in onPostInit and through a refresh
 * on every resume. The public render methods take a UserEntity and only toggle views, texts and
 * click handlers. Several of them share the bottom buttons, so order matters: hideAllSections
 * hides the buttons, and callers that want them back call updateBottomActions afterwards. The
 * companion holds the private-chat gate, which picks between a certification dialog, a score
 * dialog and the gift-based chat flow, plus small span and layout helpers.
 */
package com.teltezo.aircraft.ui.features.user

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.R
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.databinding.ActivityUserBinding
import com.teltezo.aircraft.databinding.ActivityUserContentBinding

import kotlin.math.roundToInt

import unnamed.BottomBarState
import unnamed.ChatAction
import unnamed.GiftParam
import unnamed.ClickHandler
import unnamed.LiveDataObserver
import unnamed.ConfirmDialog2
import unnamed.ConstraintLayoutParams
import unnamed.TaggedExceptionHandler
import unnamed.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import unnamed.DialogUtils
import unnamed.DimenUtils
import unnamed.Drawables
import unnamed.ErrorReporter
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.InsetsListener
import unnamed.LiveDataActions
import unnamed.StartupTask
import unnamed.ScrollListener
import unnamed.Callback6
import unnamed.TimeFormatUtils
import unnamed.UserActivityCallbacks
import unnamed.TypedFactory
import unnamed.UserAlbumClickListener
import unnamed.UserMenuItem
import unnamed.UserCardActionHandler
import unnamed.ServiceFactory
import unnamed.SwipeEventRepository
import unnamed.ActionCollector
import unnamed.UserProfileActions
import unnamed.UserSession
import androidx.core.view.ViewCompat
import unnamed.ModeDispatcher2
import unnamed.BackgroundTaskCoroutine
import unnamed.ViewClickUtils
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.GiftChatHandler
import unnamed.GiftSendPresenter

/**
 * initView styles the static rows and sizes the top space. onAfterInit wires insets, scrolling and
 * throttled clicks. onPostInit subscribes to user data, chat results and swipe actions. onResume
 * asks the view model for a refresh.
 */
class UserActivity : WaitsAircraftBaseActivity<ActivityUserBinding, UserViewModel>() {

    companion object {

        // 校验私聊条件，满足则创建聊天，否则弹出提示
        @JvmStatic
        fun checkAndStartChat(entity: UserEntity, activity: UserActivity) {
            // A null createChatCondition is read as an empty string, so neither keyword check
            // matches and only canCreateChat decides the path; matching is case-sensitive.
            val createChatCondition = entity.createChatCondition
            if ((createChatCondition ?: "").contains("iconCert", false) &&
                !UserEntityHelper.isSpecialIconTag(UserSession.currentUser())
            ) {
                // This runs when the condition asks for a certified avatar and the current user
                // lacks the special icon tag. The second button runs StartupTask(28), and the
                // method returns without opening a chat.
                DialogUtils.showDialog(
                    activity,
                    message = String.format("%s只接受已认证头像的用户解锁私聊", UserEntityHelper.getPronoun(entity)),
                    button1Text = "取消",
                    button2Text = "认证头像",
                    button2Color = activity.getColor(CommonR.color.md_theme_primary),
                    onButton2 = Callback6 { StartupTask(28).invoke() }
                )
                return
            }
            // The gift-based chat flow starts here only when canCreateChat is false and either the
            // condition lacks iconScore90 or the current user's iconScore is at least 45. Example:
            // with condition iconScore90, canCreateChat false and score 40, control falls through
            // to the score dialog; with score 50 the flow opens.
            if (!UserEntityHelper.canCreateChat(entity)) {
                val createChatCondition1 = entity.createChatCondition
                if (!(createChatCondition1 ?: "").contains("iconScore90", false) ||
                    UserSession.currentUser().iconScore >= 45
                ) {
                    // Same call and arguments as startChat.
                    activity.chatViewModel.onGiftTypeSelected(GiftParam(entity, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16449528))
                    return
                }
            }
            // Reached when canCreateChat is true, or when iconScore90 applies and the score is
            // under 45; the text shows 70 in the first case and 90 in the second. With(null) has
            // no target view, so create() only returns the built text.
            val span = SpanUtils.with(null)
            span.append(
                String.format(
                    "%s只接受头像%d分以上的用户解锁私聊",
                    UserEntityHelper.getPronoun(entity),
                    if (UserEntityHelper.canCreateChat(entity)) 70 else 90
                )
            )
            span.appendLine()
            span.appendLine()
            span.append("查看我的头像评分")
            span.setForegroundColor(activity.getColor(CommonR.color.md_theme_primary))
            // Only the trailing line gets the colour and click span, because SpanUtils style calls
            // apply to the most recent append.
            span.setClickSpan(activity.getColor(CommonR.color.md_theme_primary), false) { StartupTask(29).invoke() }
            val text = span.create()
            // Stored in dialog3, replacing any earlier reference; the certification dialog above
            // is not stored.
            activity.dialog3 = DialogUtils.showDialog(
                activity,
                message = text,
                button1Text = "好的",
                button1Color = activity.getColor(CommonR.color.md_theme_primary)
            )
        }

        @JvmStatic
        fun ViewGroup.setLayoutWeight(weight: Float) {
            // The cast yields null for other layout param types, which makes the call a no-op.
            // LayoutParams is reassigned only when the weight actually changes, so unchanged calls
            // do not request a new layout.
            val params = layoutParams as? ConstraintLayoutParams
            if (params != null && params.horizontalWeight != weight) {
                params.horizontalWeight = weight
                layoutParams = params
            }
        }

        /**
         * Builds a checkbox-style label from an on or off check icon, a 6dp gap and the text; it
         * returns a new spannable and touches no view.
         */
        @JvmStatic
        fun buildNoRemindText(activity: UserActivity, checked: Boolean) = SpanUtils.with(null).let { span ->
            span.appendImage(
                Drawables.getDrawable(
                    activity,
                    if (checked) CommonR.drawable.ic_check_on else CommonR.drawable.ic_check_off,
                    null, null, 4
                )
            )
            span.appendSpace(DimenUtils.dpToPx(6))
            span.append("不再提醒")
            span.create()
        }

        @JvmStatic
        fun startChat(entity: UserEntity, activity: UserActivity) {
            activity.chatViewModel.onGiftTypeSelected(GiftParam(entity, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16449528))
        }
    }

    /**
     * Holds the score dialog from checkAndStartChat; nothing in this class clears it.
     */
    var dialog3: ConfirmDialog2? = null

    /**
     * Created on first access; initView attaches it to rvAlbum and showNoPhotoState empties it.
     */
    val albumAdapter by lazy { UserAlbumAdapter() }

    val lazyPresenter by lazy(UserActivityCallbacks(this, 2))

    /**
     * Read once from TypedFactory(3) and cached, so updateTopSpace always adds its extra to the
     * same base instead of the current height.
     */
    val baseTopSpaceHeight: Int by lazy { TypedFactory(3).invoke() as Int }

    /**
     * Resolved through binding on each access, so it is usable only once binding exists.
     */
    val contentBinding: ActivityUserContentBinding get() = binding.layoutContent

    // the page's gift sender (sent-gift results, loading flag) and chat opener
    val chatViewModel: GiftSendPresenter get() = router

    /**
     * Exposes the inherited sharedViewModel under this type; onAfterInit installs a sheetState
     * callback on it and onDestroy replaces that callback.
     */
    val eventHandler: GiftChatHandler get() = sharedViewModel

    /**
     * Hides the album, info, app, feeling, question, tag, summary and interest sections and all
     * three bottom buttons. It never shows anything, so callers that still need the bottom bar
     * must call updateBottomActions afterwards, as the no-info branch of renderAlbumState does.
     */
    fun hideAllSections() {
        contentBinding.llAlbum.visibility = View.GONE
        contentBinding.llInfo.visibility = View.GONE
        contentBinding.llApp.visibility = View.GONE
        contentBinding.llFeeling.visibility = View.GONE
        contentBinding.questionView.visibility = View.GONE
        contentBinding.layoutAboutTag.root.visibility = View.GONE
        contentBinding.layoutSummary.root.visibility = View.GONE
        contentBinding.layoutInterest.root.visibility = View.GONE

        // 隐藏底部栏、送礼物
        setPresentButtonVisible(show = false, hasGifts = false)
        // Chat is hidden before ball because setBallButtonVisible reads the chat button's
        // visibility to pick its weights.
        setChatButtonVisible(show = false)
        setBallButtonVisible(show = false)
    }

    /**
     * Acts only while the tip is visible, then records UserWinkTipShown so that
     * showWinkTipIfNeeded will not show it again.
     */
    fun hideWinkTip() {
        if (contentBinding.clWinkTip.isVisible) {
            contentBinding.clWinkTip.visibility = View.GONE
            UserSession.preferences().putBoolean("UserWinkTipShown", true, false)
        }
    }

    /**
     * Builds five candidate rows bound to info1 through info5, keeps those whose content is
     * non-blank text or a non-empty list, and shows only those. Each kept row stays on its own
     * card, and dividers follow the filtered order.
     */
    fun bindInfoSection(entity: UserEntity) {
        // Only schoolStatus 1 counts as certified. It gives the school row a tag, a tag background
        // and a click action; no other row ever gets a tag or click.
        val certified = entity.schoolStatus == 1
        val schoolName = entity.school ?: ""
        val items = listOf(
            UserMenuItem(
                contentBinding.info1,
                "学校",
                schoolName,
                if (certified) "已认证" else null,
                if (certified) CommonR.drawable.shape_school_cert_verified else 0,
                if (certified) ServiceFactory(this, entity, 4) else null
            ),
            UserMenuItem(contentBinding.info2, "公司/行业", entity.industry, null, 0, null),
            UserMenuItem(contentBinding.info3, "职位/身份", UserEntityHelper.getJobOrEmpty(entity), null, 0, null),
            UserMenuItem(contentBinding.info4, "Base", entity.baseCity, null, 0, null),
            UserMenuItem(contentBinding.info5, "常去城市", entity.oftenCities ?: emptyList<String>(), null, 0, null)
        ).filter {
            // Null content and any type other than CharSequence or List drop the row.
            when (val data = it.content) {
                null -> false
                is CharSequence -> !data.isBlank()
                is List<*> -> data.isNotEmpty()
                else -> false
            }
        }
        // The whole section is hidden when every row was filtered out, for example when all five
        // fields are null or blank.
        contentBinding.llInfo.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        // All cards are hidden first so that rows dropped since an earlier call do not stay on
        // screen.
        listOf(contentBinding.info1, contentBinding.info2, contentBinding.info3, contentBinding.info4, contentBinding.info5)
            .forEach { it.root.visibility = View.GONE }
        // The index counts kept rows only. Example: with only industry and base city set, items
        // holds info2 then info4, so info2 gets a divider and info4, the last one, does not.
        items.forEachIndexed { index, item ->
            val card = item.card
            if (index < items.size) {
                card.root.visibility = View.VISIBLE
                card.setShowDivider(index < items.size - 1)
                card.setTitle(item.label)
                card.setValue(
                    when (val data = item.content) {
                        null -> ""
                        is CharSequence -> data
                        is List<*> -> data.joinToString("、")
                        else -> item.toString()
                    }
                )
                // Caption and contentRes carry the tag text and tag background; a zero background
                // leaves the tag's current background in place.
                val tagText = item.caption
                val tagBackground = item.contentRes
                val tagColor = card.context.getColor(CommonR.color.color_ffffffff)
                val infoBinding = card.binding
                card.setTagText(tagText)
                if (tagText != null && !tagText.isBlank()) {
                    if (tagBackground != 0) {
                        infoBinding.tvItemTag.setBackgroundResource(tagBackground)
                    }
                    infoBinding.tvItemTag.setTextColor(tagColor)
                    infoBinding.tvItemTag.visibility = View.VISIBLE
                    // End padding is 0 beside a visible tag and 16dp without one; the other
                    // paddings are kept as they are.
                    infoBinding.tvItemValue.setPadding(
                        infoBinding.tvItemValue.paddingLeft,
                        infoBinding.tvItemValue.paddingTop,
                        0,
                        infoBinding.tvItemValue.paddingBottom
                    )
                } else {
                    infoBinding.tvItemTag.visibility = View.GONE
                    infoBinding.tvItemValue.setPadding(
                        infoBinding.tvItemValue.paddingLeft,
                        infoBinding.tvItemValue.paddingTop,
                        DimenUtils.dpToPxFloat(16, card.context).roundToInt(),
                        infoBinding.tvItemValue.paddingBottom
                    )
                }
                // Rows with an action get a throttled click with a 300ms interval and a handler
                // that receives the kept list and row index. Rows without one lose any earlier
                // listener and stop being clickable, since cards are reused across calls.
                if (item.onClick != null) {
                    card.root.isClickable = true
                    ViewClickUtils.setThrottledClick(card.root, 300L, ClickHandler(items, index, 3))
                } else {
                    card.root.setOnClickListener(null)
                    card.root.isClickable = false
                }
            } else {
                card.root.visibility = View.GONE
            }
        }
    }

    /**
     * The checks run in a fixed order. Blacked hides the bottom buttons and location but
     * continues. BeBlacked, a frozen account with time left, and deleted or other frozen states
     * each replace the album card with an empty-state message and hide the sections. A normal
     * account without albums or any profile text gets a placeholder; one with albums or text
     * returns unchanged.
     */
    fun renderAlbumState(entity: UserEntity) {
        if (entity.blacked) {
            // 被拉黑时隐藏所有底部操作按钮和位置信息
            setChatButtonVisible(false)
            setPresentButtonVisible(false, false)
            setBallButtonVisible(false)
            contentBinding.tvLocation.visibility = View.GONE
        }
        // BeBlacked takes priority over every status check below and returns early.
        if (entity.beBlacked) {
            contentBinding.tvAlbumEmpty.text = "${UserEntityHelper.getPronoun(entity)}把你拉黑了"
            contentBinding.ivAlbumEmpty.setImageResource(CommonR.drawable.img_empty_blacklist)
            contentBinding.clAlbumEmpty.isVisible = true
            contentBinding.cardAlbum.setCardBackgroundColor(getColor(CommonR.color.color_ff323444))

            contentBinding.tvLocation.visibility = View.GONE
            contentBinding.tvLocationPermission.visibility = View.GONE

            contentBinding.clTravel.visibility = View.GONE
            hideAllSections()
            return
        }

        // Only a positive frozenLeftTime uses this branch; status frozen with zero time left falls
        // through to the generic message at the end.
        if (entity.status == "frozen" && entity.frozenLeftTime > 0L) {
            // 相册模块、旅行模块隐藏，显示冻结提示及剩余冻结时间
            val span = SpanUtils.with(contentBinding.tvAlbumEmpty)
            span.append("用户违规被处罚冻结账号")
            span.appendLine()
            span.append("剩余冻结时间：")
            span.setLineHeight(DimenUtils.dpToPx(30), 2)
            span.setForegroundColor(getColor(CommonR.color.color_e6e6e8f2))
            // The time is multiplied by 1000 before formatting, so 3600 becomes 3,600,000.
            span.append(TimeFormatUtils.formatDuration(entity.frozenLeftTime * 1000L))
            span.setForegroundColor(getColor(CommonR.color.color_fff74266))
            span.setLineHeight(DimenUtils.dpToPx(30), 2)
            span.create()
            contentBinding.ivAlbumEmpty.setImageResource(CommonR.drawable.img_frozen_user)
            contentBinding.clAlbumEmpty.isVisible = true
            contentBinding.cardAlbum.setCardBackgroundColor(getColor(CommonR.color.color_ff323444))
            contentBinding.clTravel.visibility = View.GONE
            hideAllSections()
            // HideAllSections does not touch these views, so they are forced visible here; this
            // also undoes the location hiding of the blacked branch.
            contentBinding.ivWinkStatus.isVisible = true
            contentBinding.clLabel.isVisible = true
            contentBinding.tvLocation.isVisible = true
            return
        }

        // Accounts that are neither deleted nor frozen always return from this block, whether or
        // not the placeholder was shown.
        if (entity.status != "deleted" && entity.status != "frozen") {
            if (entity.albums.isNullOrEmpty()) {
                // Role cs is checked against industry and job; every other role uses airCompany
                // and airJob. Lists are joined to strings, so an empty list becomes an empty
                // string and counts as no information.
                val hasAnyInfo = if (entity.role == "cs") {
                    listOf(
                        entity.xhsAccount,
                        entity.industry,
                        entity.job,
                        entity.baseCity,
                        entity.oftenCities.orEmpty().joinToString(","), // 常去城市
                        entity.labels.orEmpty().joinToString(","),
                        entity.dyAccount,
                        entity.intro,
                        entity.emotion,
                        UserEntityHelper.getFavouriteTags(entity).joinToString(",") { it.tagId },
                        entity.school,
                        entity.demands.orEmpty().joinToString(",") // 交友期望
                    )
                } else {
                    listOf(
                        entity.xhsAccount,
                        entity.airCompany,
                        entity.airJob,
                        entity.baseCity,
                        entity.oftenCities.orEmpty().joinToString(","), // 常去城市
                        entity.labels.orEmpty().joinToString(","),
                        entity.dyAccount,
                        entity.intro,
                        entity.emotion,
                        UserEntityHelper.getFavouriteTags(entity).joinToString(",") { it.tagId },
                        entity.school,
                        entity.demands.orEmpty().joinToString(",") // 交友期望
                    )
                }.any { !it.isNullOrBlank() }
                // 无照片且没有任何资料
                if (!hasAnyInfo) {
                    contentBinding.tvAlbumEmpty.text = "这个人很透明"
                    contentBinding.ivAlbumEmpty.setImageResource(CommonR.drawable.img_empty_photo)
                    contentBinding.clAlbumEmpty.isVisible = true
                    contentBinding.cardAlbum.setCardBackgroundColor(getColor(CommonR.color.color_ff323444))
                    contentBinding.tvLocationPermission.visibility = View.GONE

                    // HideAllSections clears the bottom bar, so updateBottomActions must follow it
                    // to restore the buttons this user should have.
                    hideAllSections()
                    updateBottomActions(entity)
                }
            }
            return
        }

        // Reached for status deleted, or frozen with no time left; only a non-deleted status keeps
        // the avatar verification badge visible.
        contentBinding.tvAlbumEmpty.text = if (entity.status == "deleted") {
            "用户已被冻结或注销"
        } else {
            "用户已被冻结"
        }
        contentBinding.ivAlbumEmpty.setImageResource(CommonR.drawable.img_frozen_user)
        contentBinding.clAlbumEmpty.isVisible = true
        contentBinding.cardAlbum.setCardBackgroundColor(getColor(CommonR.color.color_ff323444))
        contentBinding.clTravel.visibility = View.GONE
        hideAllSections()
        contentBinding.ivWinkStatus.isVisible = true
        contentBinding.clLabel.isVisible = true
        contentBinding.tvLocation.isVisible = true
        contentBinding.ivAvatarVerify.isVisible = entity.status != "deleted"
    }

    /**
     * Maps the user to a bottom bar state and applies it. Chat valid with direct ball gives chat
     * and ball but no present. Chat valid alone gives chat only. Direct ball alone gives present
     * and ball. Neither gives present plus an initiate-chat button.
     */
    fun updateBottomActions(entity: UserEntity) {
        // 若为自己、拉黑对象，则隐藏整个底部操作区
        val state = if (entity.id != UserSession.userId && !entity.blacked) {
            val canDirectBall = entity.directBallReceiving && !entity.anonymous // 可直传且非匿名
            when {
                entity.chatValid && canDirectBall -> BottomBarState(entity, false, ChatAction.Chat, true)
                entity.chatValid -> BottomBarState(entity, false, ChatAction.Chat, false)
                canDirectBall -> BottomBarState(entity, true, null, true)
                else -> BottomBarState(entity, true, ChatAction.InitiateChat, false)
            }
        } else {
            BottomBarState(null, false, null, false)
        }
        val user = state.user
        // The badge shows only when the present button is shown and wantGifts is non-empty; with a
        // null user it is false.
        val needBadge = !user?.wantGifts.isNullOrEmpty()
        setPresentButtonVisible(state.showPresent, needBadge)
        val chatMode = state.chatAction
        // Visibility is applied before the early return, so the null-user state still hides all
        // buttons; click handlers from an earlier call stay attached in that case.
        setChatButtonVisible(chatMode != null)
        val showBall = state.showBall
        // Chat visibility is set first because the ball call derives the weights from it.
        setBallButtonVisible(showBall)
        if (user == null) {
            return
        }

        // Chat（聊天）
        when (chatMode) {
            // Reached only in the direct-ball-without-chat case, where the chat button is hidden
            // anyway.
            null -> binding.llBottomChat.setOnClickListener(null)

            // Both chat modes reuse the same icon and label views, swapping the image, text and
            // handler; the handlers differ only in their numeric argument.
            ChatAction.Chat -> {
                binding.ivGiftIcon.setImageResource(CommonR.drawable.ic_chat_bottom)
                binding.tvGiftIcon.text = "私聊"
                ViewClickUtils.setThrottledClick(binding.llBottomChat,
                    300L,
                    UserCardActionHandler(this@UserActivity, user, 5)
                )
            }

            ChatAction.InitiateChat -> {
                binding.ivGiftIcon.setImageResource(CommonR.drawable.ic_ice_breaker_heart)
                binding.tvGiftIcon.text = "发起聊天"
                ViewClickUtils.setThrottledClick(binding.llBottomChat,
                    300L,
                    UserCardActionHandler(this@UserActivity, user, 6)
                )
            }
        }

        // Ball
        if (showBall) {
            ViewClickUtils.setThrottledClick(binding.llBottomBall,
                300L,
                UserCardActionHandler(this@UserActivity, user, 4)
            )
        } else {
            binding.llBottomBall.setOnClickListener(null)
        }
    }

    /**
     * Recomputes the height from the cached base on each call: the base plus 36dp while
     * harassmentLeftTime is positive, otherwise the base alone, so repeated calls never stack the
     * extra.
     */
    fun updateTopSpace() {
        // 更新顶部空白区的高度
        val ivTopSpace = contentBinding.ivTopSpace
        val marginLayoutParams = ivTopSpace.layoutParams as ViewGroup.MarginLayoutParams
        var topSpaceAdjust = 0

        // 骚扰限制剩余时间大于0时增加高度
        topSpaceAdjust += if (viewModel.currentUser.harassmentLeftTime > 0L) {
            DimenUtils.dpToPx(36)
        } else {
            0
        }

        marginLayoutParams.height = baseTopSpaceHeight + topSpaceAdjust
        // Reassigning the params is what applies the edited height.
        ivTopSpace.layoutParams = marginLayoutParams
    }

    fun setChatButtonVisible(show: Boolean) {
        binding.llBottomChat.isVisible = show
        binding.bgShadowChat.isVisible = show // 阴影
    }

    /**
     * The badge needs both show and hasGifts, so hiding the button always hides its badge.
     */
    fun setPresentButtonVisible(show: Boolean, hasGifts: Boolean) {
        binding.llBottomPresent.isVisible = show
        binding.bgShadowGift.isVisible = show
        binding.ivBottomPresentBadge.isVisible = show && hasGifts
    }

    /**
     * Weights are reset to present 4, chat 5 and ball 5 on every call, then adjusted when the ball
     * is shown. With chat visible they become 4, 2 and 3; with chat hidden, present gets 2 and
     * ball gets 3. The chat button's visibility must therefore be current before this runs.
     */
    fun setBallButtonVisible(show: Boolean) {
        binding.llBottomBall.isVisible = show
        binding.bgShadowBall.isVisible = show // 阴影

        binding.llBottomPresent.setLayoutWeight(4f)
        binding.llBottomChat.setLayoutWeight(5f)
        binding.llBottomBall.setLayoutWeight(5f)
        if (show) {
            if (binding.llBottomChat.isVisible) {
                binding.llBottomChat.setLayoutWeight(2f)
            } else {
                binding.llBottomPresent.setLayoutWeight(2f)
            }
            binding.llBottomBall.setLayoutWeight(3f)
        }
    }

    /**
     * Unlike hideAllSections, this also hides the target, journey, location and travel views and
     * clears the album adapter. It leaves the bottom buttons to the updateBottomActions call at
     * the end.
     */
    fun showNoPhotoState(entity: UserEntity) {
        // 隐藏不需要显示的模块
        contentBinding.tvTarget.visibility = View.GONE
        contentBinding.clJourney.visibility = View.GONE
        contentBinding.tvLocation.visibility = View.GONE
        contentBinding.tvLocationPermission.visibility = View.GONE

        contentBinding.clTravel.visibility = View.GONE

        contentBinding.llAlbum.visibility = View.GONE
        contentBinding.clAlbumPermission.visibility = View.GONE

        // 显示无照片提示
        contentBinding.clAlbumEmpty.isVisible = true
        contentBinding.tvAlbumEmpty.text =
            String.format(
                "%s没有上传照片",
                UserEntityHelper.getPronoun(entity)
            )
        contentBinding.ivAlbumEmpty.setImageResource(CommonR.drawable.img_empty_photo)
        contentBinding.cardAlbum.setCardBackgroundColor(getColor(CommonR.color.color_ff323444))

        // 清空相册数据
        albumAdapter.setAlbums(emptyList())

        // 隐藏其他可能的模块
        contentBinding.llInfo.visibility = View.GONE
        contentBinding.llApp.visibility = View.GONE
        contentBinding.llFeeling.visibility = View.GONE
        contentBinding.questionView.visibility = View.GONE

        // 隐藏标签、简介、兴趣模块
        contentBinding.layoutAboutTag.root.visibility = View.GONE
        contentBinding.layoutSummary.root.visibility = View.GONE
        contentBinding.layoutInterest.root.visibility = View.GONE

        // 更新底部按钮
        updateBottomActions(entity)
    }

    /**
     * 若未展示过、未点亮全局 Wink 且未互相喜欢，则显示顶部提示
     */
    fun showWinkTipIfNeeded() {
        // Both flags are read from the same preferences store that hideWinkTip writes; this method
        // only ever shows the tip and never hides it.
        val shown = UserSession.preferences().prefs.getBoolean("UserWinkTipShown", false)
        val likedTypeLabel = viewModel.currentUser.likedType
        // Only the exact value each counts; a null likedType does not.
        val likedByMe = likedTypeLabel == "each"
        val globalWinkOn = UserSession.preferences().prefs.getBoolean("UserWinkAny", false)
        if (!globalWinkOn && !shown && !likedByMe) {
            contentBinding.clWinkTip.visibility = View.VISIBLE
        }
    }

    /**
     * Removing rvAlbum's item animator makes adapter changes apply without animation. The summary,
     * tag and interest cards get the same background and 16dp top, start and end margins, and
     * reassigning each layoutParams applies them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        contentBinding.rvAlbum.itemAnimator = null
        contentBinding.rvAlbum.adapter = albumAdapter
        contentBinding.layoutSummary.root.setBackgroundResource(CommonR.drawable.shape_information)
        val summaryRoot = contentBinding.layoutSummary.root
        val summaryParams = summaryRoot.layoutParams as ViewGroup.MarginLayoutParams
        summaryParams.topMargin = DimenUtils.dpToPx(16)
        summaryParams.marginStart = DimenUtils.dpToPx(16)
        summaryParams.marginEnd = DimenUtils.dpToPx(16)
        summaryRoot.layoutParams = summaryParams
        contentBinding.layoutAboutTag.root.setBackgroundResource(CommonR.drawable.shape_information)
        val aboutTagRoot = contentBinding.layoutAboutTag.root
        val aboutTagParams = aboutTagRoot.layoutParams as ViewGroup.MarginLayoutParams
        aboutTagParams.topMargin = DimenUtils.dpToPx(16)
        aboutTagParams.marginStart = DimenUtils.dpToPx(16)
        aboutTagParams.marginEnd = DimenUtils.dpToPx(16)
        aboutTagRoot.layoutParams = aboutTagParams
        contentBinding.layoutInterest.root.setBackgroundResource(CommonR.drawable.shape_information)
        val interestRoot = contentBinding.layoutInterest.root
        val interestParams = interestRoot.layoutParams as ViewGroup.MarginLayoutParams
        interestParams.topMargin = DimenUtils.dpToPx(16)
        interestParams.marginStart = DimenUtils.dpToPx(16)
        interestParams.marginEnd = DimenUtils.dpToPx(16)
        interestRoot.layoutParams = interestParams

        // The five social rows share end-aligned values in the primary colour and no right arrow;
        // only the WeChat row also sets a value size of 14.
        contentBinding.infoDy.setTitle("抖音")
        contentBinding.infoDy.setTitleIcon(CommonR.drawable.ic_tiktok)
        contentBinding.infoDy.setValueGravity(Gravity.END)
        contentBinding.infoDy.setValueColor(getColor(CommonR.color.md_theme_primary))
        contentBinding.infoDy.setShowRight(false)

        contentBinding.infoWx.setTitle("我的微信")
        contentBinding.infoWx.setTitleIcon(CommonR.drawable.ic_wechat_green)
        contentBinding.infoWx.setValueGravity(Gravity.END)
        contentBinding.infoWx.setValueColor(getColor(CommonR.color.md_theme_primary))
        contentBinding.infoWx.setValueSize(14f) // 为微信设置字体大小
        contentBinding.infoWx.setShowRight(false)

        contentBinding.infoXhs.setTitle("小红书")
        contentBinding.infoXhs.setTitleIcon(CommonR.drawable.ic_littler_book)
        contentBinding.infoXhs.setValueGravity(Gravity.END)
        contentBinding.infoXhs.setValueColor(getColor(CommonR.color.md_theme_primary))
        contentBinding.infoXhs.setShowRight(false)

        contentBinding.infoIns.setTitle("Instagram")
        contentBinding.infoIns.setTitleIcon(CommonR.drawable.ic_instagram)
        contentBinding.infoIns.setValueGravity(Gravity.END)
        contentBinding.infoIns.setValueColor(getColor(CommonR.color.md_theme_primary))
        contentBinding.infoIns.setShowRight(false)

        contentBinding.infoTwitter.setTitle("X")
        contentBinding.infoTwitter.setTitleIcon(CommonR.drawable.ic_app_x)
        contentBinding.infoTwitter.setValueGravity(Gravity.END)
        contentBinding.infoTwitter.setValueColor(getColor(CommonR.color.md_theme_primary))
        contentBinding.infoTwitter.setShowRight(false)
        // Background resource 0 clears any background on the emotion and lookup layouts.
        contentBinding.layoutEmotion.root.setBackgroundResource(0)
        contentBinding.layoutLookup.root.setBackgroundResource(0)
        // 个人信息部分：统一设置为靠右对齐，并禁止显示右侧箭头
        contentBinding.info1.setValueGravity(Gravity.END)
        contentBinding.info2.setValueGravity(Gravity.END)
        contentBinding.info3.setValueGravity(Gravity.END)
        contentBinding.info4.setValueGravity(Gravity.END)
        contentBinding.info5.setValueGravity(Gravity.END)
        contentBinding.info1.setShowRight(false)
        contentBinding.info2.setShowRight(false)
        contentBinding.info3.setShowRight(false)
        contentBinding.info4.setShowRight(false)
        contentBinding.info5.setShowRight(false)
        // Runs last and reads viewModel.currentUser, so the view model's user must be available
        // when initView runs.
        updateTopSpace()
    }

    override fun onAfterInit() {
        // Each throttled click below passes a 300ms interval and a handler built with this
        // activity and a distinct number.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ModeDispatcher2(19))
        ViewClickUtils.setThrottledClick(binding.llBottomPresent, 300L, UserProfileActions(this, 4))

        contentBinding.nsvScroll.setOnScrollChangeListener(ScrollListener(this, 2))
        ViewClickUtils.setThrottledClick(contentBinding.winkBar, 300L, UserProfileActions(this, 5))
        ViewClickUtils.setThrottledClick(contentBinding.tvAiAvatar, 300L, UserProfileActions(this, 6))
        ViewClickUtils.setThrottledClick(contentBinding.layoutSummary.tvItemExpand, 300L, UserProfileActions(this, 7))
        ViewClickUtils.setThrottledClick(contentBinding.infoDy, 300L, UserProfileActions(this, 8))
        ViewClickUtils.setThrottledClick(contentBinding.infoWx, 300L, UserProfileActions(this, 9))
        ViewClickUtils.setThrottledClick(contentBinding.infoXhs, 300L, UserProfileActions(this, 10))
        ViewClickUtils.setThrottledClick(contentBinding.infoIns, 300L, UserProfileActions(this, 11))
        ViewClickUtils.setThrottledClick(contentBinding.infoTwitter, 300L, UserProfileActions(this, 22))
        ViewClickUtils.setThrottledClick(contentBinding.ivAvatar, 300L, UserProfileActions(this, 23))
        ViewClickUtils.setThrottledClick(binding.tvSexyTip, 300L, UserProfileActions(this, 24))
        ViewClickUtils.setThrottledClick(binding.ivMore, 300L, UserProfileActions(this, 25))
        // The question view takes a plain lambda callback rather than a throttled click.
        contentBinding.questionView.onClickQuestion = { UserProfileActions(this, 26).invoke(it) }
        ViewClickUtils.setThrottledClick(contentBinding.clWinkTip, 300L, UserProfileActions(this, 1))
        ViewClickUtils.setThrottledClick(contentBinding.ivWinkStatus, 300L, UserProfileActions(this, 2))
        // Album clicks are split by child view id, so the locked mask and the image itself get
        // separate listeners.
        albumAdapter.addOnItemChildClickListener(R.id.locked_mask, UserAlbumClickListener(this, 0))
        albumAdapter.addOnItemChildClickListener(R.id.iv_album_item, UserAlbumClickListener(this, 1))
        ViewClickUtils.setThrottledClick(contentBinding.clTravel, 300L, UserProfileActions(this, 3))

        // Both callbacks hold this activity; onDestroy swaps out the sheetState one, while
        // loadingListener is left in place.
        chatViewModel.loadingListener = UserActivityCallbacks(this, 0)
        eventHandler.sheetState = UserActivityCallbacks(this, 1)
    }

    override fun onPostInit() {
        // The observers are tied to this activity's lifecycle, so LiveData stops delivering after
        // destroy.
        viewModel.getUserLiveData().observe(this, LiveDataObserver(UserProfileActions(this, 0), 28))

        val chatResult = chatViewModel.channel
        // The observer's action receives the same chatResult channel along with the activity.
        chatResult.observe(this, LiveDataObserver(LiveDataActions(chatResult, this, 5), 27))

        // LaunchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // on return, so swipe actions are not handled in the background.
        lifecycle.coroutineScope.launchWhenStarted { SwipeEventRepository.instance.action.collect(ActionCollector(this@UserActivity, 8)) }

        val scope = lifecycle.coroutineScope
        // The context pairs the main dispatcher with an element keyed as a
        // CoroutineExceptionHandler; the coroutine is cancelled along with the lifecycle scope.
        val context = Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 9)
        scope.launch(context, CoroutineStart.DEFAULT) { BackgroundTaskCoroutine(18, null, this@UserActivity)(null) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 重置事件回调
        eventHandler.sheetState = TypedFactory(2)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so user data is reloaded each time the screen
        // returns to the foreground.
        viewModel.refresh()
    }
}
