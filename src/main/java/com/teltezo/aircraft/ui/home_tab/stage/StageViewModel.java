/*
 * Keeps the stage tab's entry response in stageData for screens to observe, and starts the load
 * through loadStage.
 */
package com.teltezo.aircraft.ui.home_tab.stage;

import unnamed.TaggedExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.response.DirectBallEntryResponse;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.BackgroundTaskCoroutine;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MutableLiveDataCompat;
import kotlinx.coroutines.CoroutineScope;

public final class StageViewModel extends BaseViewModel {
   public final MutableLiveDataCompat<DirectBallEntryResponse> stageData = new MutableLiveDataCompat<>();

   public StageViewModel(Application application) {
      super(application);
   }

   /**
    * Launches the task in viewModelScope, so it is cancelled when this view model is cleared. It
    * runs on the main dispatcher with a tagged exception handler in its context, and
    * CoroutineStart.DEFAULT schedules it at once. Each call starts a new coroutine, and nothing
    * stops repeated calls from overlapping.
    */
   public final void loadStage() {
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      CoroutineContext background = Dispatchers.getDefault();
      CoroutineContext main = Dispatchers.getMain();
      TaggedExceptionHandler handler = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 27);
      CoroutineContext context = main.plus(handler);
      BackgroundTaskCoroutine task = new BackgroundTaskCoroutine((byte) 11, null, this);
      CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
   }
}
