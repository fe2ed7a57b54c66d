/*
 * Renders one JourneyResponse as a card: author header and badges, route, text, a media grid,
 * like/gift/comment actions and a short inline comment list. bind is the entry point. It hides the
 * card, stores the data and the JourneyHost, and sets each child's visibility, text and click
 * handler from the data. It then submits comments and media to the two adapters and shows the card
 * again. playVisibleVideo runs outside bind and autoplays a single video through one player and
 * PlayerView held in AppUtils2, which every card shares. setupPreloader optionally enables drag
 * reordering of the images, and the companion holds static handlers for image taps, comment taps
 * and hiding the anonymous-comment tip.
 */
package com.teltezo.aircraft.ui.home_tab.journey.page

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewTravelBinding
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.JourneyVestStatusInfo
import com.teltezo.aircraft.ui.features.comment.CommentChildAdapter
import unnamed.ActionClickListener2
import unnamed.ActionLambda
import unnamed.ChatActionLambda
import unnamed.DispatchFunction2
import unnamed.AddressTapAction
import unnamed.AppUtils2
import unnamed.AvailableTapAction
import android.graphics.drawable.BitmapDrawable
import unnamed.Callback6
import unnamed.MediaUtils2
import unnamed.ClickDispatcher3
import unnamed.CommentMergeFunction
import unnamed.ClickDispatcher2
import unnamed.ColorStateUtils
import unnamed.JourneyClickHandler
import unnamed.CommentClickCallback
import unnamed.Action2
import unnamed.ConfirmTapAction
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import unnamed.DimenUtils
import unnamed.Drawables
import androidx.recyclerview.widget.DefaultItemAnimator
import com.chad.library.adapter4.BaseQuickAdapter
import unnamed.JourneyActionCallback
import unnamed.JourneyActionHandler
import unnamed.JourneyActionHandler2
import unnamed.JourneyHost
import com.teltezo.aircraft.common.data.entity.CityEntity
import unnamed.ViewUtils2
import unnamed.MediaUtils
import unnamed.createPlayer
import unnamed.RealIdentityTipAction
import unnamed.AlbumDragHelper
import unnamed.TaggedLambda
import unnamed.TimeFormatUtils
import unnamed.ToastUtils2
import unnamed.UserSession
import unnamed.VariantHolder2
import unnamed.ViewClickUtils
import unnamed.ViewFlag
import kotlin.math.roundToInt
import unnamed.load

/**
 * The lint suppression covers the touch listener that bind installs on the image grid through
 * ViewFlag.
 */
@SuppressLint("ClickableViewAccessibility")
class JourneyView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Constructor for code: passes null attributes, so no XML attributes are applied.
     */
    constructor(context: Context) : this(context, null)


    /**
     * Inflating with this as parent places the layout's views straight into the card, so binding
     * fields are usable as soon as construction ends.
     */
    val binding = ViewTravelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The adapter is built on first access, and init touches both lazies at once, so both adapters
     * exist after construction and outlive every bind.
     */
    private val commentAdapterLazy = lazy { CommentChildAdapter(CommentMergeFunction(false)) }
    private val commentAdapter: CommentChildAdapter by commentAdapterLazy

    private val imageAdapterLazy = lazy { JourneyViewImageAdapter() }
    private val imageAdapter: JourneyViewImageAdapter by imageAdapterLazy


    /**
     * Drag helper for the image grid; it does nothing until setupPreloader configures and attaches
     * it.
     */
    private val scrollHelper = AlbumDragHelper()


    /**
     * Host for user actions, replaced on every bind and null before the first one; the companion
     * handlers reach it with safe calls.
     */
    var listener: JourneyHost? = null
    /**
     * Journey currently shown, Empty until bind; the static comment handler reads it rather than
     * capturing data.
     */
    var journeyResponse: JourneyResponse = JourneyResponse.Empty

    /**
     * Free upload slots: counts image items not marked empty and subtracts the count from
     * maxAlbumCount, floored at zero. Example: 7 filled items give 9 - 7 = 2; 9 or more give 0.
     */
    val canUploadCount: Int
        get() {
            val cnt = imageAdapter.items.count { !it.empty }
            return if (cnt >= maxAlbumCount) {
                0
            } else {
                maxAlbumCount - cnt
            }
        }

    /**
     * Cap on images per journey, used only by canUploadCount.
     */
    val maxAlbumCount: Int = 9

    /**
     * Stored in shared preferences under one fixed key, so the flag is the same for every
     * JourneyView and survives restarts.
     */
    var vestCommentTipShown: Boolean
        get() = UserSession.preferences().prefs.getBoolean("VestCommentTipShown", false)
        set(value) {
            UserSession.preferences().putBoolean("VestCommentTipShown", value, false)
        }

    /**
     * The card starts INVISIBLE and only bind makes it visible. Both lists lose their item
     * animators so rebinding doesn't animate, and setupPreloader restores one for the image grid.
     */
    init {
        visibility = INVISIBLE
        binding.rvComment.itemAnimator = null
        binding.rvComment.adapter = commentAdapter
        binding.rvImage.itemAnimator = null
        binding.rvImage.adapter = imageAdapter
        // Adapter hooks are wired once here, not in bind, because each adapter lives as long as
        // the view.
        imageAdapter.addOnItemChildClickListener(R.id.iv_image, ClickDispatcher3(this, 17)::onItemClick)
        commentAdapter.emojiLoader = JourneyClickHandler(this, 0)
        commentAdapter.imageCache = DispatchFunction2(this, 18)
        commentAdapter.avatarLoader = JourneyClickHandler(this, 2)
        commentAdapter.onCommentClick = CommentClickCallback(this, context, 1)
    }

    companion object {
        /**
         * hideFrom value for an author who is not hidden; any other value gives the placeholder
         * avatar, the fixed name, the fixed route label and no autoplay.
         */
        const val DEFAULT_VALUE = 0

        // Opens the media viewer with every image of the journey
        @JvmStatic
        fun onImageItemClick(view: JourneyView, adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
            // The journey comes from the image adapter's resource, which bind sets just before it
            // submits the media.
            val journey = view.imageAdapter.resource
            // The viewer's own anonymous post counts as MASKED whatever its participant status,
            // the same rule bind uses for the anonymous-comment button.
            val masked = journey.self && journey.anonymous
            val participantStatus = journey.participantStatus ?: JourneyVestStatusInfo.Empty
            val status = if (masked) "MASKED" else participantStatus.status
            // Each media body becomes a MediaUrl that carries this journey's like state, like
            // count and id, plus whether the status is MASKED.
            val mediaUrls = view.imageAdapter.items.map { body ->
                // Mask 0x400D keeps url, type, albumId and fired from the source.
                MediaUrl.copy(
                    UserEntityHelper.toMediaUrlFromBody(body as CreateAlbumBody?), "", journey.praiseStatus == 1,
                    journey.praiseCount, journey.id, status == "MASKED", 0x400D
                )
            }
            // position is the tapped grid index, so the viewer opens on that image; the list goes
            // to the host as an ArrayList<Any>.
            view.listener?.openImageViewer(view.journeyResponse, position, ArrayList<Any>(mediaUrls))
        }

        @JvmStatic
        fun onCommentItemClick(
            view: JourneyView,
            context: Context,
            itemView: View,
            comment: JourneyResponse.Comment,
            position: Int
        ) {
            // Rows at or past expandLimit open the detail page instead of replying. Example: with
            // a limit of 3, positions 0 to 2 can reply and position 3 opens detail.
            if (position >= view.commentAdapter.expandLimit) {
                view.listener?.openTravelDetail(view.journeyResponse, itemView)
            } else if (comment.canReply) {
                if (view.journeyResponse.commentViewType != 2) {
                    view.listener?.onCommentClick(view.journeyResponse, comment, itemView)
                } else {
                    ToastUtils2.showToast(
                        context,
                        String.format("%s关闭了评论区", UserEntityHelper.getPronoun(view.journeyResponse.user))
                    )
                }
            }
        }

        @JvmStatic
        fun hideVestCommentTip(view: JourneyView) {
            // The seen flag is stored first, so it is saved even when the tip was never visible.
            view.vestCommentTipShown = true
            val tip = view.binding.tvVestCommentTip
            // Cancelling first stops an earlier fade from firing its end action later. A visible
            // tip fades over 300 ms and is then reset to alpha 1 and GONE, ready for the next
            // show.
            tip.animate().cancel()
            if (tip.visibility == View.VISIBLE) {
                tip.animate().alpha(0f).setDuration(300).withEndAction { tip.alpha = 1f; tip.visibility = View.GONE }.start()
            } else {
                // Tip already hidden: reset at once, with no animation.
                tip.alpha = 1f
                tip.visibility = View.GONE
            }
        }
    }

    /**
     * Enables long-press drag on the image grid and hands the helper the image adapter. Call it
     * once, after the adapter holds items, since each drop passes imageAdapter.items to the given
     * Callback6.
     */
    fun setupPreloader(listener: Callback6) {
        scrollHelper.dragFlags = 15
        scrollHelper.longPressDragEnabled = true
        scrollHelper.enabled = true
        scrollHelper.attachToRecyclerView(binding.rvImage)
        scrollHelper.adapter = imageAdapter
        // After a drag the owner gets the images in their new order (VariantHolder2 16's job).
        scrollHelper.callback = Action2 { listener.invoke(imageAdapter.items) }
        // Puts back the item animator that init removed, so dragged cells animate their moves.
        binding.rvImage.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Autoplays the journey's only video when its cell is visible enough. It returns false for
     * hidden authors, for zero or several videos, and when no cell qualifies. nearAvailable
     * accepts a cell that is at least half visible; otherwise the whole thumbnail must be visible.
     */
    fun playVisibleVideo(rvImage: RecyclerView, nearAvailable: Boolean): Boolean {

        if (journeyResponse.hideFrom != DEFAULT_VALUE) return false

        val videodataCount = imageAdapter.items.count {
            UserEntityHelper.isVideoBody(it)
        }
        if (videodataCount != 1)
            return false

        binding.rvImage.let { rv ->
            // First playable video whose thumbnail is visible enough on screen
            val position = imageAdapter.items.indices.firstOrNull { index ->
                val body = imageAdapter.items[index]
                // Burned, sensitive and non-video items never autoplay, nor do gift-gated items
                // that have no url.
                if (!UserEntityHelper.isVideoBody(body) || body.burn || body.isSensitive)
                    return@firstOrNull false
                if (body.viewRequire == "gift" && body.url.isNullOrBlank())
                    return@firstOrNull false
                // The video field is used first, then url; an item with neither is skipped.
                val videoPath = body.video.takeIf {
                    !it.isNullOrBlank()
                } ?: body.url ?: ""
                if (videoPath.isBlank())
                    return@firstOrNull false

                // Only bound, shown, non-zero-sized cells count, so a recycled or off-screen
                // position is skipped.
                val imageView = rv.findViewHolderForAdapterPosition(index)?.itemView
                    ?.findViewById<View>(R.id.iv_image)
                if (imageView == null || !imageView.isShown || imageView.width <= 0 || imageView.height <= 0)
                    return@firstOrNull false

                // viewRect is the whole thumbnail in screen coordinates. visibleRect is its
                // unclipped part, clipped again to the list's own visible area.
                val location = IntArray(2) { 0 }
                imageView.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                val viewRect = Rect(x, y, x + imageView.width, y + imageView.height)
                val rawRect = Rect()
                val visibleRect = Rect()

                if (!rvImage.getGlobalVisibleRect(rawRect) || !imageView.getGlobalVisibleRect(visibleRect)
                    || !visibleRect.intersect(rawRect)
                )
                    return@firstOrNull false

                // Area is computed in Long so large sizes can't overflow Int. Example: a 300x300
                // thumbnail with 300x160 visible gives 96000 >= 90000 and qualifies; 300x140 gives
                // 84000 and fails.
                if (nearAvailable) {
                    visibleRect.width().toLong() * visibleRect.height() * 2 >=
                            imageView.width.toLong() * imageView.height
                } else {
                    visibleRect.contains(viewRect)
                }
            } ?: return false

            // The holder is looked up again to reach the chosen cell's PlayerView and play icon.
            val existing = rv.findViewHolderForAdapterPosition(position) ?: return false
            val itemView = existing.itemView ?: return false
            val playerView = itemView.findViewById<PlayerView>(R.id.player_view)!!
            val overlay = itemView.findViewById<View>(R.id.iv_play)!!
            val mediaUrl = imageAdapter.items[position].video.takeIf {
                !it.isNullOrBlank()
            } ?: imageAdapter.items[position].url ?: ""

            if (mediaUrl.isBlank())
                return true

            // One player, kept in AppUtils2, serves all cards; it is created muted from the
            // application context on first use.
            var player = AppUtils2.player
            if (player == null) {
                player =
                    createPlayer(context.applicationContext, 1)
                player.setVolume(0.0f)
                AppUtils2.player = player
            }

            // Same PlayerView with the same url: it resumes without reloading the media.
            if (AppUtils2.playerView === playerView && AppUtils2.pendingMediaUrl == mediaUrl) {
                playerView.visibility = VISIBLE
                overlay.visibility = GONE
                player.play()
                return true
            }

            // The player is detached from the cell that played before, and that cell's play icon
            // comes back, before this cell takes the shared slots.
            AppUtils2.playerView?.let {
                it.setPlayer(null)
                it.visibility = GONE
            }

            AppUtils2.playerView = null
            AppUtils2.overlayView?.visibility = VISIBLE
            AppUtils2.playerView = playerView
            AppUtils2.overlayView = overlay
            // The next call's resume check compares against pendingMediaUrl.
            AppUtils2.pendingMediaUrl = mediaUrl

            playerView.player = player
            playerView.visibility = VISIBLE
            overlay.visibility = GONE

            // New media is loaded, prepared and played from the start.
            val mediaItem = MediaItem.fromUri(mediaUrl)
            player.setMediaItem(mediaItem)
            player.prepare()
            player.play()
            return true
        }

    }

    /**
     * Fills the card for data. mySelf enables the owner's controls (address editing, add pictures,
     * update tip). compact shows the full text and hides the action bar, comment list and reason
     * line. inlineExpandLimit caps inline comments. Handlers are set again on each call, so a
     * reused card never keeps the previous journey's handlers.
     */
    fun bind(
        data: JourneyResponse,
        mySelf: Boolean,
        compact: Boolean,
        inlineExpandLimit: Int,
        listener: JourneyHost
    ) {
        // Hidden while it rebinds; the last line of bind shows it again.
        visibility = INVISIBLE
        this.listener = listener
        this.journeyResponse = data

        val travelFrom = CityEntity.formatCityName(data.tripFromCity).orEmpty()
        val travelTo = CityEntity.formatCityName(data.tripArrivalCity).orEmpty()
        // The route block is hidden when from city, destination and target are all blank; that
        // same case also shows tvUserInfo.
        val journeyHidden =
            (travelFrom.isBlank() && travelTo.isBlank() && data.tripTarget.isNullOrBlank())

        val user = data.user ?: UserEntity.Empty
        // May be null, which leaves the membership icon out of the certification line.
        val userProfile = ColorStateUtils.getMembershipLevel(user)
        // Blank parts are dropped so no stray separators appear. Example: age 25 with a zodiac and
        // a blank industry gives the age text, " | " and the zodiac.
        val header = listOf(
            "${user.age}岁",
            user.zodiac ?: "",
            UserEntityHelper.getJobIndustryText(user),
        ).filter { it.isNotBlank() }.joinToString(" | ")

        ViewClickUtils.setThrottledClick(this, 300L, JourneyActionHandler2(listener, data, 6))


        // A long press anywhere on the card performs the action button's click.
        setOnLongClickListener(
            View.OnLongClickListener { binding.ivAction.performClick() }
        )



        commentAdapter.apply {
            // Both values are replaced on each bind, so the adapter follows the current journey
            // and limit.
            listenerHelper = Action2 { data.self }
            expandLimit = inlineExpandLimit
        }
        // Null and empty media are treated alike: the grid is hidden.
        binding.rvImage.isVisible = (!data.tripMedias.isNullOrEmpty())
        val anonymousSelf = data.self && data.anonymous
        binding.tvAnonymous.isVisible = anonymousSelf

        binding.tvAnonymousBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (UserEntityHelper.isFemale(user)) R.drawable.ic_gender_female_colored_12 else R.drawable.ic_gender_male_colored_12,
            0, 0, 0
        )
        // The badge shows for any anonymous journey; tvAnonymous shows only when that journey is
        // also the viewer's own.
        binding.tvAnonymousBadge.isVisible = data.anonymous

        ViewClickUtils.setThrottledClick(
            binding.tvAnonymousBadge,
            300L,
            JourneyActionCallback(
                listener,
                data,
                user,
                1
            )
        )
        // The anonymous-comment button shows when the journey allows anonymous comments or the
        // viewer owns an anonymous journey.
        val allowVest = data.allowAnonymousComment || anonymousSelf
        binding.btnAnonymousComment.isVisible = allowVest

        binding.tvVestCommentTip.apply {
            // Clears any fade and click listener left by a previous bind, so a reused card never
            // shows a stale tip.
            animate().cancel()
            alpha = 1f
            visibility = GONE
            setOnClickListener(null)
        }


        val vestComment = (data.participantStatus ?: JourneyVestStatusInfo.Empty)

        // The status picks the button's tint, alpha and tap action. An unknown status hides the
        // button and leaves the action null.
        val maskStatus = if (anonymousSelf) {
            "MASKED"
        } else {
            vestComment.status
        }

        val vestAction: Any? = when (maskStatus) {
            "AVAILABLE" -> {
                binding.btnAnonymousComment.apply {
                    alpha = 1f
                    imageTintList = ColorStateUtils.toColorStateList(context.getColor(
                        R.color.color_e6e6e8f2
                    ))
                }
                AvailableTapAction(
                    0,
                    listener,
                    data,
                    this
                )
            }

            "MASKED" -> {
                binding.btnAnonymousComment.apply {
                    alpha = 1f
                    imageTintList = ColorStateUtils.toColorStateList(context.getColor(
                        R.color.color_ff787ff5
                    ))
                }

                ConfirmTapAction(
                    this,
                    data,
                    anonymousSelf,

                    listener
                )
            }

            "REAL" -> {
                binding.btnAnonymousComment.apply {
                    alpha = 1f
                    imageTintList = ColorStateUtils.toColorStateList(context.getColor(
                        R.color.color_e6e6e8f2
                    ))
                }
                RealIdentityTipAction(
                    this,
                    0
                )
            }

            "UNMASKED" -> {
                binding.btnAnonymousComment.apply {
                    // UNMASKED is drawn at half alpha with the highlight tint, and it still gets a
                    // tap action.
                    alpha = 0.5f
                    imageTintList = ColorStateUtils.toColorStateList(context.getColor(
                        R.color.color_ff787ff5
                    ))
                }

                RealIdentityTipAction(
                    this,
                    1
                )
            }

            else -> {
                binding.btnAnonymousComment.isVisible = false
                null
            }
        }

        // The chosen action is wrapped with this view; in the else case it is null and the button
        // is already hidden.
        ViewClickUtils.setThrottledClick(
            binding.btnAnonymousComment,
            300L,
            TaggedLambda(
                this, vestAction, 12
            )
        )


        binding.ivAvatar.apply {
            // Hidden authors get a gendered placeholder drawable instead of their avatar; load
            // takes either the resource id or the url.
            val url = if (data.hideFrom != DEFAULT_VALUE) {
                if (UserEntityHelper.isFemale(user)) {
                    R.drawable.img_head_hostess_hide_female
                } else {
                    R.drawable.img_head_hostess_hide_male
                }
            } else {
                UserEntityHelper.getAvatarUrl(user)
            }
            this.load(url)
        }



        // The info line shows only when the route is hidden or the post is anonymous. An anonymous
        // post shows a "hid their profile" line with the pronoun; otherwise the line is a gender
        // icon, a 1 dp gap and the header.
        binding.tvUserInfo.isVisible = (journeyHidden || data.anonymous)
        binding.tvUserInfo.text = if (data.anonymous) {
            String.format(
                "%s隐藏了个人信息",
                UserEntityHelper.getPronoun(user)
            )
        } else {
            SpanUtils.with(null).apply {
                appendImage(
                    Drawables.getDrawable(
                        this@JourneyView.context,
                        if (UserEntityHelper.isFemale(user)) R.drawable.ic_gender_female_colored_12 else R.drawable.ic_gender_male_colored_12,
                        null, null, 4
                    )
                )
                appendSpace(DimenUtils.dpToPx(1))
                append(header)
            }.create()
        }

        // A hidden author shows a fixed label instead of the username.
        val displayName = if (data.hideFrom == DEFAULT_VALUE) {
            user.username
        } else {
            "空乘"
        }
        binding.tvName.text = displayName

        // The direct badge replaces the certification icons, and only for a non-anonymous user on
        // a non-anonymous post. Otherwise its click is cleared so a reused card drops the old
        // handler.
        if (user.directBallReceiving && !user.anonymous && !data.anonymous) {
            binding.tvDirectBallBadge.isVisible = true
            ViewClickUtils.setThrottledClick(binding.tvDirectBallBadge, 300L, TaggedLambda(listener, user, 13))
            binding.ivHighCert.isVisible = false
        } else {
            binding.tvDirectBallBadge.isVisible = false
            binding.tvDirectBallBadge.setOnClickListener(null)

            val imgIds = user.highCertsImageIds
            binding.ivHighCert.apply {
                // The icons are drawn inside the text, so its size matches the name.
                // LinkMovementMethod lets the click spans receive taps.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    binding.tvName.textSize
                )
                movementMethod = LinkMovementMethod.getInstance()
                isVisible = (imgIds.isNotEmpty() || userProfile != null)

                val context = this@JourneyView.context
                val spans = SpanUtils.with(null)
                // The membership icon comes first: a 4 dp gap, then its icon as a square bitmap of
                // sizeDp, which opens the profile dialog when tapped.
                if (userProfile != null) {
                    spans.appendSpace(DimenUtils.dpToPx(4))

                    val imageSize = DimenUtils.dpToPxFloat(userProfile.sizeDp(),
                        context
                    ).roundToInt()
                    val drawable = Drawables.getDrawable(
                        context,
                        userProfile.iconRes, null, null, 6
                    )

                    spans.appendImage(
                        BitmapDrawable(
                            context.resources,
                            drawable.toBitmap(imageSize, imageSize, null)
                        )
                    )

                    spans.setClickSpan(
                        0, false,
                        { MediaUtils2.showUserProfileDialog(context, user) }
                    )
                }
                // Each certification icon is a 16 dp square after a 4 dp gap. Its tap carries the
                // highCerts entry at the same index, or an empty value when that list is null or
                // shorter.
                imgIds.forEachIndexed { index, resId ->
                    val verifyTypes =
                        (user.highCerts ?: emptyList()).getOrNull(index).orEmpty()
                    spans.appendSpace(DimenUtils.dpToPx(4))
                    val drawable = Drawables.getDrawable(
                        context,
                        resId, null, null, 6
                    )

                    spans.appendImage(
                        BitmapDrawable(
                            context.resources,
                            drawable.toBitmap(DimenUtils.dpToPx(16), DimenUtils.dpToPx(16), null)
                        )
                    )

                    spans.setClickSpan(
                        0, false,
                        ActionClickListener2(
                            this@JourneyView,
                            verifyTypes,
                            user,
                            4
                        )
                    )
                }

                text = spans.create()
            }
        }


        ViewClickUtils.setThrottledClick(
            binding.ivAvatar,
            300L,
            JourneyActionCallback(
                listener,
                data,
                user,
                2
            )
        )

        ViewClickUtils.setThrottledClick(
            binding.tvName,
            300L,
            JourneyActionCallback(
                listener,
                data,
                user,
                0
            )
        )
        // Touches on the image grid go to ViewFlag, which is built with this journey and host.
        binding.rvImage.setOnTouchListener(
            ViewFlag(
                listener,
                data,
                this
            )
        )




        binding.clJourney.isVisible = !journeyHidden
        binding.flightView.setColor(context.getColor(R.color.color_99e6e8f2))
        binding.flightView.apply {
            // A normal author shows the from and to cities. A hidden author gets a fixed status
            // label and the view forced visible.
            if (data.hideFrom == DEFAULT_VALUE) {
                primaryText = travelFrom
                secondaryText = travelTo
                setOnClickListener(null)
                updateDisplay()
            } else {
                isVisible = true
                setText("社恐状态")
            }
        }

        binding.llContent.isVisible =
            !data.tripContent.isNullOrBlank()
        binding.tvContent.isVisible = !data.tripContent.isNullOrBlank()

        // Compact mode shows the whole text with no "more" link. Otherwise the text is capped at 8
        // lines, and the link is set after layout through post, since truncation is only known
        // once the text is measured.
        if (compact) {
            binding.tvContent.maxLines = Int.MAX_VALUE
            binding.tvContent.ellipsize = TextUtils.TruncateAt.END
            binding.tvContent.text = data.tripContent
            binding.tvContentMore.isVisible = false
        } else {
            binding.tvContent.maxLines = 8
            binding.tvContent.ellipsize = TextUtils.TruncateAt.END
            binding.tvContent.text = data.tripContent
            binding.tvContent.post { binding.tvContentMore.isVisible = ViewUtils2.isTextEllipsized(binding.tvContent) }
            binding.tvContentMore.setOnClickListener(ClickDispatcher2(this, 22))
        }

        // The target line is hidden for hidden authors even when a target exists.
        binding.tvTarget.isVisible = (!data.tripTarget.isNullOrBlank()
                && data.hideFrom == DEFAULT_VALUE)
        binding.tvTarget.text = data.tripTarget ?: ""

        ViewClickUtils.setThrottledClick(
            binding.ivAction,
            300L,
            JourneyActionHandler(
                this,
                data,
                listener
            )
        )

        // The scope badge shows only on the viewer's own journeys with a non-zero scope, and a
        // null scope counts as 0. Scope 4 uses the lock icon.
        val visibilityBadge = data.self && (data.visibleScope ?: 0) != 0
        binding.ivVisibility.apply {
            isVisible = visibilityBadge
            setImageResource(
                if (data.visibleScope == 4) {
                    R.drawable.ic_lock_fill
                } else {
                    R.drawable.ic_journey_visibility_badge
                }
            )
        }
        ViewClickUtils.setThrottledClick(
            binding.ivVisibility,
            300L,
            JourneyActionHandler2(
                listener,
                data,
                0
            )
        )



        // A mediaTime of 0 counts as unset, so the creation time is shown instead.
        val displayTs =
            if (data.mediaTime == 0L) data.createTime else data.mediaTime

        // The timestamp shows with the scope badge, for types 0, 2, 3 and 5, or in compact mode.
        binding.tvTime.isVisible = (visibilityBadge
                || data.type == 2
                || data.type == 3
                || data.type == 0
                || data.type == 5
                || compact)
        val timeText = TimeFormatUtils.formatRelativeTime(displayTs)
        binding.tvTime.text = timeText

        // The reason line stays hidden in compact mode and for types 0, 2, 3 and 5. Otherwise a
        // time recommendation reuses the time text, and failing that a positive distance is shown.
        if (compact
            || data.type == 5
            || data.type == 3
            || data.type == 0
            || data.type == 2
        ) {
            binding.tvReason.isVisible = false
            binding.tvReason.text = null
        } else if (data.timeRecommend) {
            binding.tvReason.isVisible = true
            binding.tvReason.text = timeText
        } else {

            if (data.distance > 0) {
                binding.tvReason.isVisible = true
                val distance = data.distance
                // Under 1000 the distance shows in meters; from 1000 up it shows in km with one
                // decimal, without a trailing .0. Example: 850 gives 850m, 1500 gives 1.5km, 2000
                // gives 2km.
                val distanceText = if (distance < 1000) {
                    "${distance}m"
                } else {
                    "${
                        String.format(
                            "%.1f",
                            distance / 1000.0
                        ).removeSuffix(".0")
                    }km"
                }

                binding.tvReason.text = String.format(
                    "你们距离只有%s哦",
                    distanceText
                )
            } else {
                binding.tvReason.isVisible = false
                binding.tvReason.text = null
            }
        }

        // praiseStatus 0 means not liked, which picks the outline heart; any other value picks the
        // filled heart.
        val fallback =
            if (data.praiseStatus == 0) R.drawable.ic_like_heart else
                R.drawable.ic_like_heart_fill

        val raw =
            if (data.praiseStatus == 0) data.likeIcon else data.likeFillIcon

        // Only use the server icon when it resolves to a drawable resource
        val iconRes = raw.takeIf { it != 0 }
            ?.takeIf {
                // getResourceTypeName throws for an id that doesn't exist; that counts as false,
                // and the local heart is used.
                runCatching {
                    resources.getResourceTypeName(it) == "drawable"
                }.getOrDefault(false)
            } ?: fallback
        binding.ivActionLike.setImageResource(iconRes)
        // A zero or negative count shows the like label instead of a number.
        binding.tvLikeCnt.text =
            if (data.praiseCount <= 0) "赞" else StageFragment.formatCount(data.praiseCount.toLong())

        ViewClickUtils.setThrottledClick(
            binding.llActionLike,
            300L,
            JourneyActionHandler(
                listener,
                data,
                this
            )
        )
        // Gifts are hidden on anonymous posts.
        binding.ivActionGift.isVisible = !data.anonymous
        ViewClickUtils.setThrottledClick(
            binding.ivActionGift,
            300L,
            JourneyActionHandler(
                data,
                this, listener
            )
        )

        // A pair of drawable id and dimension ratio; the ratio is written to the layout params so
        // the image view takes that shape.
        val likeWink = data.likeLongIconResId

        binding.ivWink.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = likeWink.second
            layoutParams = params

            setImageResource(likeWink.first)
            ViewClickUtils.setThrottledClick(
                this,
                300L,
                JourneyActionHandler(
                    3, listener, data, this@JourneyView
                )
            )

            // The wink shows only on other people's non-anonymous journeys.
            isVisible = (!data.self && !data.anonymous)
        }

        binding.ivAvatarVerify.apply {
            // The verify icon is hidden for hidden or anonymous authors. Tag one gives the
            // verified icon, tag three the no-face icon, and anything else the not-verified icon.
            isVisible = (data.hideFrom == DEFAULT_VALUE) && !data.anonymous
            setImageResource(
                when {
                    UserEntityHelper.isIconTagOne(data.user) -> R.drawable.ic_verify_icon_yes
                    UserEntityHelper.isIconTagThree(data.user) -> R.drawable.ic_verify_icon_noface
                    else -> R.drawable.ic_verify_icon_not
                }
            )
        }

        // Reads journeyResponse, which holds data since the start of bind. Type 1 shows the count,
        // or the "public" label at zero; 0 shows the "private" label; any other value shows the
        // "closed" label dimmed to half.
        when (journeyResponse.commentViewType) {
            1 -> {
                binding.tvCommentCnt.text =
                    if (data.commentCount > 0) StageFragment.formatCount(data.commentCount.toLong()) else "公开"
                binding.tvCommentCnt.alpha = 1f
            }

            0 -> {
                binding.tvCommentCnt.text = "悄悄"
                binding.tvCommentCnt.alpha = 1f
            }

            else -> {
                binding.tvCommentCnt.text = "关闭"
                binding.tvCommentCnt.alpha = 0.5f
            }
        }

        ViewClickUtils.setThrottledClick(
            binding.llActionComment,
            300L,
            JourneyActionHandler(
                4,
                listener, data, this@JourneyView
            )
        )

        // With an address, the owner gets a highlighted, editable line and others a muted one.
        // Without one, only the owner sees an "add location" prompt, and the line is hidden for
        // everyone else.
        if (!data.address.isNullOrBlank()) {
            binding.tvAddLocation.apply {
                isVisible = true
                text = data.address
                if (mySelf) {
                    ViewClickUtils.setThrottledClick(
                        this, 300L, JourneyActionHandler2(
                            listener,
                            data,
                            2
                        )
                    )
                    val color = context.getColor(R.color.color_ff4adede)
                    setTextColor(color)
                    TextViewCompat.setCompoundDrawableTintList(this, ColorStateUtils.toColorStateList(color))
                } else {
                    ViewClickUtils.setThrottledClick(
                        this, 300L, AddressTapAction(
                            data,
                            2
                        )
                    )
                    val color = context.getColor(R.color.color_99e6e8f2)
                    setTextColor(color)
                    TextViewCompat.setCompoundDrawableTintList(this, ColorStateUtils.toColorStateList(color))
                }
            }
        } else {
            binding.tvAddLocation.apply {
                if (mySelf) {
                    isVisible = true
                    text = "补充位置"
                    setTextColor(context.getColor(R.color.color_e6e6e8f2))
                    ViewClickUtils.setThrottledClick(
                        this,
                        300L,
                        JourneyActionHandler2(listener, data, 1)
                    )
                    TextViewCompat.setCompoundDrawableTintList(
                        this,
                        ColorStateUtils.toColorStateList(context.getColor(R.color.color_ff4adede))
                    )
                } else {
                    isVisible = false
                }
            }

        }


        val comments = data.commentList ?: emptyList()
        // The action bar and the comment block are both hidden in compact mode.
        binding.llBottom.isVisible = comments.isNotEmpty() && !compact
        binding.llAction.isVisible = !compact
        binding.tvMore.apply {
            // The "more" link shows when there are more comments than expandLimit. Example: 5
            // comments with a limit of 3 show the link and list the first 3.
            isVisible = comments.count() > commentAdapter.expandLimit
            ViewClickUtils.setThrottledClick(
                this,
                300L,
                JourneyActionHandler2(listener, data, 3)
            )
        }

        // In compact mode the list is not resubmitted; its container is hidden above instead.
        if (!compact) {
            commentAdapter.submitList(comments.take(commentAdapter.expandLimit))
        }

        val mediaList = data.tripMedias ?: emptyList()


        binding.llUpdateTip.isVisible = mySelf
        // Adding pictures needs both data.self and mySelf; the update tip needs only mySelf.
        binding.tvAddPic.isVisible = data.self && mySelf
        ViewClickUtils.setThrottledClick(
            binding.tvAddPic,
            300L,
            ChatActionLambda(
                mediaList, this,
                listener, data, 0
            )
        )

        binding.rvImage.apply {
            val layoutManager2 = layoutManager as GridLayoutManager
            val mediaCnt = mediaList.size

            // One, two or four items use two columns, with four laid out as 2x2; any other count
            // uses three. Example: 5 items fill two rows of three columns.
            layoutManager2.spanCount =
                when (mediaCnt) {
                    1, 2, 4 -> 2
                    else -> 3
                }
            this.layoutManager = layoutManager2
        }

        // The image-tap handler reads the journey from resource, so it is set before the list is
        // submitted.
        imageAdapter.resource = data
        imageAdapter.submitList(mediaList)
        // The images are in: the bound card shows (bind hid it).
        visibility = VISIBLE
    }

}
