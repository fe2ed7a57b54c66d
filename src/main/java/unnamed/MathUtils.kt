package unnamed

import android.content.Context
import com.teltezo.aircraft.common.http.response.QuizResultItem

object MathUtils {
    /**
     * The server refused the answer [text] for a sensitive word: a toast says so and the answer
     * input opens again on [text] for [question] (null for a new one); the new answer goes to
     * [onRetry].
     */
    @JvmStatic
    fun handleSensitiveWord(context: Context, question: QuizResultItem?, text: String, onRetry: Callback6) {
        ToastUtils2.showToast(context, "回答含有敏感词，请重新输入")
        InputDialogHelper.showInputDialog(
            context, question?.questionContent.orEmpty(), text, "请输入", 0, false, 200, 6, null, null, onRetry, 0
        )
    }
}
