package com.teltezo.aircraft.ui.features.comment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.teltezo.aircraft.R
import com.teltezo.aircraft.WaitsAircraftBaseFragment
import com.teltezo.aircraft.common.R.drawable
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.databinding.FragmentCommentBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import unnamed.DimenUtils
import unnamed.getCompatDrawable
import unnamed.launchUserPage
import unnamed.onClick
import unnamed.setOnItemClickListener
import unnamed.showIfNeeded

class CommentFragment : WaitsAircraftBaseFragment<FragmentCommentBinding, CommentViewModel>()   {

    private val adapter by lazy { CommentAdapter(this) }
    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun initView() {
        // Rows replaced by setList or notifyDataSetChanged are redrawn without change animations.
        contentBinding.rvItems.itemAnimator = null
        contentBinding.rvItems.adapter = adapter
        // compactMode comes from the intent extras read in onNewIntent. The compact layout drops
        // the background, minimum height, sort button, divider and comment input.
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
                // mutate() keeps the resized bounds off other users of the same drawable.
                // setCompoundDrawablesRelative draws with the bounds already set, so they must be
                // set first.
                ctx.getCompatDrawable(drawable.ic_comment_icon).mutate().run {
                    val size = DimenUtils.dpToPx(16, ctx)
                    setBounds(0, 0, size, size)
                    tvCommentCnt.setCompoundDrawablesRelative(this@run, null, null, null)
                    tvCommentCnt.compoundDrawablePadding = DimenUtils.dpToPx(8, ctx)
                }
                contentBinding.commentView.isVisible = false
            }
        }
        viewModel.initView()
    }

    override fun initData() {
        contentBinding.commentView.setOnPreviewImage { _, _ -> }
        adapter.setOnItemClickListener(R.id.iv_avatar) { item, _ ->
            item.comment?.author?.let { handleUserClick(it) }
        }
        adapter.setOnItemClickListener(R.id.tv_more) { item, _ ->
            item.comment?.let { bindComment(it) }
        }
        adapter.setOnItemClickListener(R.id.cl_user) { item, _ ->
            item.comment?.let { bindComment(it) }
        }
        adapter.setOnItemClickListener(R.id.ll_like) { item, _ ->
            item.comment?.let { viewModel.loadReplies(it) }
        }
        contentBinding.btnSort.onClick(300L) {
            // Any value other than "asc", including null, switches to "asc".
            viewModel.sortOrder.value = if (viewModel.sortOrder.value == "asc") "desc" else "asc"
        }
        contentBinding.commentView.setOnClickSend { }
        contentBinding.commentView.onUseWxGift = { }
    }

    override fun initObservers(owner: LifecycleOwner) {
        // Sorting cannot be toggled while loading is true.
        viewModel.loading.observe(owner) { loading ->
            contentBinding.btnSort.isEnabled = !loading
        }
        viewModel.comments.observe(owner) { comments ->
            adapter.setList(comments)
        }
        // The button shows as selected for any order other than "asc", null included.
        viewModel.sortOrder.observe(owner) { order ->
            contentBinding.btnSort.isSelected = order != "asc"
        }
        viewModel.mediator.observe(owner) {
            adapter.notifyDataSetChanged()
        }
        viewModel.refreshTrigger.observe(owner) {
            getLayoutManager().scrollToPosition(0)
        }
        viewModel.commentCount.observe(owner) { count ->
            contentBinding.tvCommentCnt.text = count.toString()
        }
        // Only an explicit true requests focus; false and null do nothing.
        viewModel.showKeyboard.observe(owner) { show ->
            if (show == true) contentBinding.commentView.requestFocus()
        }
        // A parent refresh repeats the view model's initialisation without redoing the compact
        // layout.
        parentViewModel.refreshEvent.observe(owner) {
            viewModel.initView()
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
        }
    }

    private fun handleUserClick(author: UserEntity) {
        // Anonymous authors never open a profile page; showIfNeeded handles them instead.
        if (author.anonymous) {
            showIfNeeded(requireContext(), author) { }
        } else {
            launchUserPage(4, "dynamic", author.id)
        }
    }

    fun bindComment(commentResponse: JourneyResponse.Comment) {
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
        }
    }

    private fun getLayoutManager(): LinearLayoutManager {
        // Fails at runtime unless rvItems holds a LinearLayoutManager; a null layout manager fails
        // as well.
        return contentBinding.rvItems.layoutManager as LinearLayoutManager
    }
}
