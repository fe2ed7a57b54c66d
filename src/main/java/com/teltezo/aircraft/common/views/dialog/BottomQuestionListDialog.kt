package com.teltezo.aircraft.common.views.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewDialogBottomQuestionListBinding
import com.teltezo.aircraft.common.http.response.QuestionResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.BottomSheetHelper
import unnamed.CoroutineTask
import unnamed.DiffCallback
import unnamed.ErrorToastHandler

/**
 * The profile questions to answer, as the server lists them (CoroutineTask 1 fills the list); a
 * tapped question goes to [onPick] and the sheet closes.
 */
class BottomQuestionListDialog(
    private val activity: FragmentActivity,
    private val onPick: (QuestionResponse) -> Unit,
) : Dialog(activity, R.style.AppTheme_TranslateDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDialogBottomQuestionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = `BottomQuestionListDialog$QuestionAdapter`(DiffCallback(1))
        adapter.setOnItemClickListener { _, _, position ->
            onPick(adapter.getItem(position) as QuestionResponse)
            dismiss()
        }
        binding.rvQuestions.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
        activity.lifecycleScope.launch(ErrorToastHandler(CoroutineExceptionHandler.Key, 19)) {
            CoroutineTask(1, null, adapter)(this)
        }
    }

    override fun onStart() {
        super.onStart()
        BottomSheetHelper.setupWindow(this, 0.0f, 15)
    }
}
