package com.teltezo.aircraft.common.views.tag.question

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.common.databinding.ViewInputQuestionAnswerBinding
import com.teltezo.aircraft.common.http.response.QuizResultItem
import com.teltezo.aircraft.common.views.dialog.BottomQuestionListDialog
import unnamed.BottomSheetHelper
import unnamed.TextChangeWatcher

/**
 * The answer input of a profile question: a null question first lists the server's questions
 * (BottomQuestionListDialog) and answers the picked one, not answered yet (its answer empty);
 * otherwise the input starts from the question's current answer. [onDone] gets the answered
 * question, the typed text and whether it may be sent (a blank answer may not).
 */
fun BaseActivity<*, *>.inputDialog(question: QuizResultItem?, onDone: (QuizResultItem, String, Boolean) -> Unit) {
    if (question == null) {
        BottomQuestionListDialog(this) { picked -> inputDialog(QuizResultItem("", picked.question, picked.id), onDone) }.show()
        return
    }
    QuestionAnswerDialog(this, question.questionContent, question.answer) { onDone(question, it, it.isNotBlank()) }.show()
}

/** 回答问题: the question as the title over its answer; done, enabled for a non-blank answer, hands the answer on. */
class QuestionAnswerDialog(
    context: Context,
    private val question: String,
    private val answer: String,
    private val onDone: (String) -> Unit,
) : Dialog(context, R.style.AppTheme_TranslateDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewInputQuestionAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = question
        binding.etContent.addTextChangedListener(TextChangeWatcher(binding, 5))
        binding.etContent.setText(answer)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnDone.setOnClickListener {
            onDone(binding.etContent.text.toString().trim())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        BottomSheetHelper.setupWindow(this, 0.0f, 15)
    }
}
