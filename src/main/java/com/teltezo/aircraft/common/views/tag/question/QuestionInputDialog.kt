package com.teltezo.aircraft.common.views.tag.question

import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.common.http.response.QuizResultItem
import unnamed.Callback6
import unnamed.InputDialogHelper

/**
 * The answer input of a profile question: a null question adds a new one, otherwise the dialog
 * starts from the question's current answer. [onDone] gets the typed text and whether it may be
 * sent (a blank answer may not).
 */
fun BaseActivity<*, *>.inputDialog(question: QuizResultItem?, onDone: (String, Boolean) -> Unit) {
    InputDialogHelper.showInputDialog(
        this, question?.questionContent.orEmpty(), question?.answer, "请输入", 0, false, 200, 6, null, null,
        Callback6 {
            val text = it.toString()
            onDone(text, text.isNotBlank())
        }, 0
    )
}
