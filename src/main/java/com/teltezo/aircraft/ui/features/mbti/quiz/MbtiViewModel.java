/*
 * Holds quiz state: the questionnaire id from the launch extras, the question groups, an answer
 * map, and three LiveData values observed by MbtiActivity. onNewIntent stores the id and starts a
 * load coroutine whose failures go to emptyState. selectQuestion turns a 1-based page request into
 * a QuestionPage. loadAnswers starts a second coroutine, reporting to state, unless the quiz is
 * already self-completed.
 */
package com.teltezo.aircraft.ui.features.mbti.quiz;

import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.response.MbtiResponse;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ranges.RangesKt;
import unnamed.MiscUtils;
import unnamed.MutableLiveDataCompat;
import unnamed.NetworkErrorHandler;
import unnamed.QuestionMapper;
import unnamed.QuestionPage;
import unnamed.ActionCoroutine2;
import unnamed.ViewModelActionCoroutine;
import unnamed.ViewModelErrorHandler;

public final class MbtiViewModel extends BaseViewModel {

    public long questionnaireId;
    /**
     * Because the list starts empty, selectQuestion does nothing until questions are assigned.
     */
    public List questions = CollectionsKt.emptyList();
    public final LinkedHashMap answerMap = new LinkedHashMap();
    public final MutableLiveDataCompat currentQuestion = new MutableLiveDataCompat();
    public final MutableLiveDataCompat progress = new MutableLiveDataCompat();
    public final MutableLiveDataCompat mbtiResponse = new MutableLiveDataCompat();

    public MbtiViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle extras, boolean newInstance) {
        // Bundle.getLong returns 0 when the "Long" key is absent.
        this.questionnaireId = extras.getLong("Long");
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext ioDispatcher = Dispatchers.getIO();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        MutableLiveDataCompat emptyStateData;
        // Failures are routed through NetworkErrorHandler bound to emptyState. loadAnswers binds
        // state instead.
        NetworkErrorHandler exceptionHandler = new NetworkErrorHandler(errorHandler, emptyStateData = this.emptyState, (byte) 9);
        mainDispatcher.getClass();
        // The coroutine runs on the main dispatcher, with the exception handler added to its
        // context.
        CoroutineContext context = mainDispatcher.plus(exceptionHandler);
        ViewModelActionCoroutine action = new ViewModelActionCoroutine(emptyStateData, null, this, (byte) 7);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, action);
    }

    /**
     * This is false while no response has loaded, so loadAnswers still proceeds in that case.
     */
    public final boolean isSelfCompleted() {
        MbtiResponse response = (MbtiResponse) this.mbtiResponse.getValue();
        return response != null && response.getSelfCompleted();
    }

    public final void selectQuestion(int requestedPage) {
        if (this.questions.isEmpty()) {
            return;
        }
        // Clamping keeps the page valid. With 5 questions, 0 becomes 1 and 9 becomes 5.
        int page = RangesKt.coerceIn(requestedPage, 1, this.questions.size());
        int size = this.questions.size();
        int pageNo;
        // Only the entry whose 1-based number equals the clamped page is published. For page 3,
        // index 2 is mapped and the page number 3 is passed twice alongside the total size.
        for (int index = 0; index < size; index = pageNo) {
            pageNo = index + 1;
            if (page == pageNo) {
                this.currentQuestion.setValue(new QuestionPage(pageNo, MiscUtils.concatIntAndStrings(pageNo, "\u7b2c ", " \u6279\u9898\u76ee"), QuestionMapper.map(this.questions.get(index)), pageNo, this.questions.size()));
            }
        }
    }

    public final void loadAnswers() {
        // Once the response is marked self-completed, no answer load is started.
        if (isSelfCompleted()) {
            return;
        }
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext ioDispatcher = Dispatchers.getIO();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        MutableLiveDataCompat stateData;
        // This handler reports through state, unlike the emptyState used by onNewIntent.
        NetworkErrorHandler exceptionHandler = new NetworkErrorHandler(errorHandler, stateData = this.state, (byte) 10);
        mainDispatcher.getClass();
        CoroutineContext context = mainDispatcher.plus(exceptionHandler);
        ActionCoroutine2 action = new ActionCoroutine2(stateData, null, this, (byte) 3);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, action);
    }
}
