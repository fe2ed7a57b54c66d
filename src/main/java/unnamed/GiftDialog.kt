/*
 * Shows a non-hideable bottom sheet where the user picks a gift for a target, with layout, titles
 * and grouping that vary by params.pageType. onCreate inflates the binding, configures the headers
 * and views, and subscribes to GiftEventBus. Each ProductListResponse from the bus is stored in
 * config, flattened by buildGiftItems, submitted to GiftSelectionAdapter and then passed to
 * GiftDialogUpdater. onStart persists a per-user open counter that refreshGiftValueBanner uses to
 * decide when the banner shows. binding is assigned only in onCreate, so every method that touches
 * it must run after onCreate.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding
import com.teltezo.aircraft.common.http.response.ProductListResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.manager.ConfigManager
import kotlin.math.roundToInt
import kotlinx.coroutines.Job

/**
 * money is the balance shown in tvMoney. onDismissed runs from the dismiss listener. onSendGift
 * receives this dialog and a copy of the chosen product once onSelected's checks pass.
 */
class GiftDialog(
    context: Context,
    val params: GiftParam,
    private val money: Int,
    @JvmField val onDismissed: () -> Any?,
    val onGiftSelected: (Int) -> Any?,
    val onConfirmed: () -> Any?,
    val onItemClicked: (ProductResponse) -> Any?,
    val onSendGift: (GiftDialog, ProductResponse) -> Any?
) : BottomSheetDialog(context, R.style.AppTheme_BottomFullscreenSheetDialog) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Keeps the constructor context, which is not otherwise a property, for prompt dialogs and dp
     * conversions.
     */
    private val dialogContext: Context = context
    /**
     * Accessing this before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewDialogBottomGiftBinding

    @JvmField var selectedProduct: ProductResponse? = null
    /** The last gift list response: the target's settings, such as its gift threshold (giftRequireFee). */
    @JvmField var config: ProductListResponse? = null
    /** The selected gift's PAG playbacks, one per effect view (GiftDialogUpdater cancels and replaces them). */
    @JvmField var hideAnimator: Job? = null
    @JvmField var showAnimator: Job? = null
    @JvmField var fadeOutAnimator: Job? = null
    @JvmField var fadeInAnimator: Job? = null

    /** 当前弹窗打开的累计次数（进入时从 1 开始计数）。 */
    private var openCount: Long = 0L

    /** 礼物列表最小高度的缓存 key，按 pageType 区分 */
    val recyclerHeightKey: String = "GiftDialogRvHeightV4-${params.pageType}"

    /**
     * The sputtering view is made visible and played 300 ms after the call, through the
     * selectedGift view's message queue. Each call schedules its own play.
     */
    fun playSelectedGiftAnimation() {
        binding.selectedGift.postDelayed(
            {
                binding.selectedGift.animationSputtering.apply {
                    isVisible = true
                    play()
                }
            }, 300
        )
    }

    /**
     * 基于接口响应构建RecyclerView所需的数据项列表：
     * 按分类分组并插入分组头，对"想要的礼物"列表做本地高亮标记。
     */
    fun buildGiftItems(response: ProductListResponse): List<Any> {
        // 解析接口返回的两个列表，要兼顾 null 安全
        val targetWantGiftIds = response.targetWantGiftIds ?: emptyList()
        // Null id lists become empty lists, so a missing field gives no highlights and no likes
        // instead of a null failure.
        val encounterGiftIds = response.encounterGiftIds ?: emptyList()
        // 配置要求隐藏时，过滤掉 id 为 6002 的礼物
        val giftList = if (ConfigManager.getConfig().vipKeyHide) {
            (response.list ?: emptyList()).filter { it.id != 6002L }
        } else {
            response.list ?: emptyList()
        }

        // 接球礼物模式：不分组、不显示 header，直接构建 DesireItem 列表
        if (params.pageType == "ball") {
            // Ball mode returns a flat list in response order. Every item is un-highlighted and
            // un-liked, so the adapter receives no GiftSectionHeader at all.
            return giftList.map { item ->
                DesireItem(
                    product = item,
                    highlighted = false,
                    liked = false,
                )
            }
        }

        // LinkedHashMap keeps categories in order of first appearance, and items with a null
        // giftCategory share the "" key. For example, categories [A, B, A] give group A (items 1
        // and 3) and then group B (item 2), so interleaved items are regrouped.
        val categories = LinkedHashMap<String, MutableList<ProductResponse>>()
        giftList.forEach { item ->
            val key = item.giftCategory ?: ""
            categories.getOrPut(key) { ArrayList() }.add(item)
        }

        val result = ArrayList<Any>()
        categories.forEach { (categoryTag, items) ->
            val recommendedCount = if (params.pageType == "chat" || params.pageType == "vestGift") {
                items.count { item -> isGiftInIds(item, encounterGiftIds) }
            } else {
                0
            }
            // Example: 2 of a group's 5 items appear in encounterGiftIds, so progress is 0.4.
            val recommendedCountRatio: Float = if (items.isEmpty()) 0f else recommendedCount.toFloat() / items.size
            // These three page types put a header before every group. On dynamic pages every group
            // gets the same title and needShowTitle is false.
            if (params.pageType == "chat" || params.pageType == "dynamic" || params.pageType == "vestGift") {
                val title = if (params.pageType == "dynamic") {
                    "打赏礼物"
                } else {
                    // Unknown tags, including the "" group, get an empty title. The replace chain
                    // then lengthens three of the mapped labels, for example "lightInter" → 小破冰 →
                    // 破冰小礼物, and leaves "greet" and "relationConf" unchanged.
                    when (categoryTag) {
                        "realInter" -> "真实互动"
                        "lightInter" -> "小破冰"
                        "ambiguousInter" -> "暧昧互动"
                        "greet" -> "打个招呼"
                        "relationConf" -> "关系确认"
                        else -> ""
                    }.replace("小破冰", "破冰小礼物")
                        .replace("真实互动", "真实互动盲盒")
                        .replace("暧昧互动", "暧昧互动盲盒")
                }
                // interType and groupType pass along the raw category tag and page type, and
                // progress carries the ratio computed above.
                result.add(
                    GiftSectionHeader(
                        sectionTitle = title,
                        needShowTitle = params.pageType == "chat" || params.pageType == "vestGift",
                        interType = categoryTag,
                        groupType = params.pageType,
                        progress = recommendedCountRatio,
                    )
                )
            } else if (params.pageType == "user") {
                // On user pages only the realInter group gets a header. The items of other groups
                // follow the previous group's items with no separator.
                if (categoryTag == "realInter") {
                    result.add(
                        GiftSectionHeader(
                            sectionTitle = "互动盲盒",
                            needShowTitle = true,
                            interType = categoryTag,
                            groupType = params.pageType,
                            progress = recommendedCountRatio,
                        )
                    )
                }
            }
            // highlighted uses the same encounter-id test as the ratio, so on chat and vestGift
            // pages the highlighted items are exactly the ones counted. liked depends only on the
            // target's wanted ids, on every non-ball page.
            items.forEach { g ->
                result.add(
                    DesireItem(
                        product = g,
                        highlighted = (params.pageType == "chat" || params.pageType == "vestGift") && isGiftInIds(g, encounterGiftIds),
                        liked = targetWantGiftIds.contains(g.id),
                    )
                )
            }
        }
        // toList returns a new read-only list, so later changes to result cannot reach the
        // adapter.
        return result.toList()
    }

    // 刷新礼物可兑换金额提示横幅
    fun refreshGiftValueBanner() {
        // Called from onStart, after a successful recharge and after the membership dialog reports
        // a change.
        val banner = binding.giftValueBanner
        val currentCount = openCount
        val user = UserSession.currentUser()
        // Rebuilds the whole banner, so text, background and click target follow the user's new
        // membership level.
        val onMembershipChanged: () -> Unit = { refreshGiftValueBanner() }
        val isSuperUser = ColorStateUtils.getMembershipLevel(user) == MembershipLevel.SUPER
        // && binds tighter than ||. Super users always see the banner; others see it on openings
        // 3, 8, 13 and so on. Example: count 8 gives (8-3)%5 = 0, so it shows; count 4 gives 1, so
        // it hides; counts 1 and 2 fail the > 2 test.
        banner.isVisible = isSuperUser || currentCount > 2 && (currentCount - 3) % 5 == 0L
        // Each ImageSpan is set on the single space appended just before it, so the icon (28×28
        // dp) and the title image (60×12 dp) each replace one character. They are followed by 4 dp
        // and 8 dp gaps and the text. The !! throws if either drawable cannot be loaded.
        val message: CharSequence = if (isSuperUser) {
            val builder = SpanUtils.with(null)
            builder.append(" ")
            builder.setSpans(
                ImageSpan(
                    banner.context,
                    AppCompatResources.getDrawable(banner.context, R.drawable.ic_member_super)!!.toBitmap(
                        DimenUtils.dpToPxFloat(28, banner.context).roundToInt(),
                        DimenUtils.dpToPxFloat(28, banner.context).roundToInt(),
                        null
                    ),
                    DynamicDrawableSpan.ALIGN_CENTER
                )
            )
            builder.appendSpace(DimenUtils.dpToPxFloat(4, banner.context).roundToInt())
            builder.append(" ")
            builder.setSpans(
                ImageSpan(
                    banner.context,
                    AppCompatResources.getDrawable(banner.context, R.drawable.img_member_super_title)!!.toBitmap(
                        DimenUtils.dpToPxFloat(60, banner.context).roundToInt(),
                        DimenUtils.dpToPxFloat(12, banner.context).roundToInt(),
                        null
                    ),
                    DynamicDrawableSpan.ALIGN_CENTER
                )
            )
            builder.appendSpace(DimenUtils.dpToPxFloat(8, banner.context).roundToInt())
            builder.append("你送出的礼物可兑现金额提升${ColorStateUtils.getLevelUpText()}")
            builder.create()
        } else {
            "成为【超级人类】，送出礼物的可兑换金额提升${ColorStateUtils.getLevelUpText()}"
        }

        // Non-super users get a plain string, so no spans are needed on that path.
        banner.text = message
        // 超级用户使用透明背景，其余使用横幅背景
        if (isSuperUser) {
            // The background is set on both branches, so a banner reused after a level change does
            // not keep the previous look.
            banner.setBackgroundColor(banner.context.getColor(android.R.color.transparent))
        } else {
            banner.setBackgroundResource(R.drawable.bg_gift_value_banner)
        }

        // isSuperUser is captured when the banner is refreshed, so the dialog kind reflects the
        // level as of the last refresh. Taps within 300 ms of each other are throttled.
        ViewClickUtils.setThrottledClick(banner, 300L) {
            val superKind = "super"
            NewMembershipDetailDialog(
                banner.context,
                kind = if (isSuperUser) superKind else IMemberApiService.KIND_EXCLUSIVE,
                price = 0
            ) { onMembershipChanged() }.show()
        }
    }

    fun onSelected(
        item: ProductResponse,
    ) {
        // Tracked on every call, before any check decides whether the gift is actually sent.
        Analytics.track("GiveGift-SelectGift-confirm", emptyMap())
        // Both actions are only built here; they run only from the prompt buttons and the click
        // span below.
        val verifyAvatarAction = StartupTask(28)
        val viewAvatarScoreAction = StartupTask(29)
        val dialogContext = dialogContext
        val gift = params.selectedGift
        val type = params.pageType
        val target = params.target
        val chatValid = target.chatValid
        // The gift goes to the send path when the chat is already valid. On "user" pages it also
        // does when giftRule is not "wink", and on every other page type except "ball". It also
        // does when the gift has none of the three chat-condition limits. Otherwise the limit
        // prompts below decide.
        if (chatValid || (if (type == "user") item.giftRule != "wink" else type != "ball")
            || !item.chatConditionLimitCert && !item.chatConditionLimit70 && !item.chatConditionLimit90
        ) {
            // Inside the send path, the avatar-verification prompt appears only on user, chat and
            // vestGift pages. The gift must also be outside lightInter, not a wink, the user must
            // not have the special icon tag, and the tip must not have been shown before.
            // Otherwise the gift is sent at once.
            if (type != "user" && type != "chat" && type != "vestGift"
                || item.giftCategory == "lightInter"
                || item.giftRule == "wink"
                || UserEntityHelper.isSpecialIconTag(UserSession.currentUser())
                || UserSession.preferences().prefs.getBoolean("GiftDialogIconVerifyTipShown", false)
            ) {
                // The copy carries the message and contact text from params.selectedGift onto the
                // chosen product. When selectedGift is null both become null.
                onSendGift.invoke(
                    this,
                    item.copy(
                        localMessage = gift?.localMessage,
                        localWx = gift?.localWx,
                    )
                )
                return
            }
            // "Continue" sends the gift and reads params.selectedGift when tapped, so edits made
            // while the prompt is open are included. "Verify" runs only the verification action
            // and does not send.
            DialogUtils.showDialog(
                context = dialogContext,
                message = "认证头像后再送礼物，对方跟你互动的意愿会高很多哦",
                button1Text = "继续送礼物",
                button2Text = "先认证头像",
                button2Color = dialogContext.getColor(R.color.md_theme_primary),
                onButton1 = {
                    onSendGift.invoke(
                        this,
                        item.copy(
                            localMessage = params.selectedGift?.localMessage,
                            localWx = params.selectedGift?.localWx,
                        )
                    )
                },
                onButton2 = { verifyAvatarAction.invoke() },
            )
            // The flag is written as soon as the prompt shows, whichever button is chosen later,
            // so this prompt appears at most once per preference store.
            UserSession.preferences().putBoolean("GiftDialogIconVerifyTipShown", true, false)
            return
        }
        // Reached only when the chat is not valid, the page is either user with a wink rule or
        // ball, and at least one limit is set. The certificate limit is checked before the score
        // limits.
        if (item.chatConditionLimitCert) {
            DialogUtils.showDialog(
                context = dialogContext,
                message = "%s只接受已认证头像的用户解锁私聊".format(UserEntityHelper.getDisplayName(target)),
                button1Text = "取消",
                button2Text = "认证头像",
                button2Color = dialogContext.getColor(R.color.md_theme_primary),
                onButton2 = { verifyAvatarAction.invoke() },
            )
            return
        }
        if (!item.chatConditionLimit70 && !item.chatConditionLimit90) {
            return
        }
        // When both score limits are set, 90 wins: chatConditionLimit90 is tested first. Two blank
        // lines then separate the message from a primary-colored link that runs the score action.
        val builder = SpanUtils.with(null)
        builder.append(
            "%s只接受头像%d分以上的用户解锁私聊".format(
                UserEntityHelper.getDisplayName(target),
                if (item.chatConditionLimit90) 90 else 70
            )
        )
        builder.appendLine()
        builder.appendLine()
        builder.append("查看我的头像评分")
        builder.setForegroundColor(dialogContext.getColor(R.color.md_theme_primary))
        builder.setClickSpan(dialogContext.getColor(R.color.md_theme_primary), false) { viewAvatarScoreAction.invoke() }
        val msg = builder.create()
        // Only this score prompt is stored in DialogHolder.currentDialog; the other prompts are
        // not kept.
        DialogHolder.currentDialog = DialogUtils.showDialog(
            context = dialogContext,
            message = msg,
            button1Text = "好的",
            button1Color = dialogContext.getColor(R.color.md_theme_primary),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet cannot be swiped away or dragged, so it closes only through the explicit
        // dismiss paths set up below.
        behavior.setHideable(false)
        behavior.setDraggable(false)
        // The binding must be inflated and set as content before the design_bottom_sheet lookup at
        // the end of this method.
        binding = ViewDialogBottomGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            // Groups the per-creation values; a new adapter is created each time onCreate runs.
            val context = object {
                val dialogContext = this@GiftDialog.dialogContext
                val gift = params
                val giftAdapter = GiftSelectionAdapter(params)
                val source = params.target
                val type = params.pageType
                val pb = StickyHeaderDecoration(giftAdapter)
                val isBallMode = type == "ball"
            }
            binding.clTopBanner.isVisible = context.type == "user"
            binding.clBallHeader.isVisible = context.isBallMode
            binding.clNormalHeader.isVisible = !context.isBallMode
            // Ball mode resets anonymity to false on every creation. The lastChecked guard writes
            // params.anonymous only when the switch's state actually changes.
            if (context.isBallMode) {
                binding.tvBallTitle.text = "%s的接球礼物".format(UserEntityHelper.getDisplayName(context.source))
                binding.tvBallSubtitle.text = "%s必须在10分钟内回应礼物，否则自动退回钻石".format(UserEntityHelper.getDisplayName(context.source))
                ViewClickUtils.setThrottledClick(binding.ivCloseBallDialog, 300L) { dismiss() }
                binding.switchAnonymous.isChecked = false
                context.gift.anonymous = false
                var lastChecked = false
                val syncAnonymous: () -> Unit = { params.anonymous = binding.switchAnonymous.isChecked }
                binding.switchAnonymous.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked == lastChecked) return@setOnCheckedChangeListener
                    lastChecked = isChecked
                    syncAnonymous()
                }
            }
            // 拦截内容区域点击，避免触发外层的关闭
            ViewClickUtils.setThrottledClick(dialogContent, 300L) { rvGift.stopScroll() }

            // The loading animation runs until the first bus response stops and hides it.
            tvContentLoading.play()
            rvGift.addItemDecoration(context.pb)
            // The stored minimum height is per pageType through recyclerHeightKey; 250 dp is used
            // when nothing is stored.
            rvGift.minimumHeight = PreferenceStore.of("").prefs.getInt(recyclerHeightKey, DimenUtils.dpToPx(250, context.dialogContext))
            // With no item animator, list submissions and selection changes are applied without
            // change animations.
            rvGift.itemAnimator = null
            rvGift.adapter = context.giftAdapter
            tvDialogTitle.text = when (context.type) {
                "vestGift" -> "点亮关系"
                "user" -> "破冰"
                "chat" -> "点亮关系"
                else -> "礼物库"
            }
            if (context.type == "user") {
                tvDialogTitle.updatePadding(
                    top = DimenUtils.dpToPxFloat(12, context.dialogContext).roundToInt(),
                    bottom = DimenUtils.dpToPxFloat(4, context.dialogContext).roundToInt()
                )
            }
            tvDialogSubtitle.isVisible = context.type == "user"
            // Only visible on user pages. Either swipe flag switches the hint from wink to right
            // swipe.
            tvDialogSubtitle.text = if (!context.gift.isFromSwipe && !context.gift.isFromSwipeHistory) {
                "互相wink即可自动破冰"
            } else {
                "互相右滑即可自动破冰"
            }
            // Taps on the root and the fake status bar close the sheet; taps on the content are
            // intercepted earlier.
            clRootDialog.setOnClickListener {
                dismiss()
            }
            fakeStatusBar.setOnClickListener { dismiss() }
            // Each effect view caches its content, plays once (repeat count 0) and uses the same
            // scale mode.
            animation.setCacheEnabled(true)
            animation.setRepeatCount(0)
            animation.setScaleMode(1)
            animationOverlay.setCacheEnabled(true)
            animationOverlay.setRepeatCount(0)
            animationOverlay.setScaleMode(1)
            animationContent.setCacheEnabled(true)
            animationContent.setRepeatCount(0)
            animationContent.setScaleMode(1)
            selectedGift.animationSputtering.setCacheEnabled(true)
            selectedGift.animationSputtering.setRepeatCount(0)
            selectedGift.animationSputtering.setScaleMode(1)
            // In ball mode, or when the selected adapter item is a DesireItem, the confirm group
            // toggles instantly. Otherwise it fades over 200 ms, starting from its current alpha.
            // Showing makes it visible at the start; hiding fades to near zero and sets it gone at
            // the end.
            selectedGift.setVisibilityListener {
                val isGroupVisible = it
                if (context.isBallMode || context.giftAdapter.items.getOrNull(context.giftAdapter.selectedIndex) is DesireItem) {
                    binding.clConfirmGiftGroup.isVisible = isGroupVisible
                } else {
                    ValueAnimator.ofFloat(binding.clConfirmGiftGroup.alpha, if (isGroupVisible) 1f else 1E-4f)
                        .setDuration(200).apply {
                            removeAllListeners()
                            if (isGroupVisible) {
                                doOnStart {
                                    binding.clConfirmGiftGroup.isVisible = true
                                }
                            } else {
                                doOnEnd {
                                    binding.clConfirmGiftGroup.isVisible = false
                                }
                            }
                            addUpdateListener { animator ->
                                binding.clConfirmGiftGroup.alpha = animator.animatedValue as Float
                            }
                        }.start()
                }
            }

            // A zero balance shows the exchange-rate text instead of "0".
            binding.tvMoney.text = money.toString().takeIf { money != 0 } ?: "1元 = 10钻石"
            // The observer is tied to this dialog. For each response, config is stored and the
            // list submitted before GiftDialogUpdater runs, so the updater works against the new
            // items.
            GiftEventBus.observe(this@GiftDialog) { response: ProductListResponse ->
                config = response
                tvContentLoading.stop()
                tvContentLoading.isVisible = false
                context.giftAdapter.submitList(buildGiftItems(response))
                GiftDialogUpdater(context.giftAdapter, binding, this@GiftDialog).invoke(response)
            }
            // Only a successful recharge refreshes the banner; failure and dismissal are ignored.
            ViewClickUtils.setThrottledClick(binding.tvMoney, 300L) {
                RechargeCoinDialog(
                    context = context.dialogContext,
                    listener = object : RechargeCoinDialog.RechargeListener {
                        override fun onRechargeSuccess(count: Int) {
                            refreshGiftValueBanner()
                        }

                        override fun onRechargeFail(errCode: Int, errMsg: String?) {
                        }

                        override fun onDialogDismiss() {
                        }
                    }
                ).show()
            }
            binding.ivCloseDialog.setOnClickListener { dismiss() }

            // 点击礼物：记录选中位置并展示选中礼物
            // the selected gift's send button runs the send checks (GiftDialogAction 3)
            context.giftAdapter.onGiftSelected = Callback6 { selectedGift.bindSendButton(params, it as ProductResponse, GiftDialogAction(this@GiftDialog, 3)); Unit }
            // Selecting an item and showing selectedGift fires the visibility listener above,
            // which shows the confirm group.
            context.giftAdapter.addOnItemChildClickListener(R.id.cl_root_item) { _, _, position ->
                context.giftAdapter.selectItem(position)
                selectedGift.isVisible = true
            }
            // 点击分组头：滚动到该分组
            context.giftAdapter.addOnItemChildClickListener(R.id.cl_root_section) { _, _, position ->
                rvGift.smoothScrollToPosition(position)
            }

            // Runs for every dismissal path: close buttons, root taps, back key and the ball close
            // icon.
            setOnDismissListener {
                onDismissed.invoke()
            }

            // Only the back key-up dismisses; returning true consumes it so default back handling
            // does not also run.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            // 标题的触摸事件交给底部弹窗容器处理
            val layout = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            binding.tvDialogTitle.setOnTouchListener(TitleScrollManager(layout, this@GiftDialog))
        }
    }

    override fun onStart() {
        super.onStart()
        // 本次弹窗打开（进入）累计一次，并持久化
        val key = UserSession.userId.toString() + "gift_value_dialog_openings_"
        val stored = PreferenceStore.of("").prefs.getLong(key, 0L)
        val newCount = (if (stored >= 0) stored else 0L) + 1L
        PreferenceStore.of("").putLong(key, newCount)
        // openCount is set before the banner refresh so the visibility rule reads this opening's
        // count.
        openCount = newCount
        refreshGiftValueBanner()
        BottomSheetHelper.setupWindow(this, 0f)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing focus fades selectedGift out over 250 ms unless its rule is "wink", in which case
        // it stays shown. The tag records the last target state (1 shown, 0 hidden; null at
        // first), so repeated events with the same state do not restart the fade. Cancelling first
        // stops an opposite fade midway.
        if (hasFocus || binding.selectedGift.showingGiftRule == "wink") {
            // 显示
            if (binding.selectedGift.getTag(R.id.tag_alpha_visible_state) != 1) {
                binding.selectedGift.setTag(R.id.tag_alpha_visible_state, 1)
                binding.selectedGift.animate().cancel()
                binding.selectedGift.animate()
                    .alpha(1f)
                    .setDuration(250)
                    .start()
            }
        } else {
            // 隐藏
            if (binding.selectedGift.getTag(R.id.tag_alpha_visible_state) != 0) {
                binding.selectedGift.setTag(R.id.tag_alpha_visible_state, 0)
                binding.selectedGift.animate().cancel()
                binding.selectedGift.animate()
                    .alpha(0f)
                    .setDuration(250)
                    .start()
            }
        }
    }
}

// A gift counts as recommended for this chat when its id is among the encounter's gift ids.
private fun isGiftInIds(gift: ProductResponse, ids: List<Long>): Boolean = ids.contains(gift.id)
