/*
 * Binds comment rows for a RecyclerView list, and a row can hold a nested instance of this same
 * adapter for its replies. converted fills a row from a Comment: the author's name and color by
 * account status, the avatar, a reply prefix, the content color by encounter state, media,
 * certificate icons, the like state and the replies. bindLike and bindAnswers also run alone for
 * partial refreshes. The payload overload of onBindViewHolder chooses between a full rebind and
 * that partial refresh by comparing payloads with CommentMergeFunction.noChange. Every user action
 * goes to the callbacks passed in, and parentCommentId is the adapter's own state: it marks a
 * nested list and is rewritten each time replies are bound.
 */
package com.teltezo.aircraft.ui.features.comment

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse.Comment
import com.teltezo.aircraft.databinding.FragmentCommentItemBinding
import android.view.View
import unnamed.CommentLongClickListener
import unnamed.CommentMergeFunction
import unnamed.showCommentReplyDialog
import unnamed.DimenUtils
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import unnamed.imageSpan
import androidx.recyclerview.widget.RecyclerView
import unnamed.ColorStateUtils
import unnamed.ViewClickUtils
import unnamed.TimeFormatUtils
import androidx.core.graphics.drawable.toBitmap
import unnamed.load
import unnamed.ActivityNavigator

/**
 *  评论列表适配器；parentCommentId 不为空时作为二级回复列表使用
 */
class CommentAdapter(
    private val isNested: Boolean,
    private val onAvatarClick: (Long) -> Unit,
    private val onItemClick: (JourneyResponse.Comment) -> Unit,
    @JvmField val onAnswerClick: (JourneyResponse.Comment) -> Unit,
    @JvmField val onLikeClick: (JourneyResponse.Comment) -> Unit,
    @JvmField val onMoreClick: (JourneyResponse.Comment) -> Unit,
    private val onAnonymousClick: (Int) -> Unit,
    @JvmField val onUserClick: (UserEntity) -> Unit,
    private var parentCommentId: Long? = null
) : BaseQuickDiffBindingAdapter<JourneyResponse.Comment, FragmentCommentItemBinding>(
    CommentMergeFunction(true)
) {
    // The comment page's top-level list (CommentFragment): avatar/name open the author's page, a
    // row opens the reply flow, like goes to the view model's like toggle; the long-press menu
    // (CommentLongClickListener) answers with 回复 and 举报.
    constructor(fragment: CommentFragment) : this(
        false,
        { userId -> ActivityNavigator.openUserProfile(4, "dynamic", userId) },
        { fragment.bindComment(it) },
        { comment -> showCommentReplyDialog(fragment.requireContext(), comment) { fragment.replyComment(comment, it) } },
        { fragment.viewModel.loadReplies(it) },
        { fragment.reportComment(it) },
        { },
        { fragment.handleUserClick(it) },
    )

    /**
     * Full bind of one row. Click handlers and the long-press listener are set again on every
     * bind, so a recycled holder never keeps callbacks that point at an earlier item.
     */
    override fun converted(
        holder: BaseQuickBindingHolder<FragmentCommentItemBinding>,
        item: Comment,
        position: Int
    ) {
        // A null author falls back to UserEntity.Empty, so the code below reads fields without
        // null checks; the avatar URL still gets the raw item.user.
        val user = item.user ?: UserEntity.Empty
        // May be null. Later code uses it both to show the certificate line and to prepend the
        // membership icon.
        val high = ColorStateUtils.getMembershipLevel(user)
        
        holder.binding.ivAvatar.load(UserEntityHelper.getAvatarUrl(item.user), placeholder = R.drawable.img_head_default)
        (holder.binding.ivAvatar.layoutParams as ViewGroup.LayoutParams).apply {
            // Rows in a reply list (parentCommentId set) get a 24dp avatar, top-level rows 32dp;
            // both dimensions use the same rule, so the avatar stays square.
            width = DimenUtils.dpToPx((if (parentCommentId != null) 24 else 32), context)
            height = DimenUtils.dpToPx((if (parentCommentId != null) 24 else 32), context)
            holder.binding.ivAvatar.layoutParams = this

            ViewClickUtils.setThrottledClick(holder.binding.root, 300L) { onItemClick(item) }//评论点击
            ViewClickUtils.setThrottledClick(holder.binding.ivAvatar, 300L) { onAvatarClick(user.userId) }//头像点击
            ViewClickUtils.setThrottledClick(holder.binding.clUser, 300L) { onAvatarClick(user.userId) }//用户信息点击

            // Only the exact strings "deleted" and "frozen" are special; any other status, null
            // included, takes the normal branch and a null username shows as empty text.
            val username: String
            val color: Int
            if (user.status == "deleted") { //已注销用户：显示固定文案、灰色
                username = "已注销用户"
                color = context.getColor(R.color.color_66e6e8f2)
            } else if (user.status == "frozen") {//已冻结用户：显示用户名、灰色
                username = user.username ?: ""
                color = context.getColor(R.color.color_66e6e8f2)
            } else {//正常用户：显示用户名、性别颜色
                username = user.username ?: ""
                color = context.getColor(UserEntityHelper.getGenderColor(user))
            }
            holder.binding.tvUsername.text = username // 用户名
            holder.binding.tvUsername.setTextColor(color)

            holder.binding.ivComment.isVisible = false
            (holder.binding.ivAvatar.layoutParams as ConstraintLayout.LayoutParams).apply {
                // This reads the constructor flag isNested, because the local val of the same name
                // is declared only further down; nested lists get 12dp, top-level lists 16dp.
                goneStartMargin = if (isNested) DimenUtils.dpToPx(12, context) else DimenUtils.dpToPx(16, context) // 嵌套显示间距缩小
                holder.binding.ivAvatar.layoutParams = this
            }

            // A null content binds as an empty string, so the emoticon replacement below always
            // receives text.
            val content = item.content.orEmpty()
            // 是否显示"回复 xxx"：二级评论且回复的不是父评论本身
            val isNested = parentCommentId != null &&
                    item.answerId > 0 &&
                    item.answerUser != null &&
                    item.answerId != parentCommentId

            var combinedContent: CharSequence =
                MessageHelper.replaceEmoticons(
                    context,
                    content,
                    0.4f,
                    2
                )

            // The prefix is added only in a reply list, for a reply to someone other than the
            // parent comment; a reply whose answerId equals parentCommentId shows its content
            // bare.
            if (isNested) {
                // The answerUser != null test in the condition above means this check passes here;
                // the property is re-read, so it cannot be smart-cast.
                val replyToUser = requireNotNull(item.answerUser)
                val username = if (replyToUser.status == "deleted") {
                    "已注销用户"
                } else {
                    replyToUser.username ?: ""
                }
                // The suffix is added only for a non-blank name that does not already contain it,
                // so it never doubles: an anonymous "Ann" shows as "Ann（马甲）", and "Ann（马甲）" stays
                // as it is.
                val displayName = if (replyToUser.anonymous &&
                    username.isNotBlank() &&
                    !username.contains("（马甲）")){
                    "$username（马甲）"
                }else{
                    username
                }
                // Deleted and frozen targets are greyed like the author name; everyone else gets
                // their gender color.
                val color = if (replyToUser.status == "deleted" || replyToUser.status == "frozen") {
                    context.getColor(R.color.color_66e6e8f2)
                } else {
                    context.getColor(UserEntityHelper.getGenderColor(replyToUser))
                }
                // The result reads "回复 name：content". Only the name carries the click span to
                // onUserClick, and it needs the LinkMovementMethod set on the content view below
                // to react.
                combinedContent =
                    SpanUtils.with(null).append("回复 ").append(displayName.orEmpty()).setForegroundColor(color)
                        .setClickSpan(color, false) {
                            onUserClick(replyToUser)
                        }.append("：").append(combinedContent).create()
            }

            // encounterId 0 means the plain content color. Otherwise statuses 1 and 5 share one
            // color, 2, 3 and 6 share another, and every other status, 0 and 4 included, falls to
            // the else color.
            val contentColor: Int = if (item.encounterId != 0L) {
                when (item.encounterStatus) {
                    1 -> {
                        context.getColor(R.color.color_ff787ff6)
                    }

                    2 -> {
                        context.getColor(R.color.color_99e6e8f2)
                    }

                    3 -> {
                        context.getColor(R.color.color_99e6e8f2)
                    }

                    5 -> {
                        context.getColor(R.color.color_ff787ff6)
                    }

                    6 -> {
                        context.getColor(R.color.color_99e6e8f2)
                    }

                    else -> {
                        context.getColor(R.color.color_ffffbc1e)
                    }
                }
            } else {
                context.getColor(R.color.color_e6e6e8f2)
            }

            // Hidden only when there is neither text nor a reply prefix; a row that holds only
            // media still binds its media view.
            holder.binding.tvContent.isVisible = combinedContent.isNotEmpty()
            // Overwrites any preview handler from an earlier binding with a no-op.
            holder.binding.commentMedia.onPreviewImage = { _, _ -> }
            // 时长为秒，转为毫秒；非正数视为无时长
            val mediaDuration = item.mediaDuration?.takeIf { it > 0 }?.let { 1000L * it } ?: 0L
            CommentMediaView.bind(holder.binding.commentMedia, item.mediaType, item.mediaUrl, mediaDuration)
            holder.binding.commentMedia.onLongPress = { onItemClick(item) }

            // The full text goes to the expandable view and to its inner TextView, which carries
            // the color, the link handling and the click.
            holder.binding.tvContent.setOriginalText(combinedContent)
            holder.binding.tvContent.contentView.text = combinedContent
            holder.binding.tvContent.contentView.setTextColor(contentColor)
            holder.binding.tvContent.contentView.setMovementMethod(LinkMovementMethod.getInstance())
            ViewClickUtils.setThrottledClick(holder.binding.tvContent.contentView, 300L) { onItemClick(item) }
            // Another user's comment opens the comment menu (回复, 复制, 举报); one's own the reply flow with 删除.
            holder.binding.tvContent.contentView.setOnLongClickListener(
                if (item.self) View.OnLongClickListener { onItemClick(item); true } else CommentLongClickListener(this@CommentAdapter, holder, item)
            )
            holder.binding.tvContent.setExpandAction(5)

            // Matches the username's pixel size so that the icon line lines up with the name
            // beside it.
            holder.binding.ivHighCert.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.binding.tvUsername.textSize
            )
            holder.binding.ivHighCert.movementMethod = LinkMovementMethod.getInstance()
            // Visible when the user has certificate images or a membership level.
            holder.binding.ivHighCert.isVisible =
                user.highCertsImageIds.isNullOrEmpty().not() || high != null

            // Builds one spannable line: the membership icon first, sized by high.sizeDp(), then
            // one 16dp icon per certificate id, each separated by a 2dp space. The membership icon
            // opens the author's page, and each certificate icon passes its own drawable id to
            // onAnonymousClick.
            val highCert =
                SpanUtils.with(null).run {
                    if (high != null) {
                        appendSpace(DimenUtils.dpToPx(2))
                        val size = DimenUtils.dpToPx(high.sizeDp(), context)
                        append(context.imageSpan(context.getDrawable(high.iconRes)!!.toBitmap(size, size, null)))
                            .setClickSpan(0, false) { onAvatarClick(user.userId) }
                    } else {
                        this
                    }
                }
            user.highCertsImageIds.forEachIndexed { index, certImageId ->
                val certDesc = user.highCerts.orEmpty().getOrNull(index) ?: ""
                highCert.appendSpace(DimenUtils.dpToPx(2)).append(
                    context.imageSpan(context.getDrawable(certImageId)!!.toBitmap(DimenUtils.dpToPx(16), DimenUtils.dpToPx(16), null))
                ).setClickSpan(0, false) { onAnonymousClick(certImageId) }
            }
            holder.binding.ivHighCert.text = highCert.create()

            // 点赞
            bindLike(holder, item)

            // createTime is passed as it is to the relative-time formatter.
            holder.binding.tvTime.text = TimeFormatUtils.formatRelativeTime(item.createTime) // 时间
            
            // 绑定评论的回答
            bindAnswers(holder, item)

            // Any user not reported as female gets the male icon, though the badge shows only for
            // anonymous users.
            holder.binding.tvAnonymousBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (UserEntityHelper.isFemale(user)){
                     R.drawable.ic_gender_female_colored_12
                }else{
                    R.drawable.ic_gender_male_colored_12
                },
                0, 0, 0
            )

            holder.binding.tvAnonymousBadge.isGone = user.anonymous.not()
            ViewClickUtils.setThrottledClick(holder.binding.tvAnonymousBadge, 300L) { onAvatarClick(user.userId) }
        }
    }

    // 绑定点赞
    fun bindLike(holder: BaseQuickBindingHolder<FragmentCommentItemBinding>, item: Comment) {
        // 数字显示
        holder.binding.tvLike.text =
            if (item.praiseCount > 0) StageFragment.formatCount(item.praiseCount.toLong()) else "赞"
        // The click hands over the item as bound at the time; a later like state arrives through a
        // new bind, not through this view.
        ViewClickUtils.setThrottledClick(holder.binding.llLike, 300L) { onLikeClick(item) }
        // 图标更新
        holder.binding.ivLike.setImageResource(
            if (item.praised) R.drawable.ic_like_heart_fill else R.drawable.ic_like_heart
        )
    }

    // 绑定评论的回答
    fun bindAnswers(holder: BaseQuickBindingHolder<FragmentCommentItemBinding>, item: Comment) {
        // Reply lists never show replies of their own, so nesting stops at one level.
        val answers = if (parentCommentId != null) emptyList() else item.answers.orEmpty()
        holder.binding.clComment.isVisible = answers.isNotEmpty()
        // The "more" view shows only for a collapsed comment with more than 5 replies; with 8
        // collapsed replies, 5 are listed and tvMore is visible.
        holder.binding.tvMore.isVisible = answers.size > 5 && item.expanded.not()
        if (answers.isNotEmpty()) {
            val rv = holder.binding.rvComments
            // A recycled row reuses the child adapter already attached to its RecyclerView; only
            // the first bind creates one, passing on the same callbacks and turning off item
            // animations.
            val adapter =
                rv.adapter as? CommentAdapter ?: CommentAdapter(
                    true,
                    onAvatarClick,
                    onItemClick,
                    onAnswerClick,
                    onLikeClick,
                    onMoreClick,
                    onAnonymousClick,
                    onUserClick,
                    item.id
                ).also {
                    rv.itemAnimator = null
                    rv.adapter = it
                }
            // A reused child adapter may still carry the id of the comment the row showed before,
            // so it is reset before the list is submitted.
            adapter.parentCommentId = item.id
            adapter.submitList(if (item.expanded.not()) answers.take(5) else answers)
        } else {
            (holder.binding.rvComments.adapter as? CommentAdapter)?.submitList(emptyList<Comment>())
        }
    }
    /**
     * Payload-aware bind: the view is not recreated when the diff reports only like or reply
     * changes.
     */
    override fun onBindViewHolder(
        viewHolder: BaseQuickBindingHolder<FragmentCommentItemBinding>,
        position: Int,
        value: Comment?,
        payloads: List<Any>
    ) {
        val holder = viewHolder as BaseQuickBindingHolder<FragmentCommentItemBinding>
        val item = value as Comment?
        // Payloads are compared by identity. Any payload other than the noChange marker
        // forces a full rebind. Only when every payload is that marker are just the like state and
        // the replies refreshed.
        if (item != null && payloads.isNotEmpty()) {
            // One payload that is not the marker is enough to force a full rebind, even when it is
            // mixed with markers.
            val fullUpdate = payloads.any {
                it !== CommentMergeFunction.noChange
            }

            if (fullUpdate) {
                onBindViewHolder(holder, position, item)
                return
            }

            // 部分更新：只更新点赞和回复
            bindLike(holder, item)
            // The partial path leaves the name, content, media and certificates as they were bound
            // last time.
            bindAnswers(holder, item)
        } else {
            // 完整更新
            onBindViewHolder(holder, position, item)
        }
    }

    companion object {
        // The adapter's row type constant the Java click handlers read (as CommentChildAdapter's DEFAULT_FLAG).
        const val DEFAULT_TYPE = 0
    }
}
