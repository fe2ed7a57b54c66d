/*
 * Shows a loading event, fetches gift topic questions for the current chat context, and then
 * either shows a failure toast or opens a question dialog. The source string sent to the request
 * depends on the page type and the vest flag, and that source decides which id and participant id
 * are sent.
 */
package unnamed

import android.app.Dialog

import com.teltezo.aircraft.common.http.response.ProductResponse

class QuestionDialogCoroutine(
  private val loadingCallback: MutableLiveDataCompat<Any?>?,
  private val userInfo: GiftParam,
  private val isVest: Boolean,
  private val presenter: GiftSendPresenter,
  private val response: ProductResponse,
  private val scene: String,
  private val progressDialog: Dialog,
) {
  suspend fun show() {
    if (loadingCallback != null) {
      CancelUtils.post(loadingCallback, ShowLoadingEvent)
    }
    val result = runCatching {
      val pageType = userInfo.pageType
      val target = userInfo.target
      // Checks run in order, so a "ball" page is always treated as "directBall", even when isVest
      // is true.
      val source: String = when {
        pageType == "ball" -> {
          "directBall"
        }
        isVest -> {
          "vest"
        }
        else -> {
          "chat"
        }
      }
      // Vest uses teamId. Other sources use target.id only when it is positive, and otherwise send
      // null.
      val id: String? = if (source == "vest") {
        userInfo.teamId
      } else {
        // A null target.id throws inside runCatching and is rethrown below.
        target.id!!.takeIf { it > 0L }?.toString()
      }
      // The participant id is only sent for the direct ball source
      val participantId: String? = userInfo.participantId?.takeIf { source == "directBall" && !StringUtils4.isBlank(it) }
        ?: target.participantId?.takeIf { source == "directBall" && !StringUtils4.isBlank(it) }
      val questions = LikeRepository.api().listGiftTopics(source, id, null, participantId).list.orEmpty()
      val activity = presenter.activity
      // An empty or missing list shows a toast instead of the dialog.
      if (questions.isEmpty()) {
        ToastUtils2.showToast(activity, "获取问题失败，请重试")
      } else {
        val qm = ProductSubmitCallback(presenter, response, userInfo, scene, progressDialog)
        AnonymousChatDialog(activity, questions, qm).show()
      }
    }
    result.exceptionOrNull()?.let { throw it }
    if (loadingCallback != null) {
      CancelUtils.post(loadingCallback, CancelLoadingEvent)
    }
  }
}
