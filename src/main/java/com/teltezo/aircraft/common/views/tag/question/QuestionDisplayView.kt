/*
 * Shows quiz questions as a list that reports taps but offers no editing. The constructor inflates
 * the layout, attaches a lazily built QuestionAdapter to llQuestions and forwards taps on an
 * item's ll_question_item child to onClickQuestion. Callers fill the list with submitQuestions.
 */
package com.teltezo.aircraft.common.views.tag.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewQuestionDisplayBinding
import com.teltezo.aircraft.common.http.response.QuizResultItem

class QuestionDisplayView : ConstraintLayout {

    /**
     * Reading this forces the lazy adapter, so the constructor creates the one instance that
     * submitQuestions later reuses.
     */
    private val questionAdapter: QuestionAdapter
        get() = adapter.value as QuestionAdapter

    private val adapter = lazy { QuestionAdapter(false) }
    var onClickQuestion: (QuizResultItem) -> Unit = {}

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = ViewQuestionDisplayBinding.inflate(LayoutInflater.from(context), this)
        binding.llQuestions.itemAnimator = null
        binding.llQuestions.adapter = questionAdapter

        questionAdapter.addOnItemChildClickListener(R.id.ll_question_item) { _, view, position ->
            val question = questionAdapter.getItem(position) ?: return@addOnItemChildClickListener
            onClickQuestion(question)
        }
    }

    companion object {
        fun QuestionDisplayView.submitQuestions(questions: List<QuizResultItem>) {
            // The cutoff is set again on every submit, before the new list is handed to the
            // adapter.
            questionAdapter.dividerCutoff = 6
            questionAdapter.submitList(questions)
        }
    }

}
