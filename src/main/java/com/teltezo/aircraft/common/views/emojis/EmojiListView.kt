/*
 * Emoji picker panel that inflates a grid of emoji cells with a delete button and a send button,
 * and passes taps on them to three callbacks the host assigns. At construction the grid is filled
 * with the integers 0 until ChatEmojiManager.displayCount, so onEmojiClick reports an index, not
 * an emoji string. The sendBtnVisible and sendEnabled setters change the send button as soon as
 * they are assigned.
 */
package com.teltezo.aircraft.common.views.emojis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewEmojiListBinding
import unnamed.click

/**
 * @File: EmojiListView
 * 表情数据
 */
class EmojiListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    internal val binding = ViewEmojiListBinding.inflate(LayoutInflater.from(context), this)

    // 表情列表适配器
    private val emojiAdapter by lazy { EmojiListAdapter() }

    // 表情点击事件回调
    var onEmojiClick: ((Int) -> Unit)? = null

    // 删除按钮点击事件回调
    var onDeleteClick: () -> Unit = {}

    // 发送按钮点击事件回调
    var onSendClick: () -> Unit = {}

    /**
     * Set by the sendBtnVisible setter: 140 while the send button is shown and 80 once it is
     * hidden.
     */
    var widthDp: Int = 140

    var heightDp: Int = 80

    // 是否显示发送按钮
    var sendBtnVisible: Boolean = true
        set(value) {
            field = value
            binding.tvEmojiSend.isVisible = field
            widthDp = if (field) 140 else 80
        }

    // 发送按钮是否启用
    var sendEnabled: Boolean = true
        set(value) {
            field = value
            binding.tvEmojiSend.isEnabled = field
            // A disabled send button stays visible at half opacity.
            binding.tvEmojiSend.alpha = if (field) 1f else 0.5f
        }

    init {
        // With no item animator, list updates redraw the cells without animation.
        binding.rvEmoji.itemAnimator = null
        binding.rvEmoji.adapter = emojiAdapter
        // The list runs from 0 without gaps, so the position given to onEmojiClick equals the
        // emoji index. If displayCount is 0, the grid stays empty.
        emojiAdapter.submitList((0 until ChatEmojiManager.displayCount).toList())
        binding.tvEmojiDelete.setOnClickListener {
            onDeleteClick()
        }
        binding.tvEmojiSend.click(300L) { onSendClick() }
        emojiAdapter.addOnItemChildClickListener(R.id.cl_emoji_grid) { _, _, position ->
            onEmojiClick?.invoke(position)
        }
        binding.rvEmoji.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }
}
