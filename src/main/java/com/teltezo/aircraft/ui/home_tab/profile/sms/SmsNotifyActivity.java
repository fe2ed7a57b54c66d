/*
 * Screen for the SMS notify settings: the receive-gift, pending-notify and gift-reply rows plus a
 * reminder-time row. initView labels the three rows, hides their dividers and launches a coroutine
 * in the view model's scope. onAfterInit attaches a click handler to each of the four rows, and
 * onPostInit observes SmsNotifyViewModel.pushSettings with this activity's lifecycle. The
 * constructor builds 24 hour labels for the reminder time.
 */
package com.teltezo.aircraft.ui.home_tab.profile.sms;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.databinding.ActivitySmsNotifyBinding;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import unnamed.LiveDataObserver;
import unnamed.CoroutineLauncher;
import unnamed.ErrorHandlingCallback;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MutableLiveDataCompat;
import unnamed.NotifyClickCallback;
import unnamed.TaskCoroutine;
import unnamed.ViewClickUtils;
import unnamed.ViewModelErrorHandler;

public final class SmsNotifyActivity extends WaitsAircraftBaseActivity<ActivitySmsNotifyBinding, SmsNotifyViewModel> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Index i holds hour i as two digits, so 7 becomes "07:00" and 23 becomes "23:00"; 0 to 23 is
     * also the range SmsNotifyViewModel clamps the reminder hour to.
     */
    public final ArrayList hourLabels = new ArrayList(24);

    public SmsNotifyActivity() {
        for (int i = 0; i < 24; i++) {
            this.hourLabels.add(String.format("%02d:00", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
        }
    }

    @Override
    public final void initView(Bundle bundle) {
        // The three rows share one layout, and each has its divider set to GONE.
        View receiveGiftDivider = ((ActivitySmsNotifyBinding) getBinding()).layoutReceiveGift.vDivider;
        receiveGiftDivider.setVisibility(View.GONE);

        ((ActivitySmsNotifyBinding) getBinding()).layoutReceiveGift.tvNotify.setText("\u6536\u5230\u793c\u7269\u5373\u65f6\u63d0\u9192");
        View pendingNotifyDivider = ((ActivitySmsNotifyBinding) getBinding()).layoutPendingNotify.vDivider;
        pendingNotifyDivider.setVisibility(View.GONE);

        ((ActivitySmsNotifyBinding) getBinding()).layoutPendingNotify.tvNotify.setText("\u9632\u5fd8\u63d0\u9192");
        View giftReplyDivider = ((ActivitySmsNotifyBinding) getBinding()).layoutGiftReply.vDivider;
        giftReplyDivider.setVisibility(View.GONE);

        ((ActivitySmsNotifyBinding) getBinding()).layoutGiftReply.tvNotify.setText("\u6211\u9001\u51fa\u7684\u793c\u7269\u6709\u56de\u5e94\u65f6");

        // Load the push settings on the main dispatcher, reporting errors to the view model's state
        BaseViewModel model = (SmsNotifyViewModel) getViewModel();
        MutableLiveDataCompat state = model.state;
        // ErrorHandlingCallback is given this view model's error handler and its state LiveData.
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(model, (byte)0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        CoroutineContext main = Dispatchers.getMain();
        ErrorHandlingCallback handler = new ErrorHandlingCallback(errorHandler, state, (byte)9);
        // The task runs on the main dispatcher with the handler in its context, and the job
        // belongs to viewModelScope, so it is cancelled when the view model is cleared rather than
        // when the activity is recreated.
        CoroutineContext context = main.plus(handler);
        TaskCoroutine task = new TaskCoroutine(state, null, model, (byte)24);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
    }

    @Override
    public final void onAfterInit() {
        AppCompatTextView receiveGiftNotify = ((ActivitySmsNotifyBinding) getBinding()).layoutReceiveGift.tvNotify;
        // Each row gets its own NotifyClickCallback code, 4 to 7, with the same 300 ms interval;
        // for the three notify rows the tap target is the label text, not the whole row.
        ViewClickUtils.setThrottledClick(receiveGiftNotify, 300L, new NotifyClickCallback(this, (byte)4));
        
        AppCompatTextView pendingNotify = ((ActivitySmsNotifyBinding) getBinding()).layoutPendingNotify.tvNotify;
        ViewClickUtils.setThrottledClick(pendingNotify, 300L, new NotifyClickCallback(this, (byte)5));
        
        AppCompatTextView giftReplyNotify = ((ActivitySmsNotifyBinding) getBinding()).layoutGiftReply.tvNotify;
        ViewClickUtils.setThrottledClick(giftReplyNotify, 300L, new NotifyClickCallback(this, (byte)6));
        
        UserInformationItem infoReminderTime = ((ActivitySmsNotifyBinding) getBinding()).infoReminderTime;
        ViewClickUtils.setThrottledClick(infoReminderTime, 300L, new NotifyClickCallback(this, (byte)7));
    }

    /**
     * LiveData hands a newly started observer its latest value, so a pushSettings value set before
     * this registration is still delivered.
     */
    @Override
    public final void onPostInit() {
        ((SmsNotifyViewModel) getViewModel()).pushSettings.observe(this, new LiveDataObserver(new NotifyClickCallback(this, (byte)0), (byte)21));
    }
}
