/*
 * Runs a screen for changing the account phone number, built on the shared login-phone view model.
 * initView sets up the views, launches a lifecycle-scoped coroutine on the main dispatcher with an
 * error handler, and computes the first verify-button state. onAfterInit attaches two text
 * watchers to the phone field and 300 ms throttled click handlers to three views. onPostInit
 * collects two view-model flows under the lifecycle and observes several view-model events and the
 * user manager. updateVerifyState sets the verify label's text, color and enabled flag and whether
 * the phone field is editable, from the typed number, the area code and the send countdown.
 */
package com.teltezo.aircraft.ui.home_tab.profile.phone;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.kts.SpLiveData;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ActivityChangePhoneBinding;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.FlowLifecycleUtils;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask;
import unnamed.DispatchFunction2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.ErrorToastHandler;
import unnamed.EventBinder;
import unnamed.LifecycleHandler;
import unnamed.ListenerAdapter;
import unnamed.MediaPickContract;
import unnamed.ObserverWrapper;
import unnamed.PhoneActionHandler;
import unnamed.PhoneTextWatcher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.UserManager;
import unnamed.LiveDataObserver;
import unnamed.ViewClickUtils;
import androidx.activity.result.ActivityResultLauncher;

public final class ChangePhoneActivity
        extends WaitsAircraftBaseActivity<ActivityChangePhoneBinding, ChangePhoneViewModel> {
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to run
     * during initialization, before the activity is started.
     */
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(
                    new MediaPickContract((byte) 14),
                    new ListenerAdapter(this, (byte) 26));

    public static final int INITIAL_STATE = 0;

    @Override
    public final void onAfterInit() {
        final TextView etPhone = getBinding().etPhone;
        etPhone.getClass();
        // Each watcher added to a TextView gets every text change, so both this watcher and the
        // one added further down run on each edit.
        etPhone.addTextChangedListener(new PhoneTextWatcher(this, (byte) 0));
        final AircraftButton btnLogin = getBinding().btnLogin;
        btnLogin.getClass();
        // Repeated taps within 300 ms of each other are collapsed into one handler call; the
        // tvVerify and tvCode bindings below use the same window.
        ViewClickUtils.setThrottledClick(btnLogin, 300L, new PhoneActionHandler(this, (byte) 0));
        final AppCompatTextView tvVerify = getBinding().tvVerify;
        tvVerify.getClass();
        ViewClickUtils.setThrottledClick(tvVerify, 300L, new PhoneActionHandler(this, (byte) 1));
        final TextView etPhone2 = getBinding().etPhone;
        etPhone2.getClass();
        etPhone2.addTextChangedListener(new PhoneTextWatcher(this, (byte) 1));
        final AppCompatTextView tvCode = getBinding().tvCode;
        tvCode.getClass();
        ViewClickUtils.setThrottledClick(tvCode, 300L, new PhoneActionHandler(this, (byte) 2));
    }

    @Override
    public final void onPostInit() {
        // combine emits a Pair only after both flows have produced a value, then again whenever
        // either one changes. Collection is tied to this activity's lifecycle rather than running
        // for as long as the view model lives.
        FlowLifecycleUtils.collectWithLifecycle(
                FlowKt.combine(
                        ((ChangePhoneViewModel) getViewModel()).areaCodeState,
                        ((ChangePhoneViewModel) getViewModel()).countryCodeState,
                        (areaCode, flag, continuation) -> new Pair<>(areaCode, flag)),
                getLifecycle(),
                new LifecycleHandler(this, (byte) 0));
        FlowLifecycleUtils.collectWithLifecycle(
                ((ChangePhoneViewModel) getViewModel()).lastSendTimeState,
                getLifecycle(),
                new LifecycleHandler(this, (byte) 1));

        ((ChangePhoneViewModel) getViewModel()).agreementEvent.observe(
                this, new ObserverWrapper(new EventBinder(
                        ((ChangePhoneViewModel) getViewModel()).agreementEvent, this, (byte) 0), (byte) 19));
        ((SpLiveData) ((ChangePhoneViewModel) getViewModel()).verifyLiveData.getValue()).observe(
                this, new LiveDataObserver(new PhoneActionHandler(this, (byte) 3), (byte) 4));
        ((ChangePhoneViewModel) getViewModel()).codeSentEvent2.observe(
                this, new ObserverWrapper(new EventBinder(
                        ((ChangePhoneViewModel) getViewModel()).codeSentEvent2, this, (byte) 1), (byte) 19));
        UserManager.Companion bus = UserManager.Companion;
        UserManager.observe(this, new DispatchFunction2(this, (byte) 4));
    }

    /**
     * Example: with area 86, an 11-digit number passes the format check and 10 digits fail. With
     * any other area, 4 to 14 digits pass and 15 digits fail. The button is enabled only if the
     * format check passes and the countdown value has reached resendIntervalMs.
     */
    public final void updateVerifyState() {
        String phone = StringFormatter.trimmedText(getBinding().etPhone);
        int area = ((Number) ((ChangePhoneViewModel) getViewModel()).areaCodeState.getValue()).intValue();
        int digits = phone.length();
        // Area code 86 needs exactly 11 digits, other regions 4 to 14
        boolean validFormat = (area == 86) ? (digits == 11) : (4 <= digits && digits < 15);
        long remaining = ((ChangePhoneViewModel) getViewModel()).getCountdownRemaining();
        LoginPhoneViewModel model = (ChangePhoneViewModel) getViewModel();
        boolean enabledState = validFormat
                && model.getCountdownRemaining() >= model.resendIntervalMs;
        if (enabledState) {
            getBinding().tvVerify.setTextColor(getColor(R.color.md_theme_primary));
        } else {
            getBinding().tvVerify.setTextColor(getColor(R.color.color_66e6e8f2));
        }

        String text;
        // Below the interval, the label shows the whole seconds left, truncated by integer
        // division. For example, with an interval of 60000 and a remaining value of 15500, it
        // shows 44. The phone field stays disabled until the value reaches the interval.
        if (remaining >= ((ChangePhoneViewModel) getViewModel()).resendIntervalMs) {
            getBinding().tvVerify.setText(
                    StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.login_phone_get_verify));
            getBinding().etPhone.setEnabled(true);
        } else {
            text = StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.login_phone_resend,
                    new Object[] {String.valueOf(
                            (((ChangePhoneViewModel) getViewModel()).resendIntervalMs - remaining) / 1000L)});
            getBinding().tvVerify.setText(text);
            getBinding().etPhone.setEnabled(false);
        }

        // Color and enabled flag both come from enabledState, so the label never looks active
        // while it is disabled.
        getBinding().tvVerify.setEnabled(enabledState);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        getBinding().infoCurrent.setEndIconVisible(false);
        getBinding().btnLogin.setAlphaWhenDisable(true);
        CoroutineContext defaultDispatcher = Dispatchers.getIO();
        // The lifecycle coroutine scope is cancelled when the activity is destroyed. Exceptions
        // thrown in the task go to ErrorToastHandler instead of crashing the main thread.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()),
                ActivityTracker.plus(Dispatchers.getMain(), new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 12)),
                CoroutineStart.DEFAULT, new CoroutineTask((byte) 6, null, this));
        // Gives the label and field a correct state before any text change or countdown update
        // arrives.
        updateVerifyState();
    }
}
