/*
 * Builds a comment composer that combines a text field with emoticon rendering, an emoji panel, a
 * voice-record panel and one media attachment held by TravelVoiceCommentPresenter. Text edits pass
 * through a watcher that swaps emoticon codes for spans and refreshes the send button. Every send
 * path (the IME send action, the emoji panel's send key, the send button) goes through buildDraft
 * into onClickSend. The emoji and record panels share the emojiPanelShown flag, which keeps
 * onSoftInputChanged from collapsing them while the keyboard moves away. Attaching to a window
 * registers the presenter's activity-result launchers, its lifecycle observer and the soft-input
 * listener, detaching undoes each of them, and saved state carries the attachment.
 */
package com.teltezo.aircraft.common.views.card.travel

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.common.utils.KeyboardUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewDialogTravelCommentBinding
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment
import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager
import java.io.File
import unnamed.Action2
import unnamed.CommentDraft
import unnamed.CommentViewActions
import unnamed.DimenUtils
import unnamed.PlaybackState
import com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
import unnamed.StringFormatter
import unnamed.StringUtils4
import unnamed.TravelVoiceCommentPresenter
import unnamed.UserSession
import unnamed.ViewClickUtils
import unnamed.findActivity

/**
 * Listens for soft-keyboard height changes so that the keyboard and an open panel don't stay on
 * screen together.
 */
class TravelCommentInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), OnSoftInputChangedListener {

    /**
     * The two-argument generated inflate adds the layout's views directly into this
     * ConstraintLayout instead of nesting a separate root view.
     */
    @JvmField val binding: ViewDialogTravelCommentBinding =
        ViewDialogTravelCommentBinding.inflate(LayoutInflater.from(context), this)

    // When false, the next text change is not run through emoticon replacement
    var showPlainText = true
    // The range onTextChanged last reported, which the watcher's emoticon pass replaces
    var changeStart = 0
    var changeCount = 0
    /**
     * The presenter reports its current attachment here (CommentViewActions 0: the attachment row
     * and its preview show only with one), so the preview always matches the presenter's attachment.
     */
    @JvmField val mediaHelper = TravelVoiceCommentPresenter(this, binding.recordPanel) { attachment: CommentAttachment? ->
        CommentViewActions(0, this).invoke(attachment)
    }

    private var layoutHeightA = 0
    private var layoutHeightB = 0
    /**
     * Set by the emoji and voice toggles, and cleared by hideInputPanels and whenever the text
     * field gains focus; while it is true, onSoftInputChanged leaves the panels as they are.
     */
    private var emojiPanelShown = false
    var anonymous = false
    /**
     * Setting true locks the presenter, disables every input control, closes the record panel
     * (which finishes any recording) and turns the send button off, because updateSendButton
     * requires sending to be false. Setting false re-enables the controls without reopening the
     * panel.
     */
    var sending = false
        set(value) {
            field = value
            mediaHelper.locked = value
            binding.etMessage.isEnabled = !value
            binding.ivVoice.isEnabled = !value
            binding.ivPicture.isEnabled = !value
            binding.ivEmoji.isEnabled = !value
            binding.btnRemoveMedia.isEnabled = !value
            binding.btnReplaceImage.isEnabled = !value
            binding.draftMedia.setInteractionEnabled(!value)
            if (value) {
                setRecordPanelVisible(false)
            }
            updateSendButton()
        }
    var commentToMyself = false
    /**
     * Receives the url that the draft preview passes to its own onPreviewImage callback.
     */
    var onPreviewImage: (url: String) -> Unit = { _ -> }
    /**
     * Posted with a 100 ms delay after the keyboard is asked to hide. It is held as a single
     * instance so that removeCallbacks can cancel a pending post.
     */
    private val showEmojiTask = Runnable {
        val binding = binding
        binding.ivEmoji.isSelected = true
        emojiPanelShown = true
        setCompactMode(true)
        binding.clPanel.visibility = View.VISIBLE
    }
    /**
     * Counterpart to showEmojiTask, posted 100 ms after the keyboard is asked to show. It clears
     * the flag, restores the full button row and hides the emoji panel.
     */
    private val hideEmojiTask = Runnable {
        val binding = binding
        emojiPanelShown = false
        setCompactMode(false)
        binding.clPanel.visibility = View.GONE
    }
    /**
     * Preference key that loadDraft last read the draft text from.
     */
    var draftKey = ""
    /**
     * Called with the text and attachment from buildDraft by the IME send action, by the emoji
     * panel's send key and by the send button.
     */
    var onClickSend: (text: String, attachment: CommentAttachment?) -> Unit = { _, _ -> }
    var onUseWxGift: () -> Unit = {}

    init {
        // Each time the presenter invokes its dispatcher, the send button is re-evaluated against
        // recordingActive and the current attachment.
        mediaHelper.dispatcher = Action2 { updateSendButton() }
        clipChildren = false
        clipToPadding = false
        // Lets this container take focus when the emoji and voice toggles move focus off the text
        // field. Without it, focus could land back on the field and trigger onEditFocusChanged,
        // which would close the panel that is being opened.
        isFocusableInTouchMode = true
        setBackgroundResource(R.color.md_theme_background)

        val binding = binding
        binding.btnSend.alphaWhenDisable = true

        val recordPanel = binding.recordPanel
        // Sized to the height stored under KeyboardHeight, or to 250 dp when none is stored, so
        // the record panel matches the stored keyboard height.
        recordPanel.updateLayoutParams<ViewGroup.LayoutParams> {
            height = UserSession.preferences().prefs.getInt(
                "KeyboardHeight",
                DimenUtils.dpToPx(250)
            )
        }

        binding.draftMedia.onPreviewImage = { _, url -> onPreviewImage(url) }
        // The picture button and the replace button both go through resetAttachments; the 300 ms
        // throttle drops repeated taps inside that window.
        ViewClickUtils.setThrottledClick(binding.ivPicture, 300L) {
            mediaHelper.resetAttachments()
        }
        ViewClickUtils.setThrottledClick(binding.btnReplaceImage, 300L) {
            mediaHelper.resetAttachments()
        }
        ViewClickUtils.setThrottledClick(binding.btnRemoveMedia, 300L) {
            // Removing the attachment goes through CommentViewActions action 4; action 0 is the
            // attachment callback passed to the presenter.
            CommentViewActions(4, this).invoke(it)
        }
        ViewClickUtils.setThrottledClick(binding.ivVoice, 300L) {
            onVoiceButtonClick(it)
        }
        binding.etMessage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onEditFocusChanged(hasFocus)
        }
        // The IME send action builds a draft from the current text and attachment and hands it to
        // onClickSend.
        binding.etMessage.setOnEditorActionListener { _, actionId, e ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val draft = buildDraft()
                onClickSend(draft.text, draft.attachment)
            }
            // Reports the event as handled for any non-null event whose action is not ACTION_DOWN
            // (0); a null event or a key-down returns false.
            e?.let { it.action != 0 } ?: false
        }

        // The emoji panel takes the same stored height, with the same default, as the record
        // panel.
        binding.clPanel.updateLayoutParams<ViewGroup.LayoutParams> {
            height = UserSession.preferences().prefs.getInt(
                "KeyboardHeight",
                DimenUtils.dpToPx(250)
            )
        }
        binding.emojiView.sendBtnVisible = true
        binding.emojiView.onSendClick = {
            val draft = buildDraft()
            onClickSend(draft.text, draft.attachment)
        }
        // Replaces the current selection with the emoji's display text, or inserts it at the
        // cursor when nothing is selected. min/max put a backward selection in order (start 5, end
        // 2 becomes 2..5), and coerceAtLeast(0) turns a missing selection of -1 into position 0.
        // The edit then passes through the watcher, which converts the inserted text.
        binding.emojiView.onEmojiClick = { index ->
            val emoji = ChatEmojiManager.getDisplayText(index).orEmpty()
            val selStart = binding.etMessage.selectionStart.coerceAtLeast(0)
            val selEnd = binding.etMessage.selectionEnd.coerceAtLeast(0)
            val start = minOf(selStart, selEnd)
            val end = maxOf(selStart, selEnd)
            //插入emoji
            binding.etMessage.editableText.replace(start, end, emoji)
        }
        // Sends a synthetic backspace key-down and key-up so the field deletes the same way a
        // keyboard backspace would.
        binding.emojiView.onDeleteClick = {
            val etMessage = binding.etMessage
            etMessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            etMessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs emoticon replacement over the whole text, from 0 to its length, on each
                // change. It skips the pass only when loadDraft has just set text whose spans are
                // already in place, and the flag is reset right after so only that one change is
                // skipped.
                if (showPlainText && s != null) {
                    MessageHelper.replaceEmoticons(context, s, 0, s.length)
                }
                showPlainText = true
                updateSendButton()
            }
        })
        ViewClickUtils.setThrottledClick(binding.ivEmoji, 300L) {
            onEmojiButtonClick(it)
        }
        // Returning true consumes the long press so it is not also delivered as a click.
        binding.btnSend.setOnLongClickListener {
            onUseWxGift()
            true
        }
        ViewClickUtils.setThrottledClick(binding.btnSend, 300L) {
            val draft = buildDraft()
            onClickSend(draft.text, draft.attachment)
        }
    }

    /**
     * Hiding the panel finishes the recording first, so no recording keeps running behind a hidden
     * panel. The voice icon is tinted with the primary color while the panel is open.
     */
    private fun setRecordPanelVisible(visible: Boolean) {
        if (!visible) {
            binding.recordPanel.finishRecording()
        }
        binding.recordPanel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivVoice.imageTintList = ColorStateList.valueOf(
            context.getColor(
                if (visible) R.color.md_theme_primary else R.color.color_99e6e8f2
            )
        )
    }

    /**
     * Acts only when the keyboard has appeared (height above 0) and no panel is flagged open. In
     * that case it cancels pending emoji tasks, restores the button row, and closes both the
     * record and emoji panels. A height of 0, or a keyboard rise while emojiPanelShown is true,
     * changes nothing.
     */
    override fun onSoftInputChanged(height: Int) {
        if (height > 0 && !emojiPanelShown) {
            binding.ivEmoji.removeCallbacks(showEmojiTask)
            binding.ivEmoji.removeCallbacks(hideEmojiTask)
            setCompactMode(false)
            setRecordPanelVisible(false)
            binding.ivEmoji.isSelected = false
            binding.clPanel.visibility = View.GONE
        }
    }

    /**
     * Closes only the emoji panel, cancels its pending tasks and restores the button row; the
     * record panel is left to setRecordPanelVisible.
     */
    fun hideInputPanels() {
        emojiPanelShown = false
        binding.ivEmoji.removeCallbacks(showEmojiTask)
        binding.ivEmoji.removeCallbacks(hideEmojiTask)
        setCompactMode(false)
        binding.clPanel.visibility = View.GONE
        binding.ivEmoji.isSelected = false
    }

    /**
     * Launchers are registered on the activity's registry directly rather than through a lifecycle
     * owner, so they stay registered until onDetachedFromWindow unregisters them. The keys include
     * sessionId so that each input gets its own keys. onSend receives the image picker and
     * onCancel the microphone-permission request. The presenter observes the view tree's lifecycle
     * owner when one exists.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val presenter = mediaHelper
        val key = presenter.sessionId
        val view = presenter.inputView
        val host = view.context.findActivity()
        if (host != null) {
            presenter.onSend = host.activityResultRegistry.register(
                "comment_image_$key",
                ActivityResultContracts.PickVisualMedia()
            ) { uri -> presenter.onImagePicked(uri) }
            presenter.onCancel = host.activityResultRegistry.register(
                "comment_microphone_$key",
                ActivityResultContracts.RequestPermission()
            ) { granted -> presenter.onMicrophonePermissionResult(granted) }
            val owner = view.findViewTreeLifecycleOwner()
            presenter.lifecycle = owner
            owner?.lifecycle?.addObserver(presenter)
        }
        val activity = context.findActivity()
        if (activity != null) {
            com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity.window, this)
        }
    }

    /**
     * Cancels the pending emoji tasks, finishes recording and releases playback. It then
     * unregisters the launchers and observer that onAttachedToWindow set up and nulls those
     * fields, so a later attach registers fresh ones.
     */
    override fun onDetachedFromWindow() {
        binding.ivEmoji.removeCallbacks(showEmojiTask)
        binding.ivEmoji.removeCallbacks(hideEmojiTask)
        val presenter = mediaHelper
        presenter.onClear?.cancel()
        presenter.recordView.finishRecording()
        // The draft preview's voice clip is the one the shared comment player may be playing
        PlaybackState.releasePlayback(binding.draftMedia)
        presenter.onSend?.unregister()
        presenter.onCancel?.unregister()
        presenter.onSend = null
        presenter.onCancel = null
        presenter.lifecycle?.lifecycle?.removeObserver(presenter)
        presenter.lifecycle = null
        super.onDetachedFromWindow()
        val activity = context.findActivity()
        if (activity != null) {
            com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
        }
    }

    /**
     * Reads the Bundle that onSaveInstanceState writes; any other state goes straight to super. A
     * voice attachment is restored only if the path of its source URI names an existing file, so a
     * clip deleted since saving is dropped and the presenter keeps whatever it holds. The view's
     * own super state is restored in either case.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(
                BundleCompat.getParcelable(state, "commentInput.superState", Parcelable::class.java)
            )
            val attachment = BundleCompat.getParcelable(
                state,
                "commentInput.attachment",
                CommentAttachment::class.java
            )
            if (attachment != null && attachment.type == "VOICE") {
                val path = Uri.parse(attachment.source).path
                if (path == null || !File(path).isFile) {
                    return
                }
            }
            mediaHelper.setAttachment(attachment)
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Wraps the default view state together with the presenter's current attachment, which may be
     * null. As for any view, this is called only when the view has an id and state saving is
     * enabled.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable("commentInput.superState", super.onSaveInstanceState())
            putParcelable("commentInput.attachment", mediaHelper.attachment)
        }
    }

    /**
     * Reads the text stored under draftKey, or empty text when none is stored. When
     * replaceEmoticons reports that it added spans, showPlainText is cleared so the watcher skips
     * a second replacement of already-converted text. Only when requestFocus is true does the
     * cursor move to the end and the field take focus.
     */
    fun loadDraft(draftKey: String, requestFocus: Boolean) {
        this.draftKey = draftKey
        val text = UserSession.preferences().prefs.getString(this.draftKey, "") ?: ""
        val spannable = SpannableString(text)
        val replaced = MessageHelper.replaceEmoticons(context, spannable, 0, spannable.length)
        if (replaced) {
            showPlainText = false
            binding.etMessage.setText(spannable)
            if (requestFocus) {
                binding.etMessage.setSelection(spannable.length)
            }
        } else {
            binding.etMessage.setText(text)
            if (requestFocus) {
                binding.etMessage.setSelection(text.length)
            }
        }
        updateSendButton()
        if (requestFocus) {
            binding.etMessage.requestFocus()
        }
    }

    /**
     * Clears the panel flag and closes the record and emoji panels, then focuses the field and
     * raises the keyboard.
     */
    fun showKeyboardForInput() {
        emojiPanelShown = false
        setRecordPanelVisible(false)
        hideInputPanels()
        binding.etMessage.requestFocus()
        KeyboardUtils.showKeyboard(binding.etMessage)
    }

    /**
     * Snapshot of what would be sent: the field's text via StringFormatter.textOf and the
     * presenter's current attachment, which may be null.
     */
    fun buildDraft(): CommentDraft {
        return CommentDraft(
            text = StringFormatter.textOf(binding.etMessage),
            attachment = mediaHelper.attachment
        )
    }

    /**
     * Picks the hint from three conditions. The first is a masked identity: the user's own journey
     * posted anonymously, or participant status MASKED. The second is whether this is a top-level
     * comment (parent null) or a reply. The third is staffPick (commentViewType equal to 1, with
     * null counting as false), which selects the public-visibility wording. For a top-level
     * comment, the current user (by the self flag or a matching user id) gets separate wording.
     * Example: not masked, parent null, another user's journey and commentViewType 2 give the last
     * hint of the top-level branch. userName is empty when the parent or its user is missing.
     */
    fun updateReplyHint(detail: JourneyResponse, parent: JourneyResponse.Comment?) {
        val isCurrentUser =
            detail.self || detail.user?.id?.toLong() == UserSession.userId
        val isMasked =
            (detail.self && detail.anonymous) || detail.participantStatus?.status == "MASKED"
        val staffPick = detail.commentViewType?.let { it == 1 } == true
        val userName = parent?.user?.username.orEmpty()
        val hint = if (isMasked) {
            if (parent == null) {
                if (isCurrentUser) {
                    if (staffPick) {
                        "你正在使用马甲身份评论（公开可见）"
                    } else {
                        "你正在使用马甲身份评论（大家可见）"
                    }
                } else if (staffPick) {
                    "你正在使用马甲身份评论（公开可见）"
                } else {
                    "你正在使用马甲身份评论（仅对方可见）"
                }
            } else if (staffPick) {
                "使用马甲回复 $userName（公开可见）"
            } else {
                "使用马甲回复 $userName（仅对方可见）"
            }
        } else if (parent == null) {
            if (isCurrentUser) {
                if (staffPick) {
                    "说点什么...（公开可见）"
                } else {
                    "说点什么...（大家可见）"
                }
            } else if (staffPick) {
                "评论（公开可见）"
            } else {
                "评论（仅对方可见）"
            }
        } else {
            if (staffPick) {
                "回复 $userName（公开可见）"
            } else {
                "回复 $userName（仅对方可见）"
            }
        }
        binding.etMessage.hint = hint
    }

    /**
     * Enabled only when not sending and not recording, and when the draft has either text that
     * StringUtils4 doesn't treat as empty or an attachment. Example: empty text with a voice
     * attachment enables it, while empty text with no attachment disables it. The emoji panel's
     * send key mirrors the result.
     */
    fun updateSendButton() {
        val enabled = !sending && !mediaHelper.recordingActive
        val draft = buildDraft()
        binding.btnSend.isEnabled =
            enabled && !(StringUtils4.isEmpty(draft.text) && draft.attachment == null)
        binding.emojiView.sendEnabled = binding.btnSend.isEnabled
    }

    /**
     * Compact mode is switched on only by showEmojiTask. It hides the voice, picture and send
     * buttons (the emoji panel has its own send key) and adds 8 dp of bottom padding to clContent.
     */
    fun setCompactMode(compact: Boolean) {
        binding.clContent.setPadding(
            binding.clContent.paddingLeft,
            binding.clContent.paddingTop,
            binding.clContent.paddingRight,
            if (compact) DimenUtils.dpToPx(8) else 0
        )
        binding.ivVoice.visibility = if (compact) View.GONE else View.VISIBLE
        binding.ivPicture.visibility = if (compact) View.GONE else View.VISIBLE
        binding.btnSend.visibility = if (compact) View.GONE else View.VISIBLE
    }

    /**
     * Toggles the emoji panel through ivEmoji's selected state and does nothing while sending.
     * Opening moves focus from the field to this view, hides the keyboard and posts showEmojiTask;
     * closing shows the keyboard and posts hideEmojiTask. A pending hideEmojiTask is cancelled
     * first so a quick reopen isn't undone. The flag is set before the keyboard moves so that
     * onSoftInputChanged sees it.
     */
    fun onEmojiButtonClick(view: View) {
        if (sending) return
        setRecordPanelVisible(false)
        binding.ivEmoji.removeCallbacks(hideEmojiTask)
        binding.ivEmoji.isSelected = !binding.ivEmoji.isSelected
        emojiPanelShown = binding.ivEmoji.isSelected
        if (binding.ivEmoji.isSelected) {
            binding.etMessage.clearFocus()
            requestFocus()
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.etMessage)
            binding.ivEmoji.postDelayed(showEmojiTask, 100)
        } else {
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(binding.etMessage)
            binding.ivEmoji.postDelayed(hideEmojiTask, 100)
        }
    }

    /**
     * isKeyboardPanelShowing is true when the record panel is already visible. Example with the
     * panel hidden: voicePanelShown is true, so the flag is set, focus moves to this view, the
     * keyboard hides and the panel opens. With the panel visible: it closes, finishing the
     * recording, and showKeyboardForInput brings the keyboard back.
     */
    fun onVoiceButtonClick(voiceButtonView: View) {
        if (sending) return
        val binding2 = binding
        val isKeyboardPanelShowing = binding2.recordPanel.visibility == View.VISIBLE
        val voicePanelShown = !isKeyboardPanelShowing

        hideInputPanels()
        // emojiPanelShown also covers the open record panel, so onSoftInputChanged won't
        // collapse it.
        emojiPanelShown = voicePanelShown
        binding2.etMessage.clearFocus()
        if (!isKeyboardPanelShowing) {
            requestFocus()
        }
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding2.etMessage)
        setRecordPanelVisible(voicePanelShown)
        if (isKeyboardPanelShowing) {
            showKeyboardForInput()
        }
    }

    /**
     * Gaining focus in the field closes every panel; losing focus changes nothing.
     */
    fun onEditFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            emojiPanelShown = false
            setRecordPanelVisible(false)
            hideInputPanels()
        }
    }
}
