/*
 * Drives the quiz screen: a list of question rows backed by a lazily obtained MbtiAdapter, plus
 * answer, refill-submit, refill-next and next buttons. onAfterInit wires the click and back
 * handlers. onPostInit subscribes to the view model's progress, response and current-question
 * LiveData and hands the adapter its answer callback. updateButtons reads the response and the
 * current page together and chooses which navigation controls to show. It does nothing until both
 * values are non-null.
 */
package com.teltezo.aircraft.ui.features.mbti.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.http.response.MbtiResponse;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ActivityMbtiBinding;

import java.util.Collection;

import unnamed.AppUtils3;
import unnamed.InstanceFactory;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;
import unnamed.MbtiActivityCallbacks;
import unnamed.MbtiUiUpdater;
import unnamed.ClickDispatcher2;
import unnamed.QuestionPage;
import unnamed.StringFormatter;
import unnamed.SwitchedCallback;
import unnamed.TaskDispatcher;
import unnamed.ViewClickUtils;

public final class MbtiActivity extends WaitsAircraftBaseActivity<ActivityMbtiBinding, MbtiViewModel> {

    public static final int DEFAULT_POSITION = 0;
    /**
     * getAdapter casts whatever this holder yields to MbtiAdapter. initView and onPostInit both go
     * through it, so the list that is shown and the list that gets the answer callback must be the
     * same instance.
     */
    public final LazyValue adapterLazy = new LazyValue(new InstanceFactory((byte) 5));

    @Override
    public final void initView(Bundle savedInstanceState) {
        // With no item animator, rebinding a row after a selection change swaps its content
        // without the default change animation.
        getBinding().rvItems.setItemAnimator(null);
        getBinding().rvItems.setAdapter(getAdapter());
        getBinding().toolbar.setOnNavBackClick(new TaskDispatcher(this, (byte) 7));
    }

    @Override
    public final void onAfterInit() {
        AircraftButton btnAnswer = getBinding().btnAnswer;
        btnAnswer.getClass();
        // The answer, refill-submit and next buttons all pass through ViewClickUtils with a 300 ms
        // window, each with its own MbtiActivityCallbacks code.
        ViewClickUtils.setThrottledClick(btnAnswer, 300L, new MbtiActivityCallbacks(this, (byte) 0));
        AppCompatTextView btnRefillSubmit = getBinding().btnRefillSubmit;
        btnRefillSubmit.getClass();
        ViewClickUtils.setThrottledClick(btnRefillSubmit, 300L, new MbtiActivityCallbacks(this, (byte) 1));
        // Refill-next is the only button here given a plain listener, without the 300 ms window.
        getBinding().btnRefillNext.setOnClickListener(new ClickDispatcher2(this, (byte) 24));
        AppCompatTextView btnNext = getBinding().btnNext;
        btnNext.getClass();
        ViewClickUtils.setThrottledClick(btnNext, 300L, new MbtiActivityCallbacks(this, (byte) 2));
        // Back presses are routed through the same callback family as the buttons, with code 3.
        AppUtils3.setupNavigation(getOnBackPressedDispatcher(), this, new MbtiActivityCallbacks(this, (byte) 3), 2);
    }

    @Override
    public final void onPostInit() {
        MutableLiveData progressData = getViewModel().progress;
        // The progress callback also receives the LiveData it observes, so it can read the value
        // back from the source.
        SwitchedCallback progressCallback = new SwitchedCallback(progressData, this, (byte) 26);
        progressData.observe(this, new LiveDataObserver(progressCallback, (byte) 11));
        MutableLiveData responseData = getViewModel().mbtiResponse;
        MbtiUiUpdater responseUpdater = new MbtiUiUpdater(this, (byte) 0);
        responseData.observe(this, new LiveDataObserver(responseUpdater, (byte) 11));
        MutableLiveData questionData = getViewModel().currentQuestion;
        MbtiUiUpdater questionUpdater = new MbtiUiUpdater(this, (byte) 1);
        questionData.observe(this, new LiveDataObserver(questionUpdater, (byte) 11));
        MbtiAdapter adapter = getAdapter();
        // This replaces the adapter's default NoOpActions, so answer taps in any row reach the
        // activity only after this runs.
        MbtiActivityCallbacks answerCallback = new MbtiActivityCallbacks(this, (byte) 4);
        adapter.getClass();
        adapter.onAnswerClick = answerCallback;
    }

    public final MbtiAdapter getAdapter() {
        return (MbtiAdapter) this.adapterLazy.getValue();
    }

    // The refill row replaces the next button only on a non-last page of an unfinished quiz with earlier answers.
    public final void updateButtons() {
        // Both the response and the current page must be loaded, otherwise the buttons keep their
        // current visibility.
        MbtiResponse mbtiResponse = (MbtiResponse) getViewModel().mbtiResponse.getValue();
        if (mbtiResponse != null) {
            QuestionPage questionPage = (QuestionPage) getViewModel().currentQuestion.getValue();
            if (questionPage != null) {
                int pageTotal = questionPage.pageTotal;
                int pageNo = questionPage.pageNo;
                // Example: on page 5 of 5, or with the quiz self-completed, the next button shows.
                // On page 3 of 5 the next branch checks for earlier answers.
                if (pageNo == pageTotal || mbtiResponse.getSelfCompleted()) {
                    View llRefill = getBinding().llRefill;
                    llRefill.getClass();
                    llRefill.setVisibility(View.GONE);
                    View btnNext = getBinding().btnNext;
                    btnNext.getClass();
                    btnNext.setVisibility(View.VISIBLE);
                } else if (!((Collection) mbtiResponse.getCurUserLastAnswers()).isEmpty()) {
                    View llRefill = getBinding().llRefill;
                    llRefill.getClass();
                    llRefill.setVisibility(View.VISIBLE);
                    View btnNext = getBinding().btnNext;
                    btnNext.getClass();
                    btnNext.setVisibility(View.GONE);
                } else {
                    View llRefill = getBinding().llRefill;
                    llRefill.getClass();
                    llRefill.setVisibility(View.GONE);
                    View btnNext = getBinding().btnNext;
                    btnNext.getClass();
                    btnNext.setVisibility(View.VISIBLE);
                }
                // The refill-next label is updated on every branch and holds pageNo and pageTotal
                // separated by a slash inside parentheses, so page 3 of 5 yields "(3/5)".
                getBinding().btnRefillNext.setText(StringFormatter.formatTwoInts(pageNo, pageTotal, "\u4e0b\u4e00\u9898 (", "/", ")").toString());
            }
        }
    }

    public final void scrollToPosition(int position) {
        RecyclerView.LayoutManager layoutManager = getBinding().rvItems.getLayoutManager();
        // The cast expects a LinearLayoutManager; any other manager throws ClassCastException
        // before scrolling.
        layoutManager.getClass();
        ((LinearLayoutManager) layoutManager).smoothScrollToPosition(getBinding().rvItems, null, position);
    }
}
