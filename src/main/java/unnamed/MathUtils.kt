package unnamed

import android.content.Context
import com.teltezo.aircraft.common.http.response.QuizResultItem
import com.teltezo.aircraft.common.views.tag.question.QuestionAnswerDialog

object MathUtils {
    /**
     * The server refused the answer [text] for a sensitive word: a toast says so and the answer
     * input opens again on [text] for [question]; the new answer goes to [onRetry].
     */
    @JvmStatic
    fun handleSensitiveWord(context: Context, question: QuizResultItem?, text: String, onRetry: Callback6) {
        ToastUtils2.showToast(context, "回答含有敏感词，请重新输入")
        QuestionAnswerDialog(context, question?.questionContent.orEmpty(), text) { onRetry.invoke(it) }.show()
    }
}
