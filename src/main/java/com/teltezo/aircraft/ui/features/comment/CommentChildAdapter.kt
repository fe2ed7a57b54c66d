/*
 * Binds one reply comment into a child row: a spanned line of one or two bold, clickable user
 * names followed by the comment text with emoticons, plus optional image or voice media, a time
 * label and a like button. converted does the full bind. It first derives display names, colours
 * and a media-only flag, then rearranges constraints and builds the text spans. onBindViewHolder
 * sends payload updates whose payloads are all CommentMergeFunction.noChange to bindLikeButton
 * alone, so the like state refreshes without rebuilding the text. For media-only replies, both
 * names are pre-shortened with ellipsizeWithSuffix so the one-line header fits beside the media.
 */
package com.teltezo.aircraft.ui.features.comment

import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView
import com.teltezo.aircraft.common.views.expandlayout.EllipsizeTextView
import com.teltezo.aircraft.databinding.FragmentCommentItemChildBinding
import unnamed.ActionDispatcher2
import unnamed.AdapterConfig
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import unnamed.Action2
import unnamed.CommentClickCallback
import unnamed.CommentLambda
import unnamed.CommentMergeFunction
import unnamed.ConstraintLayoutParams
import unnamed.DimenUtils
import unnamed.DispatchFunction2
import unnamed.JourneyClickHandler
import unnamed.StringUtils4
import unnamed.KotlinIntrinsics
import unnamed.Drawables
import unnamed.TimeFormatUtils
import unnamed.ViewClickUtils

class CommentChildAdapter(
    config: AdapterConfig
) : BaseQuickDiffBindingAdapter<Any, FragmentCommentItemChildBinding>(config) {

    /**
     * Invoked from both name click spans with the tapped UserEntity; while it is null, tapping a
     * name does nothing.
     */
    var avatarLoader: JourneyClickHandler? = null
    var emojiLoader: JourneyClickHandler? = null
    var imageCache: DispatchFunction2? = null
    var listenerHelper: Action2? = null
    var onCommentClick: CommentClickCallback? = null
    var expandLimit: Int = 0

    public override fun converted(
        holder: BaseQuickBindingHolder<FragmentCommentItemChildBinding>,
        item: Any?,
        position: Int
    ) {
        // The cast is unchecked in effect: any item that is not a Comment throws
        // ClassCastException here.
        val comment: JourneyResponse.Comment = item as JourneyResponse.Comment

        // A missing author falls back to UserEntity.Empty, so the name and colour logic below
        // never reads a null user.
        var replyUser: UserEntity? = comment.user
        if (replyUser == null) {
            replyUser = UserEntity.Empty
        }

        // The reply target prefers answerUser, then oriCommentUser.
        val nextUser: UserEntity = comment.answerUser ?: comment.oriCommentUser ?: UserEntity.Empty
        // Both a real target user and a nonzero answerId or oriCommentId are required; for
        // example, an answerUser with both ids at 0 still yields a single-name header.
        val hasNext: Boolean = !KotlinIntrinsics.areEqual(nextUser, UserEntity.Empty) &&
                (comment.answerId != 0L ||
                        comment.oriCommentId != 0L)

        // Deleted accounts show a fixed placeholder name; frozen and active accounts both use the
        // trimmed username, and a null username becomes an empty string.
        var replyName: String = when {
            KotlinIntrinsics.areEqual(replyUser.status, "deleted") -> "已注销用户"
            KotlinIntrinsics.areEqual(replyUser.status, "frozen") -> StringUtils4.trim(replyUser.username ?: "").toString()
            else -> StringUtils4.trim(replyUser.username ?: "").toString()
        }

        // The anonymous marker is appended at most once: blank names get none, and a name already
        // ending with it is left as is.
        if (replyUser.anonymous && !StringUtils4.isBlank(replyName) && !StringUtils4.endsWith(replyName, "（马甲）", false)) {
            replyName = replyName + "（马甲）"
        }

        // Only active accounts get the gender colour; deleted or frozen authors use the muted
        // colour.
        val replyColor: Int = if (!KotlinIntrinsics.areEqual(replyUser.status, "deleted") &&
            !KotlinIntrinsics.areEqual(replyUser.status, "frozen")) {
            context.getColor(UserEntityHelper.getGenderColor(replyUser))
        } else {
            context.getColor(R.color.color_66e6e8f2)
        }

        // Same name, marker and colour rules as for the author, applied to the reply target.
        var nextName: String = when {
            KotlinIntrinsics.areEqual(nextUser.status, "deleted") -> "已注销用户"
            KotlinIntrinsics.areEqual(nextUser.status, "frozen") -> StringUtils4.trim(nextUser.username ?: "").toString()
            else -> StringUtils4.trim(nextUser.username ?: "").toString()
        }

        if (nextUser.anonymous && !StringUtils4.isBlank(nextName) && !StringUtils4.endsWith(nextName, "（马甲）", false)) {
            nextName = nextName + "（马甲）"
        }

        val nextColor: Int = if (!KotlinIntrinsics.areEqual(nextUser.status, "deleted") &&
            !KotlinIntrinsics.areEqual(nextUser.status, "frozen")) {
            context.getColor(UserEntityHelper.getGenderColor(nextUser))
        } else {
            context.getColor(R.color.color_66e6e8f2)
        }

        val mediaUrl: String? = comment.mediaUrl
        // Media counts only with a non-blank URL and a type of IMAGE or VOICE; any other type is
        // ignored even when a URL is present.
        val hasMedia: Boolean = mediaUrl != null && !StringUtils4.isBlank(mediaUrl) &&
                listOf("IMAGE", "VOICE").contains(comment.mediaType)
        val content: String? = comment.content
        // True for media with null or blank text; this flag drives the compact one-line layout
        // below.
        val contentMissing: Boolean = hasMedia && (content == null || StringUtils4.isBlank(content))

        val binding: FragmentCommentItemChildBinding = holder.binding
        // Bottom padding is 8dp only when media is shown and 0 otherwise, so a recycled row never
        // keeps the previous item's padding.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            if (hasMedia) DimenUtils.dpToPx(8, context) else 0
        )

        // Duration is converted from seconds to milliseconds, e.g. 12 becomes 12000; a null or
        // non-positive duration passes 0.
        CommentMediaView.bind(
            binding.commentMedia,
            comment.mediaType,
            comment.mediaUrl,
            if ((comment.mediaDuration ?: 0) > 0) {
                (comment.mediaDuration ?: 0) * 1000L
            } else {
                0L
            }
        )

        binding.commentMedia.onPreviewImage = { _, url -> ActionDispatcher2(2.toByte()).invoke(url) }

        val contentTextView: TextView = binding.commentChildContent.contentView
        // Media-only text is capped at screen width minus 210dp, but never below 48dp; e.g. a
        // 360dp-wide screen gives 150dp. Otherwise the width is unlimited.
        val maxContentWidth: Int = if (contentMissing) {
            val contentWidth: Int = context.resources.displayMetrics.widthPixels -
                    DimenUtils.dpToPx(210, context)
            val minVisualWidth: Int = DimenUtils.dpToPx(48, context)
            if (contentWidth < minVisualWidth) minVisualWidth else contentWidth
        } else {
            Int.MAX_VALUE
        }
        contentTextView.maxWidth = maxContentWidth

        // Every constraint is set in both branches because rows are recycled. Media-only text
        // wraps up to 190dp and is left unanchored at the end so the media can sit on its right;
        // otherwise it stretches to the parent end.
        val rootParams: ConstraintLayoutParams = binding.commentChildContent.layoutParams as ConstraintLayoutParams
        rootParams.horizontalBias = 0f
        rootParams.width = if (contentMissing) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        rootParams.endToEnd = if (contentMissing) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        rootParams.matchConstraintMaxWidth = if (contentMissing) DimenUtils.dpToPx(190, context) else 0
        binding.commentChildContent.layoutParams = rootParams

        // Media-only rows place the media right of the text and top-aligned with a 4dp start
        // margin; otherwise it goes below the text with a 12dp start and 8dp top margin.
        val mediaParams: ConstraintLayoutParams = binding.commentMedia.layoutParams as ConstraintLayoutParams
        mediaParams.startToStart = if (contentMissing) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        mediaParams.startToEnd = if (contentMissing) binding.commentChildContent.id else ConstraintLayout.LayoutParams.UNSET
        mediaParams.topToTop = if (contentMissing) binding.commentChildContent.id else ConstraintLayout.LayoutParams.UNSET
        mediaParams.topToBottom = if (contentMissing) ConstraintLayout.LayoutParams.UNSET else binding.commentChildContent.id
        mediaParams.setMarginStart(DimenUtils.dpToPx(if (contentMissing) 4 else 12, context))
        mediaParams.topMargin = DimenUtils.dpToPx(if (contentMissing) 0 else 8, context)
        binding.commentMedia.layoutParams = mediaParams

        binding.clReplyActions.visibility = View.GONE
        binding.tvReplyTime.text = TimeFormatUtils.formatRelativeTime(comment.createTime)

        // Shares the like-button binding with the payload-only refresh path.
        bindLikeButton(holder, comment)

        val textView: EllipsizeTextView = binding.commentChildContent.contentView
        if (contentMissing) {
            // Shorten both names so that the single-line header fits next to the media
            val suffix: String = if (hasNext) " 回复 ：" else "："
            // Measures with a bold copy of the view's paint, because the names are later drawn
            // bold.
            val textPaint: TextPaint = TextPaint(textView.paint)
            val boldTypeFace: Typeface = Typeface.DEFAULT_BOLD
            textPaint.typeface = boldTypeFace
            // Width left for both names is min(maxWidth, 190dp) minus 8dp and minus the separator
            // width, floored at 0.
            val availableWidth: Float = maxOf(
                0f,
                minOf(textView.maxWidth, DimenUtils.dpToPx(190, context)) - DimenUtils.dpToPx(8, context).toFloat() -
                        textPaint.measureText(suffix)
            )
            // One ellipsis width plus 1px slack is reserved per name.
            val reservedSuffixWidth: Float = textPaint.measureText("…") + 1f
            val maxAllowedWidth: Float = reservedSuffixWidth +
                    (if (replyUser.anonymous) textPaint.measureText("（马甲）") else 0f)
            val reservedWidth: Float = (if (nextUser.anonymous) textPaint.measureText("（马甲）") else 0f) +
                    reservedSuffixWidth
            // Worked case: with 200px available, no markers and a 20px reserve per name, two names
            // split (200-20-20)/2 = 80 each and end up with 80+20 = 100px apiece; a lone author
            // gets 200-20 = 180 plus 20, i.e. the whole 200px.
            val allocatedWidth: Float = if (hasNext) {
                maxOf(
                    0f,
                    availableWidth - maxAllowedWidth - reservedWidth
                ) / 2f
            } else {
                maxOf(0f, availableWidth - maxAllowedWidth)
            }
            replyName = ellipsizeWithSuffix(
                textPaint,
                reservedSuffixWidth,
                replyName,
                replyUser.anonymous,
                allocatedWidth + maxAllowedWidth
            )
            nextName = ellipsizeWithSuffix(
                textPaint,
                reservedSuffixWidth,
                nextName,
                nextUser.anonymous,
                allocatedWidth + reservedWidth
            )
        }

        // Long-press on the media and on the text runs the same CommentLambda with flag 2; the
        // plain click listener is cleared so taps go to the spans and the root.
        binding.commentMedia.onLongPress = { CommentLambda(2.toByte(), position, comment, textView, this@CommentChildAdapter).invoke() }
        textView.setOnClickListener(null)
        textView.setOnLongClickListener {
            CommentLambda(2.toByte(), position, comment, textView, this@CommentChildAdapter).invoke()
            true
        }

        // Content colour: encounterId 0 uses the default colour; encounterStatus 1 and 5 share one
        // colour; 2, 3 and 6 share another; any other status uses the fallback colour.
        val textColor: Int = when {
            comment.encounterId == 0L ->
                context.getColor(R.color.color_e6e6e8f2)
            comment.encounterStatus == 1 ->
                context.getColor(R.color.color_ff787ff6)
            comment.encounterStatus == 2 ->
                context.getColor(R.color.color_99e6e8f2)
            comment.encounterStatus == 3 ->
                context.getColor(R.color.color_99e6e8f2)
            comment.encounterStatus == 5 ->
                context.getColor(R.color.color_ff787ff6)
            comment.encounterStatus == 6 ->
                context.getColor(R.color.color_99e6e8f2)
            else -> context.getColor(R.color.color_ffffbc1e)
        }

        // Two-name header "author 回复 target：content". Its content click span passes flag 0, while
        // the one-name branch below passes 1.
        if (hasNext) {
            val boldStyle: Typeface = Typeface.DEFAULT_BOLD
            SpanUtils.with(textView).also { spanUtils ->
                spanUtils.append(replyName)
                spanUtils.setForegroundColor(replyColor)
                spanUtils.setTypeface(boldStyle)
                spanUtils.setClickSpan(replyColor, false) { avatarLoader?.invoke(replyUser) }
                spanUtils.append(" 回复 ")
                spanUtils.append(nextName)
                spanUtils.setForegroundColor(nextColor)
                spanUtils.setTypeface(boldStyle)
                spanUtils.setClickSpan(nextColor, false) { avatarLoader?.invoke(nextUser) }
                spanUtils.append("：")
                spanUtils.append(
                    MessageHelper.replaceEmoticons(
                        context,
                        comment.content ?: "",
                        0.4f,
                        2
                    )
                )
                spanUtils.setClickSpan(textColor, false) { CommentLambda(0.toByte(), position, comment, textView, this@CommentChildAdapter).invoke() }
                spanUtils.create()
            }
        } else {
            SpanUtils.with(textView).also { spanUtils ->
                spanUtils.append(replyName)
                spanUtils.setForegroundColor(replyColor)
                spanUtils.setTypeface(Typeface.DEFAULT_BOLD)
                spanUtils.setClickSpan(replyColor, false) { avatarLoader?.invoke(replyUser) }
                spanUtils.append("：")
                spanUtils.append(MessageHelper.replaceEmoticons(context, comment.content ?: "", 0.4f, 2))
                spanUtils.setClickSpan(textColor, false) { CommentLambda(1.toByte(), position, comment, textView, this@CommentChildAdapter).invoke() }
                spanUtils.create()
            }
        }

        // The original text is stored before maxLines and ellipsize change. maxLines is reset to
        // unlimited first, because a recycled row may still carry the one-line limit of a
        // media-only item.
        binding.commentChildContent.setOriginalText(textView.text)
        textView.maxLines = Int.MAX_VALUE
        binding.commentChildContent.setExpandAction(5)
        // Media-only rows clamp the header to one line with an end ellipsis; other rows clear
        // ellipsize so their text is not truncated.
        if (contentMissing) {
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
        } else {
            textView.ellipsize = null
        }

        // A row click is throttled to 300ms and invokes the same flag-1 handler as the one-name
        // content span.
        ViewClickUtils.setThrottledClick(binding.root, 300L) { CommentLambda(1.toByte(), position, comment, textView, this@CommentChildAdapter).invoke() }
    }

    public override fun onBindViewHolder(
        holder: BaseQuickBindingHolder<FragmentCommentItemChildBinding>,
        position: Int,
        item: Any?,
        payloads: List<Any>
    ) {
        // A null item skips the payload path and takes the full bind through super.
        val comment: JourneyResponse.Comment? = item as JourneyResponse.Comment?

        if (comment != null && payloads.isNotEmpty()) {
            // Only the like state changed: refresh the like button alone
            val hasNoFullRefresh: Boolean = payloads.all { it === CommentMergeFunction.noChange }
            // A single payload that is not noChange, even mixed with noChange ones, forces the
            // full rebind.
            if (!hasNoFullRefresh) {
                super.onBindViewHolder(holder, position, comment)
                return
            }
            bindLikeButton(holder, comment)
        } else {
            super.onBindViewHolder(holder, position, comment)
        }
    }

    /**
     * Sets the like label and icon and rebinds the click; it is safe to call alone because it
     * touches only btnReplyLike.
     */
    fun bindLikeButton(
        holder: BaseQuickBindingHolder<FragmentCommentItemChildBinding>,
        comment: JourneyResponse.Comment
    ) {
        val binding: FragmentCommentItemChildBinding = holder.binding
        // A positive praiseCount is shown through StageFragment.formatCount; zero or a negative
        // count shows the fixed label instead.
        binding.btnReplyLike.text = if (comment.praiseCount > 0) {
            StageFragment.formatCount(comment.praiseCount.toLong())
        } else {
            "赞"
        }
        // The 20dp heart icon is filled when the comment is praised and outlined otherwise, and it
        // sits in the start slot.
        binding.btnReplyLike.setCompoundDrawablesRelative(
            Drawables.getDrawable(
                context,
                if (comment.praised) R.drawable.ic_like_heart_fill else R.drawable.ic_like_heart,
                DimenUtils.dpToPx(20, context),
                null,
                4
            ),
            null,
            null,
            null
        )
        // The click is throttled to 300ms, and the handler is built from this adapter and the
        // current comment, so each rebind replaces it.
        ViewClickUtils.setThrottledClick(binding.btnReplyLike, 300L, ActionDispatcher2(this, comment))
    }

    companion object {

        const val DEFAULT_FLAG = 0

        // Ellipsizes the name while keeping the anonymous marker visible at its end
        @JvmStatic
        fun ellipsizeWithSuffix(
            textPaint: TextPaint,
            ellipsisWidth: Float,
            name: String,
            isMasked: Boolean,
            maxWidth: Float
        ): String {
            // Strips the marker, ellipsizes the rest to maxWidth minus the marker width, then
            // re-appends the marker. The width is floored at ellipsisWidth so at least the
            // ellipsis fits. E.g. maxWidth 100 with a 40px marker leaves 60px for the name; with a
            // 95px marker, 5 is raised to the ellipsis width.
            val suffix: String = if (isMasked) "（马甲）" else ""
            val textWithoutSuffix: String = if (isMasked) StringUtils4.removeSuffix(name, suffix) else name
            val availableWidth: Float = maxWidth - textPaint.measureText(suffix)
            val finalWidth: Float = if (availableWidth < ellipsisWidth) ellipsisWidth else availableWidth
            return TextUtils.ellipsize(textWithoutSuffix, textPaint, finalWidth, TextUtils.TruncateAt.END).toString() + suffix
        }
    }
}
