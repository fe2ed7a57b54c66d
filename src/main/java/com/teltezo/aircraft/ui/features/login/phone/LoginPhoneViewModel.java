/*
 * Holds the state behind the phone login screen: area code and flag as StateFlows, a
 * last-send-time flow, and the LiveData events the activity observes. The constructor takes the
 * area code from the saved user and starts a countdown loop whose job is kept so onCleared can
 * cancel it. sendVerifyCode and loginWithCode each launch a coroutine in viewModelScope on the
 * main dispatcher, with a handler that reports failures. getCountdownRemaining reads the lazily
 * created send-time source to decide when a new code may be requested.
 */
package com.teltezo.aircraft.ui.features.login.phone;

import kotlinx.coroutines.Job;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.kts.SpLiveData;
import com.teltezo.aircraft.ui.features.code.SmsCodeContract$SmsCodeResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ActionCoroutine2;
import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import unnamed.ErrorHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.LiveDataFactory;
import unnamed.MediaUtils;
import unnamed.MutableLiveDataCompat;
import unnamed.NetworkErrorHandler;
import unnamed.TaggedExceptionHandler;
import unnamed.SmsCountdownLoop;
import unnamed.TaskSuspendLambda;
import unnamed.UserSession;
import unnamed.ViewModelErrorHandler;

public class LoginPhoneViewModel extends BaseViewModel {
    public final boolean smsLoginEnabled;
    public final MutableStateFlow<Integer> areaCodeState;
    public final MutableStateFlow<String> countryCodeState;
    public final MutableStateFlow<Long> lastSendTimeState;
    public final MutableLiveDataCompat loginResultEvent;
    public final MutableLiveDataCompat errorMessageEvent;
    public final MutableLiveDataCompat codeSentEvent;
    public final MutableLiveDataCompat toastEvent;
    public final MutableLiveDataCompat agreementEvent;
    public final MutableLiveDataCompat verifyEvent;
    public final Lazy verifyLiveData;
    public final Lazy sendTimeSource;
    /** 验证码重发间隔（毫秒）。 */
    public final char resendIntervalMs = 60_000;
    public Job countdownJob;
    public LoginPhoneViewModel(Application application) {
        super(application);
        smsLoginEnabled = true;
        int savedAreaCode = UserSession.currentUser().getAreaCode();
        Integer areaCode = savedAreaCode;
        // A saved area code of zero or below counts as unset and falls back to 86. For example, a
        // saved 0 gives 86 with the "CN" flag, while a saved 44 keeps 44 with an empty flag.
        if (savedAreaCode <= 0) {
            areaCode = null;
        }
        areaCodeState=StateFlowKt.MutableStateFlow(areaCode != null ? areaCode.intValue() : 86);
        countryCodeState=StateFlowKt.MutableStateFlow(((Number) areaCodeState.getValue()).intValue()==86? MediaUtils.getCountryFlag("CN"):"");
        // Starts at Long.MIN_VALUE. The activity observes this flow only as a refresh signal, and
        // getCountdownRemaining reads the send time from sendTimeSource instead.
        lastSendTimeState = StateFlowKt.MutableStateFlow(Long.MIN_VALUE);
        loginResultEvent = new MutableLiveDataCompat(null);
        errorMessageEvent = new MutableLiveDataCompat(null);
        codeSentEvent = new MutableLiveDataCompat(null);
        toastEvent = new MutableLiveDataCompat(null);
        agreementEvent = new MutableLiveDataCompat(null);
        verifyEvent = new MutableLiveDataCompat(null);
         // Both LiveData sources are built on the first call to getValue(), not in the
         // constructor.
         verifyLiveData=LazyKt.lazy(new LiveDataFactory(this,(byte) 0));
         sendTimeSource=LazyKt.lazy(new LiveDataFactory(this,(byte) 1));
        if(countdownJob!=null)countdownJob.cancel(null);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        TaggedExceptionHandler exceptionHandler = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 12);
        CoroutineContext context = ActivityTracker.plus(mainDispatcher, exceptionHandler);
        SmsCountdownLoop countdownLoop = new SmsCountdownLoop(this);
        // The returned job is stored so onCleared can stop the loop.
        countdownJob = CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, countdownLoop);
    }
    /**
     * Copies result.code and result.emoji into the two flows. The activity's combined collector
     * then redraws the area-code label and rechecks the number.
     */
    public final void onSmsCodeResult(SmsCodeContract$SmsCodeResult result) {
        Integer currentAreaCode;
        // Compare-and-set loop that retries until no other writer changed areaCodeState between
        // the read and the write.
        do {
            currentAreaCode = areaCodeState.getValue();
        } while (!areaCodeState.compareAndSet(currentAreaCode, result.code));
        String currentCountry;
        String newCountry;
        // Same loop for the flag. result.emoji is read inside the loop.
        do {
            currentCountry = countryCodeState.getValue();
            newCountry = result.emoji;
        } while (!countryCodeState.compareAndSet(currentCountry, newCountry));
    }
    /**
     * 返回短信登录是否启用。
     */
    public boolean isEnabled() {
        // Always true here, because the final field is only set in the constructor.
        return smsLoginEnabled;
    }
    public final long getCountdownRemaining() {
        // For example, a stored value of 1,000,000 and a clock of 1,045,500 give 45,500 ms
        // elapsed. The absolute value is taken, so a negative stored time counts by its magnitude.
        long lastSendTime = ((Number) ((SpLiveData) sendTimeSource.getValue()).getValue()).longValue();
        return System.currentTimeMillis() - Math.abs(lastSendTime);
    }
    /**
     * 使用手机号和验证码执行登录。
     *
     * @param phone          手机号。
     * @param code           验证码。
     * @param captchaSession 可选的图形验证会话标识。
     */
    public final void loginWithCode(String phone, String code, String captchaSession) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        MutableLiveDataCompat loadingState = this.state;
        // A failure is published on errorMessageEvent, and the handler also receives the loading
        // state.
        ErrorHandler exceptionHandler = new ErrorHandler(error -> { errorMessageEvent.setValue(error); return kotlin.Unit.INSTANCE; }, loadingState, (byte) 0);
        CoroutineContext context = ActivityTracker.plus(mainDispatcher, exceptionHandler);
        // The captcha session may be null, as the activity passes it.
        TaskSuspendLambda loginTask = new TaskSuspendLambda(loadingState, null, this, phone, code, captchaSession, (byte) 1);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, loginTask);
    }

    /**
     * 发送验证码。
     *
     * @param phone 目标手机号。
     */
    public final void sendVerifyCode(String phone) {
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        MutableLiveDataCompat loadingState = this.state;
        // Send failures go to NetworkErrorHandler, which is given both the loading state and a
        // ViewModelErrorHandler bound to this ViewModel.
        NetworkErrorHandler exceptionHandler = new NetworkErrorHandler(errorHandler, loadingState, (byte) 7);
        CoroutineContext context = ActivityTracker.plus(mainDispatcher, exceptionHandler);
        ActionCoroutine2 sendTask = new ActionCoroutine2(loadingState, phone, this, (byte) 2);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, sendTask);
    }
    @Override
    public final void onCleared() {
        super.onCleared();
        // The countdown job is cancelled here explicitly, alongside the base class's own clean-up.
        if(countdownJob!=null)countdownJob.cancel(null);
    }

}
