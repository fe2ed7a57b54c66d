/*
 * Holds chat settings state for ChatSettingActivity. onNewIntent reads the target's name, the chat
 * id and whether the chat is of kind vest_team from the extras. The other methods launch loads in
 * viewModelScope on the IO dispatcher: refreshChatInfo reports through state and refreshSetting
 * through emptyState. canDisconnect reads vestChatInfo or userInfo, whichever matches isVestTeam,
 * so it answers false until that value has loaded.
 */
package com.teltezo.aircraft.ui.features.chat.setting;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.VestChatOperations;
import com.teltezo.aircraft.common.http.response.VestChatResponse;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.ChatInfoBlock;
import unnamed.ChatUnblockHandler;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorHandler;
import unnamed.ExceptionHandler;
import kotlinx.coroutines.Job;
import unnamed.MutableLiveDataCompat;
import unnamed.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import unnamed.ViewModelErrorHandler;
import unnamed.CoroutineLauncher;

/**
 * 聊天设置页的 ViewModel。
 *
 * <ul>
 *   <li>{@link #userInfo} — 普通聊天：对方的 {@link UserEntity}</li>
 *   <li>{@link #vestChatInfo} — vest_team 场景：{@link VestChatResponse}</li>
 * </ul>
 */
public final class ChatSettingViewModel extends BaseViewModel {

  /**
   * Zero when the extras carry no "Long" entry.
   */
  public long chatId;

  /**
   * Picks the data source: vest_team chats use vestChatInfo and others use userInfo, both in
   * canDisconnect and for the hide row's visibility.
   */
  public boolean isVestTeam;

  public final Application application;

  public final MutableLiveDataCompat infoState;

  public final MutableLiveDataCompat userInfo;

  public final MutableLiveDataCompat vestChatInfo;

  public String targetName;

  public ChatSettingViewModel(Application application) {
    super(application);
    this.application = application;
    this.infoState = new MutableLiveDataCompat();
    this.userInfo = new MutableLiveDataCompat();
    this.vestChatInfo = new MutableLiveDataCompat();
    this.targetName = "";
  }

  @Override
  public final void onNewIntent(Intent intent, Bundle extras, boolean isNewInstance) {
    // extras is dereferenced directly, so it must not be null; a missing "String" entry leaves
    // targetName as "" rather than null.
    String name = extras.getString("String");
    this.targetName = name == null ? "" : name;
    this.chatId = extras.getLong("Long", 0L);
    // Only the exact value "vest_team" sets the flag; any other kind, or a missing key, leaves it
    // false.
    this.isVestTeam = KotlinIntrinsics.areEqual(extras.getString("key_kind"), "vest_team");
  }

  /**
   * Returns the launched Job so a caller can cancel or join it. showLoading goes to ChatInfoBlock
   * together with state, the same LiveData that is also handed to ErrorHandler.
   */
  public final Job refreshChatInfo(boolean showLoading) {
    ViewModelErrorHandler handler = new ViewModelErrorHandler(this, (byte)0);
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineContext defaultDispatcher = Dispatchers.getDefault();
    CoroutineContext dispatcher = Dispatchers.getIO();
    MutableLiveDataCompat loadingState = this.state;
    ErrorHandler errorHandler = new ErrorHandler(handler, loadingState, (byte)15);
    CoroutineContext context = ActivityTracker.plus(dispatcher, errorHandler);
    ChatInfoBlock block = new ChatInfoBlock(loadingState, null, showLoading, this);
    return CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
  }

  public final boolean canDisconnect() {
    if (this.isVestTeam) {
      // A null value, null operations or getCanDisconnect false all give false, so the answer is
      // no until vestChatInfo has a value.
      VestChatResponse handler = (VestChatResponse)this.vestChatInfo.getValue();
      if (handler != null) {
        VestChatOperations operations = handler.getOperations();
        if (operations != null && operations.getCanDisconnect()) {
          return true;
        }
      }
      return false;
    }
    UserEntity handler = (UserEntity)this.userInfo.getValue();
    // For ordinary chats, getChatValid alone decides; a userInfo that has not loaded yet gives
    // false.
    return handler != null && handler.getChatValid();
  }

  public final void refreshSetting() {
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineContext defaultDispatcher = Dispatchers.getDefault();
    CoroutineContext dispatcher = Dispatchers.getIO();
    // Unlike refreshChatInfo, this launch reports through emptyState and returns no Job, so a
    // caller cannot cancel this one load on its own.
    MutableLiveDataCompat emptyState = this.emptyState;
    ExceptionHandler exceptionHandler = new ExceptionHandler(emptyState, (byte)9);
    CoroutineContext context = ActivityTracker.plus(dispatcher, exceptionHandler);
    ChatUnblockHandler block = new ChatUnblockHandler(emptyState, null, this, (byte)1);
    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
  }

}
