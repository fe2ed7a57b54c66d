/*
 * Shows a journey's comments in a RecyclerView and connects taps, the sort toggle and the comment
 * input to CommentViewModel. initView sets up the list, and compact mode shrinks the header and
 * hides the input. initData attaches the click handlers, and initObservers binds the view model's
 * LiveData to the list, sort button, scroll position and input. It also reloads whenever the
 * hosting activity's JourneyDetailViewModel delivers a journey. compactMode is read only in
 * initView, so it must be set before initView runs. The reply, delete, report and sync work runs
 * in coroutines on the view's lifecycle scope, so it is cancelled when the view is destroyed.
 */
package com.teltezo.aircraft.ui.features.comment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.teltezo.aircraft.R
import com.teltezo.aircraft.WaitsAircraftBaseFragment
import com.teltezo.aircraft.common.R.drawable
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.databinding.FragmentCommentBinding
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.teltezo.aircraft.common.http.request.JourneyCommentBody
import unnamed.LikeRepository
import unnamed.CommentAction
import unnamed.CommentChangeEvent
import unnamed.CommentDraft
import unnamed.CommentFragmentCallback
import unnamed.CommentSyncCoroutine
import unnamed.CommentUpdateAction
import unnamed.SwipeEventRepository


import unnamed.DimenUtils
import androidx.appcompat.content.res.AppCompatResources
import unnamed.ActivityNavigator
import unnamed.click
import unnamed.setOnItemClickListener
import unnamed.showAnonymousUserDialog

class CommentFragment : WaitsAircraftBaseFragment<FragmentCommentBinding, CommentViewModel>()   {

    private val adapter by lazy { CommentAdapter(this) }
    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    // The hosting journey page's view model (JourneyDetailActivity): a reloaded journey refreshes
    // the comments.
    private val parentViewModel by activityViewModels<JourneyDetailViewModel>()

    override fun initView() {
        // With no item animator, submitList and notifyDataSetChanged redraw rows without change
        // animations.
        contentBinding.rvItems.itemAnimator = null
        contentBinding.rvItems.adapter = adapter
        // Compact mode keeps only a 40dp header with the count. The sort button, the divider, the
        // background, the list's minimum height and the input are all removed.
        if (viewModel.compactMode) {
            contentBinding.rvItems.minimumHeight = 0
            contentBinding.root.setBackgroundResource(0)
            contentBinding.run {
                val ctx = contentBinding.root.context
                clTop.isVisible = true
                btnSort.isVisible = false
                headerDivider.isVisible = false
                clTop.updateLayoutParams {
                    height = DimenUtils.dpToPx(40, ctx)
                }
                tvCommentCnt.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = DimenUtils.dpToPx(12, ctx)
                }
                tvCommentCnt.textSize = 12f
                // The drawable is mutated so that setting bounds on it does not alter other users
                // of the same resource. setCompoundDrawablesRelative draws with the bounds already
                // set, so they must be set first.
                AppCompatResources.getDrawable(ctx, drawable.ic_comment_icon)!!.mutate().run {
                    val size = DimenUtils.dpToPx(16, ctx)
                    setBounds(0, 0, size, size)
                    tvCommentCnt.setCompoundDrawablesRelative(this@run, null, null, null)
                    tvCommentCnt.compoundDrawablePadding = DimenUtils.dpToPx(8, ctx)
                }
                contentBinding.commentView.isVisible = false
            }
        }
        // The first load runs only after the views are configured.
        viewModel.initView()
    }

    override fun initData() {
        contentBinding.commentView.onPreviewImage = { }
        // Listeners are keyed by the id of the tapped child view. An avatar tap is ignored when
        // the comment has no user.
        adapter.setOnItemClickListener(R.id.iv_avatar) { item, _ ->
            item.user?.let { handleUserClick(it) }
        }
        // The more button and the user area both open the same comment action through bindComment.
        adapter.setOnItemClickListener(R.id.tv_more) { item, _ ->
            item.let { bindComment(it) }
        }
        adapter.setOnItemClickListener(R.id.cl_user) { item, _ ->
            item.let { bindComment(it) }
        }
        // loadReplies ignores ids already in pendingIds, so repeated taps on the same comment
        // start nothing new.
        adapter.setOnItemClickListener(R.id.ll_like) { item, _ ->
            item.let { viewModel.loadReplies(it) }
        }
        contentBinding.btnSort.click(300L) {
            // The order toggles asc to desc, and any other value, including null, becomes asc.
            viewModel.sortOrder.value = if (viewModel.sortOrder.value == "asc") "desc" else "asc"
            viewModel.loadComments()   // the list again, in the new order
        }
        // The input's send posts the comment with its picture or voice; the comment events move the list and the count.
        contentBinding.commentView.onClickSend = { text, attachment -> viewModel.sendComment(CommentDraft(text, attachment)) }
        contentBinding.commentView.onUseWxGift = { }
    }

    override fun initObservers(owner: LifecycleOwner) {
        // The sort button is disabled while loading is true, so the order cannot change during a
        // fetch.
        viewModel.loading.observe(owner) { loading ->
            contentBinding.btnSort.isEnabled = !loading
        }
        viewModel.comments.observe(owner) { comments ->
            adapter.submitList(comments)
        }
        // The button shows as selected for every order other than asc, such as desc.
        viewModel.sortOrder.observe(owner) { order ->
            contentBinding.btnSort.isSelected = order != "asc"
        }
        viewModel.mediator.observe(owner) {
            // This redraws every row, not only the changed ones.
            adapter.notifyDataSetChanged()
        }
        viewModel.refreshTrigger.observe(owner) {
            // The list jumps back to its first item.
            getLayoutManager().scrollToPosition(0)
        }
        viewModel.commentCount.observe(owner) { CommentUpdateAction(this, 0).invoke(it) }
        // The input follows the journey: its mask, whether it is one's own, its draft and hint.
        viewModel.journey.observe(owner) { CommentUpdateAction(this, 1).invoke(it) }
        viewModel.commentSent.observe(owner) { CommentFragmentCallback(viewModel.commentSent, this, 0).invoke(it) }
        // The journey page's sent gift (its 送礼物, JourneyDetailActionHandler 3) shows its result here, as the list page's does.
        (activity as? JourneyDetailActivity)?.router?.channel?.let { channel -> channel.observe(owner) { CommentFragmentCallback(channel, this, 1).invoke(it) } }
        // Only true requests focus, and false or null leaves the input as it is.
        viewModel.showKeyboard.observe(owner) { show ->
            if (show == true) contentBinding.commentView.requestFocus()
        }
        // Every journey from the host replaces this journey and reloads the comments. commentCount
        // takes a count only while it has none. If the first journey has 5 comments and a later
        // one reports 7, the screen still shows 5.
        parentViewModel.responseLiveData.observe(owner) {
            viewModel.journey.value = it
            viewModel.initView()
        }

        // Both sync coroutines run on the main thread, and their exceptions are dropped by the
        // empty handler.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            CommentSyncCoroutine(0, this@CommentFragment).invoke(this)
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            CommentSyncCoroutine(1, this@CommentFragment).invoke(this)
        }
    }

    fun handleUserClick(author: UserEntity) {
        // Anonymous authors get a dialog whose confirm action runs in a coroutine on the view's
        // lifecycle. Other authors open their profile by id.
        if (author.anonymous) {
            showAnonymousUserDialog(requireContext(), author) { viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main + unnamed.NetworkErrorHandler2(unnamed.ViewModelErrorHandler(viewModel, 0), viewModel.state, 0)) { unnamed.SuspendBlock(12, null, viewModel.state, this@CommentFragment, author)(this) } }
        } else {
            ActivityNavigator.openUserProfile(4, "dynamic", author.id)
        }
    }

    fun bindComment(commentResponse: JourneyResponse.Comment) {
        // Errors from the comment action are dropped by the empty handler.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            unnamed.ViewModelActionCoroutine(3, commentResponse, this@CommentFragment, viewModel.state).run()
        }
    }

    // The comment menu's reply (ViewModelActionCoroutine 3): the answer reaches the row and the
    // count through the comment events, as on the journey page (JourneyPageViewModel.replyComment).
    fun replyComment(comment: JourneyResponse.Comment, content: String) {
        // The answer is posted on the IO dispatcher. If that call throws, neither event below is
        // emitted, and the exception goes to the error handler in this context.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main + unnamed.NetworkErrorHandler2(unnamed.ViewModelErrorHandler(viewModel, 0), viewModel.state, 0)) {
            val answer = withContext(Dispatchers.IO) {
                LikeRepository.api().answerJourneyComment(JourneyCommentBody(commentId = comment.id, content = content, journeyId = viewModel.journeyId))
            }
            // The ADD event carries both the parent comment and the returned answer, so listeners
            // can insert the answer under its parent.
            SwipeEventRepository.instance.emitSwipeAction(CommentChangeEvent(viewModel.journeyId, CommentAction.ADD, comment, answer))
            // The journey id is emitted after the change event.
            SwipeEventRepository.instance.emitLongId(viewModel.journeyId)
        }
    }

    // The comment menu's delete (own comments or comments on one's own journey).
    fun deleteComment(comment: JourneyResponse.Comment) = viewModel.deleteComment(comment)

    // The comment menu's 举报 (another user's comment): the comment is reported (reportJourneyComment).
    fun reportComment(comment: JourneyResponse.Comment) {
        // The report runs on the IO dispatcher, and its exceptions are dropped by the empty
        // handler.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            unnamed.JourneyReportAction(viewModel.state, comment.id, viewModel, 0)(this)
        }
    }

    /**
     * This assumes the list's layout manager is a LinearLayoutManager. Any other type makes the
     * cast throw.
     */
    private fun getLayoutManager(): LinearLayoutManager {
        return contentBinding.rvItems.layoutManager as LinearLayoutManager
    }
}
