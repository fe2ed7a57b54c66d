package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.i18n.R as I18nR

/**
 * The journey page's add sheet: record a video ([onCamera]) or take one from the gallery
 * ([onGallery]); [onCancel] runs when the sheet is dismissed without a choice.
 */
fun showPickerDialog(
    context: Context,
    onCamera: () -> Unit,
    onGallery: () -> Unit,
    onCancel: () -> Unit,
    title: CharSequence?,
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(arrayOf("拍摄", "从相册选择")) { _, which -> if (which == 0) onCamera() else onGallery() }
        .setOnCancelListener { onCancel() }
        .show()
}

/** Tap on an anonymous author: anonymous users have no page, so the only action is a chat. */
fun showAnonymousUserDialog(context: Context, user: UserEntity, onChat: () -> Unit) {
    DialogUtils.showDialog(
        context,
        message = "${user.username.orEmpty()}是匿名用户",
        button1Text = StringResources.getString(I18nR.string.common_cancel),
        button2Text = "聊天",
        onButton2 = Callback6 { onChat() },
    )
}

/** The reply input for [comment]; [onSend] gets the typed text. */
fun showCommentReplyDialog(context: Context, comment: JourneyResponse.Comment, onSend: (String) -> Unit) {
    InputDialogHelper.showInputDialog(
        context, "回复 ${comment.user?.username.orEmpty()}", null, "请输入", 0, false, 500, 6, null, "发送",
        Callback6 { onSend(it.toString()) }, 0
    )
}

/**
 * The menu of an inline comment: reply ([onReply] gets the text), copy its text ([onCopy] after
 * copying), delete (own comments or comments on one's own journey, [onDelete]); [onCancel] when
 * dismissed.
 */
fun showEditReplyDialog(
    context: Context,
    response: JourneyResponse,
    comment: JourneyResponse.Comment,
    onReply: (String) -> Unit,
    onCopy: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    val canDelete = comment.self || response.self
    val items = if (canDelete) arrayOf("回复", "复制", "删除") else arrayOf("回复", "复制")
    AlertDialog.Builder(context)
        .setItems(items) { _, which ->
            when (which) {
                0 -> showCommentReplyDialog(context, comment, onReply)
                1 -> {
                    val clipboard = context.getSystemService(ClipboardManager::class.java)
                    clipboard?.setPrimaryClip(ClipData.newPlainText("comment", comment.content.orEmpty()))
                    onCopy()
                }
                else -> onDelete()
            }
        }
        .setOnCancelListener { onCancel() }
        .show()
}
