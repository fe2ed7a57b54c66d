/*
 * Runs the phone-number login screen: the user types a number, requests an SMS code and logs in
 * with it. Clicks and edits call into LoginPhoneViewModel, and results come back through the
 * LiveData events and StateFlows observed in onPostInit. updateVerifyState is the shared refresh
 * point: changes to the area code or flag, and each countdown tick, call it to recompute the
 * get-code label, its colour and enabled state, and the login button's opacity. Under area code 1,
 * checkAgreementThen and showAgreementDialog add an SMS-consent step.
 */
package com.teltezo.aircraft.ui.features.login.phone;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.MutableLiveData;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.kts.SpLiveData;
import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.Action2;
import unnamed.ActionInvoker;
import unnamed.ActivityTracker;
import unnamed.AgreementDialog;
import unnamed.ColoredClickableSpan;
import unnamed.ContextHandler;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.CoroutineTask;
import unnamed.DialogUtils;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.FlowLifecycleUtils;
import unnamed.LiveDataEventHandler;
import unnamed.LiveDataObserver;
import unnamed.LoginPhoneCallbacks;
import unnamed.LoginPhoneClickHandler;
import unnamed.LoginPhoneClickListener;
import unnamed.LoginPhoneStateCallback;
import unnamed.LoginPhoneSubscriber;
import unnamed.MediaPickContract;
import unnamed.MutableLiveDataCompat;
import unnamed.PnsListener;
import kotlin.text.StringsKt;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.TaggedExceptionHandler;
import unnamed.TextChangeWatcher;
import unnamed.UserManager;
import unnamed.ViewClickUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;

/**
 * 驱动前端 UI 与 ViewModel，完成用户交互。
 */
public final class LoginPhoneActivity extends WaitsAircraftBaseActivity<ActivityLoginPhoneBinding, LoginPhoneViewModel> {
    public static final int REQUEST_UNUSED = 0;

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Its result goes to LoginPhoneCallbacks.
     */
    public final ActivityResultLauncher selectAreaLauncher = registerForActivityResult(new MediaPickContract((byte) 14), new LoginPhoneCallbacks(this));

    @Override
    public final void onAfterInit() {
        // Views whose taps start work, such as the reset, login, get-code and area-code views, get
        // a 300 ms throttle against repeated taps. The checkboxes and rule texts use plain click
        // listeners.
        ViewClickUtils.setThrottledClick(getBinding().tvResetPhone, 300L, new LoginPhoneClickHandler(this, (byte) 1));
        getBinding().ivCheckbox.setOnClickListener(new LoginPhoneClickListener(this, (byte) 3));
        ViewClickUtils.setThrottledClick(getBinding().btnLogin, 300L, new LoginPhoneClickHandler(this, (byte) 2));
        ViewClickUtils.setThrottledClick(getBinding().tvVerify, 300L, new LoginPhoneClickHandler(this, (byte) 3));
        // Edits to the number go through a TextChangeWatcher bound to this activity.
        getBinding().etPhone.addTextChangedListener(new TextChangeWatcher(this, (byte) 8));
        ViewClickUtils.setThrottledClick(getBinding().tvCode, 300L, new LoginPhoneClickHandler(this, (byte) 4));
        getBinding().tvRuleEn.setOnClickListener(new LoginPhoneClickListener(this, (byte) 4));
        getBinding().ivCheckboxEn.setOnClickListener(new LoginPhoneClickListener(this, (byte) 5));
        getBinding().tvRuleEn2.setOnClickListener(new LoginPhoneClickListener(this, (byte) 1));
        getBinding().ivCheckboxEn2.setOnClickListener(new LoginPhoneClickListener(this, (byte) 2));
        // LoginPhoneCallbacks, the same class that receives the launcher result, also handles
        // window insets on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new LoginPhoneCallbacks(this));
    }

    @Override
    public final void onPostInit() {
        // Each event is observed with this activity as lifecycle owner. Values are delivered only
        // while it is at least started, and the observer is removed when it is destroyed.
        MutableLiveData loginResultEvent = getViewModel().loginResultEvent;
        LoginPhoneSubscriber loginResultSubscriber = new LoginPhoneSubscriber(this, (byte) 0);
        loginResultEvent.observe(this, new LiveDataObserver(loginResultSubscriber, (byte) 10));
        MutableLiveData errorMessageEvent = getViewModel().errorMessageEvent;
        LoginPhoneSubscriber errorMessageSubscriber = new LoginPhoneSubscriber(this, (byte) 1);
        errorMessageEvent.observe(this, new LiveDataObserver(errorMessageSubscriber, (byte) 10));
        MutableStateFlow<Integer> areaCodeState = getViewModel().areaCodeState;
        MutableStateFlow<String> countryCodeState = getViewModel().countryCodeState;
        // Combining the two flows redraws the code label whenever either the area code or the flag
        // changes. The number check also depends on the code, so the verify state is recomputed
        // here too.
        FlowLifecycleUtils.collectWithLifecycle(FlowKt.combine(areaCodeState, countryCodeState, (areaCode, flag, continuation) -> new Pair<>(areaCode, flag)),
                getLifecycle(), codeAndFlag -> {
                    // The flag, then the code as the area-code list shows it ("+86"); the number's
                    // valid length depends on the code.
                    Pair<?, ?> pair = (Pair<?, ?>) codeAndFlag;
                    getBinding().tvCode.setText(pair.getSecond() + " +" + pair.getFirst());
                    updateVerifyState();
                    return Unit.INSTANCE;
                });
        // The countdown's tick: the resend label counts down once a second.
        FlowLifecycleUtils.collectWithLifecycle(getViewModel().lastSendTimeState, getLifecycle(), tick -> {
            updateVerifyState();
            return Unit.INSTANCE;
        });
        MutableLiveDataCompat agreementEvent = getViewModel().agreementEvent;
        LoginPhoneStateCallback agreementCallback = new LoginPhoneStateCallback(agreementEvent, this, (byte) 0);
        agreementEvent.observe(this, new LiveDataObserver(agreementCallback, (byte) 10));
        // Calling verifyLiveData.getValue() creates the lazy SpLiveData on first access. It is
        // observed with LiveDataObserver tag 12, while every other event here uses tag 10.
        MutableLiveData verifyData = (SpLiveData) getViewModel().verifyLiveData.getValue();
        LoginPhoneClickHandler verifyHandler = new LoginPhoneClickHandler(this, (byte) 0);
        verifyData.observe(this, new LiveDataObserver(verifyHandler, (byte) 12));
        MutableLiveDataCompat codeSentEvent = getViewModel().codeSentEvent;
        // Unlike the other handlers, this one is not given the activity, only the event.
        LiveDataEventHandler codeSentHandler = new LiveDataEventHandler(codeSentEvent, (byte) 1);
        codeSentEvent.observe(this, new LiveDataObserver(codeSentHandler, (byte) 10));
        MutableLiveDataCompat toastEvent = getViewModel().toastEvent;
        LoginPhoneStateCallback toastCallback = new LoginPhoneStateCallback(toastEvent, this, (byte) 1);
        toastEvent.observe(this, new LiveDataObserver(toastCallback, (byte) 10));
        MutableLiveDataCompat verifyEvent = getViewModel().verifyEvent;
        LoginPhoneStateCallback verifyCallback = new LoginPhoneStateCallback(verifyEvent, this, (byte) 2);
        verifyEvent.observe(this, new LiveDataObserver(verifyCallback, (byte) 10));
    }

    /**
     * Both ivCheckbox and ivCheckboxEn2 mirror the stored rule consent from UserManager.
     * ivCheckboxEn is not refreshed here; checkAgreementThen reads its state directly.
     */
    public final void refreshCheckboxes() {
        UserManager.getInstance();
        getBinding().ivCheckbox.setSelected(UserManager.isWinkRuleAgreed());
        UserManager.getInstance();
        getBinding().ivCheckboxEn2.setSelected(UserManager.isWinkRuleAgreed());
    }
    public final void updateVerifyState() {
        // The number is compared as trimmed text, so spaces around it never count toward its
        // length.
        String phone = StringFormatter.trimmedText(getBinding().etPhone);
        int areaCode = ((Number) getViewModel().areaCodeState.getValue()).intValue();
        boolean validPhone ;
        // Area code 86 needs exactly 11 characters. Any other code accepts 4 to 14, so a
        // 15-character number is rejected.
        if (areaCode == 86) {
            validPhone = phone.length() == 11;
        } else {
            int length = phone.length();
            validPhone = length >= 4 && length < 15;
        }
        // getCountdownRemaining returns the milliseconds elapsed since the last send. A new code
        // may be requested once that reaches resendIntervalMs and the number is also valid.
        long remaining = getViewModel().getCountdownRemaining();
        boolean allowVerify = validPhone && getViewModel().getCountdownRemaining() >= getViewModel().resendIntervalMs;
        // A blank field only dims the login button to 75% opacity; the button is not disabled
        // here.
        getBinding().btnLogin.setAlpha(!StringsKt.isBlank(phone) ? 1f : 0.75f);
        if (allowVerify) {
            getBinding().tvVerify.setTextColor(getColor(R.color.md_theme_primary));
        } else {
            getBinding().tvVerify.setTextColor(getColor(R.color.color_66e6e8f2));
        }
        // The label depends on time alone, not on the number. For example, 45,500 ms elapsed
        // against 60,000 gives (60,000 − 45,500) / 1,000 = 14 seconds, because the division
        // truncates. Once 60,000 ms have passed, the plain get-code text comes back.
        if (remaining >= getViewModel().resendIntervalMs) {
            getBinding().tvVerify.setText(StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.login_phone_get_verify));
        } else {
            long seconds = (getViewModel().resendIntervalMs - remaining) / 1_000L;
            getBinding().tvVerify.setText(StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.login_phone_resend, String.valueOf(seconds)));
        }
        // Enabled state follows the same rule as the colour, so a greyed label can't be tapped.
        getBinding().tvVerify.setEnabled(allowVerify);
    }

    public final void onVerifyClick() {
        KeyboardUtils.hideSoftInput(this);
        // Clears any previously typed code before asking for a new one.
        getBinding().etVerify.setText(null);
        // Only the number is sent; the area code is not passed from here.
        getViewModel().sendVerifyCode(StringsKt.trim(String.valueOf(getBinding().etPhone.getText())).toString());
    }
    public final void onLoginClick() {
        KeyboardUtils.hideSoftInput(this);
        LoginPhoneViewModel viewModel = getViewModel();
        String phone = StringFormatter.trimmedText(getBinding().etPhone);
        String code = StringsKt.trim(String.valueOf(getBinding().etVerify.getText())).toString();
        // The plain login path has no captcha session, so null is passed.
        viewModel.loginWithCode(phone,code,null);
    }

    public final void showAgreementDialog(boolean showSmsNotice, Action2 onAgree) {
        int areaCode = ((Number) getViewModel().areaCodeState.getValue()).intValue();
        // The SMS notice is added only when the area code is 1 and the caller also asks for it.
        // For example, area code 86 never shows it, whatever showSmsNotice is.
        boolean withSmsNotice = areaCode == 1 && showSmsNotice;
        PnsListener firstLinkAction = new PnsListener((byte) 2);
        PnsListener secondLinkAction = new PnsListener((byte) 3);
        // The agree action wraps onAgree together with this activity, so the dialog calls onAgree
        // only through that wrapper.
        ActionInvoker agreeAction = new ActionInvoker(this, onAgree, (byte) 22);
        new AgreementDialog(this, withSmsNotice, firstLinkAction, secondLinkAction, agreeAction).show();
    }
    public final void checkAgreementThen(Action2 onAgree) {
        int areaCode = ((Number) getViewModel().areaCodeState.getValue()).intValue();
        // Area code 1 with ivCheckboxEn unticked shows a one-button consent dialog and hands
        // onAgree to its ContextHandler instead of running it. Every other case, including area
        // code 86, runs onAgree at once.
        if (areaCode ==1&&!getBinding().ivCheckboxEn.isSelected()) {
            DialogUtils.showDialog(this, "同意接收发送自exampleapp的验证码短信", null,
                    null, null, 0, 0, "同意并继续", getColor(R.color.md_theme_primary), null, 0,
                    null, 0, null, null, new ContextHandler(this, onAgree, (byte) 18), null, null, 62913790);
            return;
        }
        onAgree.invoke();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(getLifecycle());
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        // The handler carries CoroutineExceptionHandler.Key, so the coroutine machinery picks it
        // up as the context's exception handler.
        TaggedExceptionHandler exceptionHandler = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 11);
        CoroutineContext context = ActivityTracker.plus(mainDispatcher, exceptionHandler);
        // The task is tied to the lifecycle scope, and its exceptions go to a
        // TaggedExceptionHandler.
        CoroutineLauncher.launch(lifecycleScope, context, CoroutineStart.DEFAULT, new CoroutineTask((byte)28, null, this));
        // Running these once here makes the label, colours and checkboxes match the starting state
        // before any flow or event arrives.
        updateVerifyState();
        refreshCheckboxes();
        // Highlight colour 0 removes the tap highlight behind the clickable spans.
        // LinkMovementMethod is what lets those spans receive clicks at all.
        getBinding().tvRule.setHighlightColor(0);
        getBinding().tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvRule.setOnClickListener(new LoginPhoneClickListener(this, (byte) 0));
        // SpanUtils applies each setClickSpan to the text appended just before it. The
        // user-agreement and privacy strings each get their own coloured link, while the leading
        // prompt stays plain. create() writes the built text into tvRule.
        SpanUtils spanBuilder = SpanUtils.with(getBinding().tvRule);
        spanBuilder.append(StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.login_read_rule));
        spanBuilder.append(StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.login_user_agreement));
        ColoredClickableSpan userAgreementSpan = new ColoredClickableSpan(getColor(R.color.md_theme_primary), v -> new PnsListener((byte) 1).invoke());
        spanBuilder.setClickSpan(userAgreementSpan);
        spanBuilder.append(StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.login_privacy_agreement));
        ColoredClickableSpan privacySpan = new ColoredClickableSpan(getColor(R.color.md_theme_primary), v -> new PnsListener((byte) 4).invoke());
        spanBuilder.setClickSpan(privacySpan);
        spanBuilder.create();
    }
}
