/*
 * Chat settings screen. Row taps and the mute switch go to ChatSettingClickHandler instances that
 * differ only by byte tag, and infoState, userInfo and vestChatInfo from ChatSettingViewModel
 * drive the page. initView sets the mute switch to off and hides the hide row and its divider for
 * vest_team chats. Each onResume either closes the page when
 * AbstractChatFragment.showGiftPanelOnResume is set, or calls refreshSetting and starts a
 * ModelTask on the IO dispatcher, so data reloads every time the page returns to the foreground.
 */
package com.teltezo.aircraft.ui.features.chat.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.databinding.ActivityChatSettingBinding;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.AbstractChatFragment;
import unnamed.ActivityTracker;
import unnamed.ChatSettingClickHandler;
import unnamed.ChatSettingUpdater;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorToastHandler;
import unnamed.ModelTask;
import unnamed.ObserverWrapper;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LiveDataObserver;
import unnamed.ViewClickUtils;
import androidx.lifecycle.ViewModelKt;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * 聊天设置页。
 */
public final class ChatSettingActivity
  extends WaitsAircraftBaseActivity<ActivityChatSettingBinding, ChatSettingViewModel> {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final void onAfterInit() {
    LinearLayoutCompat llInfo = ((ActivityChatSettingBinding)this.getBinding()).llInfo;
    // Each row gets its own ChatSettingClickHandler built with a distinct byte tag, 0 to 5 here
    // with 6 for the mute switch and 7 for infoState; the tag is the only thing that differs
    // between these instances.
    ViewClickUtils.setThrottledClick(llInfo, 300L, new ChatSettingClickHandler(this, (byte) 0));
    UserInformationItem infoExit = ((ActivityChatSettingBinding)this.getBinding()).infoExit;
    ViewClickUtils.setThrottledClick(infoExit, 300L, new ChatSettingClickHandler(this, (byte) 1));
    UserInformationItem infoDeal = ((ActivityChatSettingBinding)this.getBinding()).infoDeal;
    ViewClickUtils.setThrottledClick(infoDeal, 300L, new ChatSettingClickHandler(this, (byte) 2));
    UserInformationItem infoScoring = ((ActivityChatSettingBinding)this.getBinding()).infoScoring;
    ViewClickUtils.setThrottledClick(infoScoring, 300L, new ChatSettingClickHandler(this, (byte) 3));
    UserInformationItem infoReport = ((ActivityChatSettingBinding)this.getBinding()).infoReport;
    ViewClickUtils.setThrottledClick(infoReport, 300L, new ChatSettingClickHandler(this, (byte) 4));
    UserInformationItem infoHide = ((ActivityChatSettingBinding)this.getBinding()).infoHide;
    ViewClickUtils.setThrottledClick(infoHide, 300L, new ChatSettingClickHandler(this, (byte) 5));
    ((ActivityChatSettingBinding)this.getBinding()).infoMute.setOnEndCheckChange((kotlin.jvm.functions.Function1) new ChatSettingClickHandler(this, (byte) 6));
  }

  @Override
  public final void onPostInit() {
    MutableLiveData infoState = ((ChatSettingViewModel)this.getViewModel()).infoState;
    ChatSettingClickHandler infoHandler = new ChatSettingClickHandler(this, (byte)7);
    // infoState goes through ObserverWrapper and the two data streams through LiveDataObserver;
    // all three are tied to this Activity's lifecycle and stop delivering when it is destroyed.
    infoState.observe(this, new ObserverWrapper(infoHandler, (byte)8));
    MutableLiveData userInfo = ((ChatSettingViewModel)this.getViewModel()).userInfo;
    ChatSettingUpdater userUpdater = new ChatSettingUpdater(this, (byte)0);
    // userInfo and vestChatInfo feed separate ChatSettingUpdater instances, tag 0 for userInfo and
    // tag 1 for vestChatInfo.
    userInfo.observe(this, new LiveDataObserver(userUpdater, (byte)12));
    MutableLiveData vestChatInfo = ((ChatSettingViewModel)this.getViewModel()).vestChatInfo;
    ChatSettingUpdater vestUpdater = new ChatSettingUpdater(this, (byte)1);
    vestChatInfo.observe(this, new LiveDataObserver(vestUpdater, (byte)12));
  }

  @Override
  public final void initView(Bundle bundle) {
    ActivityChatSettingBinding binding = (ActivityChatSettingBinding)this.getBinding();
    ((ActivityChatSettingBinding)this.getBinding()).infoMute.setEndBooleanValue(Boolean.FALSE);
    // vest_team 场景下隐藏「隐藏」项及其分割线
    View infoHide = ((ActivityChatSettingBinding)this.getBinding()).infoHide;
    // 8 is View.GONE and 0 is View.VISIBLE; isVestTeam comes from the ViewModel, so it must
    // already be set from the intent extras when initView runs.
    infoHide.setVisibility(((ChatSettingViewModel)this.getViewModel()).isVestTeam ? 8 : 0);
    View dividerHide = ((ActivityChatSettingBinding)this.getBinding()).dividerHide;
    dividerHide.setVisibility(((ChatSettingViewModel)this.getViewModel()).isVestTeam ? 8 : 0);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // 标记置位时直接关闭页面
    if (AbstractChatFragment.showGiftPanelOnResume) {
      this.finish();
      return;
    }
    ((ChatSettingViewModel)this.getViewModel()).refreshSetting();
    ChatSettingViewModel model = (ChatSettingViewModel)this.getViewModel();
    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
    CoroutineContext defaultDispatcher = Dispatchers.getDefault();
    CoroutineContext dispatcher = Dispatchers.getIO();
    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
    ErrorToastHandler errorHandler = new ErrorToastHandler(key, (byte)22);
    CoroutineContext context = ActivityTracker.plus(dispatcher, errorHandler);
    ModelTask task = new ModelTask(null, model, (byte)16);
    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
  }

}
