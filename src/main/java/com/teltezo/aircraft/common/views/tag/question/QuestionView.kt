/*
 * Lists quiz questions that the user can add or edit through the hosting activity's input dialog.
 * Tapping an item or the add row opens BaseActivity.inputDialog, and the dialog's result goes to
 * requestQuestion. requestQuestion runs onAddQuestion or onEditQuestion in a coroutine between
 * loading events on the activity's view-model state. updateQuestions refreshes the list and
 * decides whether the add row and the empty-list description are shown.
 */
package com.teltezo.aircraft.common.views.tag.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.common.databinding.ViewQuestionBinding
import com.teltezo.aircraft.common.http.response.QuizResultItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CancelLoadingEvent
import unnamed.QuestionErrorCallback
import unnamed.ShowLoadingEvent
import unnamed.ViewClickUtils

class QuestionView : ConstraintLayout {
    private val binding: ViewQuestionBinding
    private val questionAdapter: QuestionAdapter
        get() = adapter.value as QuestionAdapter

    private val adapter = lazy { QuestionAdapter(false) }


    /**
     * Both suspend callbacks run inside requestQuestion's coroutine, so the loading indicator
     * stays on until they return.
     */
    var onAddQuestion: suspend (response: QuizResultItem?, text: String, enable: Boolean) -> Unit = { _, _, _ -> }
    var onEditQuestion: suspend (response: QuizResultItem?, text: String, enable: Boolean) -> Unit = { _, _, _ -> }
    var onDeleteQuestion: (QuizResultItem) -> Unit = {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewQuestionBinding.inflate(LayoutInflater.from(context), this)
        binding.llQuestions.itemAnimator = null
        binding.llQuestions.adapter = questionAdapter
        questionAdapter.addOnItemChildClickListener(R.id.ll_question_item) { _, view, position ->
            val question = questionAdapter.getItem(position) as QuizResultItem? ?: return@addOnItemChildClickListener
            // Outside a BaseActivity the tap does nothing, because both the dialog and the loading
            // state come from that activity.
            val activity = context as? BaseActivity<*, *> ?: return@addOnItemChildClickListener
            activity.inputDialog(question) { _, text, enable ->
                requestQuestion(activity, question, text, enable)
            }
        }
        // Throttled to ignore repeated taps within 300 ms
        ViewClickUtils.setThrottledClick(binding.llAdd, 300L) {
            val activity = context as? BaseActivity<*, *> ?: return@setThrottledClick Unit
            // The dialog opens with no question, but it may still hand one back, and
            // requestQuestion then sorts it into add or edit by its answer.
            activity.inputDialog(null) { picked, text, enable ->
                requestQuestion(activity, picked, text, enable)
            }
        }
    }

    fun requestQuestion(
        activity: BaseActivity<*, *>,
        response: QuizResultItem?,
        text: String,
        enable: Boolean,
    ) {
        val loadingState = activity.viewModel.state
        // If a callback throws, this ends loadingState (without it the loading indicator would
        // stay on); a sensitive-word refusal opens the input again.
        val errorHandler = QuestionErrorCallback(loadingState, this, response, text, activity, enable)
        // Runs on the main thread, where loadingState is written. Any exception the callbacks
        // throw goes to errorHandler.
        activity.lifecycleScope.launch(Dispatchers.Main + errorHandler) {
            loadingState.value = ShowLoadingEvent
            // A question not answered yet (picked from the list, its answer empty) is being added.
            // An answered one is edited.
            if (response == null || response.answer.isEmpty()) {
                // For example, a null response, or one whose answer is an empty string, lands
                // here, while any non-empty answer goes to onEditQuestion.
                onAddQuestion(response, text, enable)
            } else {
                onEditQuestion(response, text, enable)
            }
            loadingState.value = CancelLoadingEvent
        }
    }

    companion object {
        @JvmStatic
        fun QuestionView.updateQuestions(questions: List<QuizResultItem>) {
            // For example, five questions keep the add row visible, and six or more hide it.
            binding.llAdd.isVisible = questions.size < 6
            // The description appears only for an empty list.
            binding.tvQuestionDesc.isVisible = questions.isEmpty()
            questionAdapter.dividerCutoff = 6
            questionAdapter.submitList(questions)
        }
    }
}
