package com.teltezo.aircraft.ui.features.chat.lesson;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.MutableLiveDataCompat;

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

}
