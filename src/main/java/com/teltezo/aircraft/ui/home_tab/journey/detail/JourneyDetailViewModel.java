/*
 * Loads and changes one journey's detail for the detail screen, building on JourneyAddViewModel.
 * Each new intent reads the journey id, source id, user and two flags from the bundle. On creation
 * it also clears any cached response, and then it fetches the detail. Every operation launches a
 * coroutine in viewModelScope on the IO dispatcher, with an error-handling context element that
 * reports failures through the inherited state LiveData or a view-model error callback.
 * responseLiveData holds the loaded detail, and getDetailOrDefault never returns null.
 */
package com.teltezo.aircraft.ui.home_tab.journey.detail;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.core.os.BundleCompat;
import unnamed.CoroutineLauncher;
import unnamed.ErrorReportingCallback;
import unnamed.FriendsLoader;
import unnamed.JourneyDeleteSuspend;
import unnamed.JourneyStateTask;
import unnamed.MutableLiveDataCompat;
import unnamed.NetworkErrorHandler2;
import unnamed.OpenChatLambdaKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.SuspendActionLambda;
import unnamed.ViewModelErrorHandler;

public final class JourneyDetailViewModel extends JourneyAddViewModel {
   public JourneyResponse journeyDetail;
   public final MutableLiveDataCompat detailLiveData = new MutableLiveDataCompat();
   public final MutableLiveDataCompat<JourneyResponse> responseLiveData;
   public final MutableLiveDataCompat commentLiveData;
   public long journeyId;
   public long sourceId;
   public UserEntity user;
   public boolean isFromHome;
   public boolean isEditable;

   @Override
   public final void onNewIntent(Intent intent, Bundle bundle, boolean onCreate) {
      super.onNewIntent(intent, bundle, onCreate);
      // Values are cleared only on creation, so the first fetch passes emptyState and shows
      // loading. Later intents keep the current response, so the refetch runs without the empty
      // state.
      if(onCreate) {
         this.responseLiveData.setValue(null);
         this.detailLiveData.setValue(null);
      }

      // Missing keys give 0 for the ids, false for the flags and null for the user.
      this.journeyId = bundle.getLong("Long");
      this.sourceId = bundle.getLong("LongSecond");
      this.user = (UserEntity)BundleCompat.getParcelable(bundle, "Parcelable", UserEntity.class);
      this.isFromHome = bundle.getBoolean("Boolean");
      this.isEditable = bundle.getBoolean("BooleanSecond");
      this.fetchDetailIfNeeded();
   }

   /**
    * When nothing is loaded it returns a new empty JourneyResponse; each call creates a separate
    * instance, so changes to it are not kept.
    */
   public final JourneyResponse getDetailOrDefault() {
      JourneyResponse response = (JourneyResponse)this.responseLiveData.getValue();
      return response != null?response:new JourneyResponse();
   }

   public JourneyDetailViewModel(Application application) {
      super(application);
      this.responseLiveData = new MutableLiveDataCompat();
      this.commentLiveData = new MutableLiveDataCompat();
   }

   /**
    * loadingState is non-null only while no response is loaded. It is passed to both the error
    * handler and the block, so state changes show only on a first load.
    */
   public final void fetchDetailIfNeeded() {
      MutableLiveDataCompat loadingState = null;
      if(this.responseLiveData.getValue() == null) {
         loadingState = this.emptyState;
      }

      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      CoroutineContext mainDispatcher = Dispatchers.getMain();
      CoroutineContext dispatchers = Dispatchers.getIO();
      FriendsLoader errorHandler = new FriendsLoader(loadingState, this);
      // The error handler is added to the IO context, so failures inside the block go to it
      // instead of crashing the scope.
      CoroutineContext context = dispatchers.plus(errorHandler);
      SuspendActionLambda block = new SuspendActionLambda(loadingState, this, null, (byte) 7);
      CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
   }

   /**
    * The inherited state LiveData is passed both to the error handler and to openJourneyChat, so
    * progress and failure report through the same LiveData.
    */
   public final void submitJourney(final JourneyResponse requested, boolean newVisible) {
      ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      CoroutineContext mainDispatcher = Dispatchers.getMain();
      CoroutineContext dispatchers = Dispatchers.getIO();
      MutableLiveDataCompat state = this.state;
      NetworkErrorHandler2 networkHandler = new NetworkErrorHandler2(errorHandler, state, (byte) 15);
      CoroutineContext context = dispatchers.plus(networkHandler);
      Function2 block = (scope2, continuation) -> OpenChatLambdaKt.openJourneyChat(state, requested, newVisible, this, (Continuation) continuation);
      CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
   }

   /** Takes the mask off: the poster opens an anonymous post (variant 0), a participant unmasks (1). */
   public final void applyDetail(final JourneyResponse detail) {
      ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      CoroutineContext mainDispatcher = Dispatchers.getMain();
      CoroutineContext dispatchers = Dispatchers.getIO();
      MutableLiveDataCompat state = this.state;
      NetworkErrorHandler2 networkHandler = new NetworkErrorHandler2(errorHandler, state, (byte) 16);
      CoroutineContext context = dispatchers.plus(networkHandler);
      // detail.getSelf() is read when the coroutine runs, not when applyDetail is called.
      Function2 block = (scope2, continuation) -> new JourneyDeleteSuspend((byte) (detail.getSelf() ? 0 : 1), state, detail, this).invoke((Continuation) continuation);
      CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
   }

   /**
    * Unlike the other actions, failures here go through ErrorReportingCallback and no state
    * LiveData is passed, so this call shows no loading state.
    */
   public final void updateJourneyState(long id, boolean enabled) {
      ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      CoroutineContext mainDispatcher = Dispatchers.getMain();
      CoroutineContext dispatchers = Dispatchers.getIO();
      ErrorReportingCallback reportingCallback = new ErrorReportingCallback(errorHandler, (byte) 20);
      CoroutineContext context = dispatchers.plus(reportingCallback);
      JourneyStateTask block = new JourneyStateTask(null, enabled, id, this);
      CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
   }
}
