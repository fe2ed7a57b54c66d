package com.teltezo.aircraft.ui.features.chat.lesson;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import unnamed.LessonLoadCoroutine;
import unnamed.MutableLiveDataCompat;
import unnamed.NetworkErrorContinuation;
import unnamed.ViewModelErrorHandler;

/**
 * 规则说明页的 ViewModel。
 */
public final class LessonViewModel extends BaseViewModel {

  /**
   * Observed by LessonActivity.onPostInit.
   */
  public final MutableLiveDataCompat warnEvent;

  public final String ruleWarnKey;

  public LessonViewModel(Application application) {
    super(application);
    this.warnEvent = new MutableLiveDataCompat();
    this.ruleWarnKey = "sexy_rule_warn";
  }

  /**
   * The like button: a like is added when praised is false and taken back when it is true; the
   * new count reaches warnEvent, and state shows loading meanwhile.
   */
  public final void praise(boolean praised) {
    NetworkErrorContinuation handler = new NetworkErrorContinuation(new ViewModelErrorHandler(this, (byte) 0), this.state, (byte) 0);
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ActivityTracker.plus(Dispatchers.getMain(), handler), CoroutineStart.DEFAULT,
        new LessonLoadCoroutine(this.state, null, this, (byte) (praised ? 1 : 0)));
  }

}
