/*
 * Shows push-notification settings. There is a hard-wired chat-message row with a switch backed by
 * a preference, a hard-wired SMS row with an icon and end arrow instead of a switch, and a
 * server-driven list shown through PushSettingAdapter. initView fills in the static rows, attaches
 * the adapter and calls reload on the view model. onPostInit observes listData to receive the list
 * items. onResume shows the system-permission views only while app notifications are turned off at
 * the system level.
 */
package com.teltezo.aircraft.ui.home_tab.profile.push;

import androidx.core.app.NotificationManagerCompat;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;
import com.teltezo.aircraft.databinding.ActivityPushBinding;

import unnamed.ActionDispatcher3;
import unnamed.LiveDataObserver;
import unnamed.UserRepository;
import unnamed.LazyValue;
import androidx.lifecycle.MutableLiveData;
import unnamed.PnsListener;
import unnamed.PushSettingClickHandler;
import unnamed.CheckedChangeHandler;
import unnamed.UserSession;
import unnamed.ViewClickUtils;

public final class PushSettingActivity
        extends WaitsAircraftBaseActivity<ActivityPushBinding, PushSettingViewModel> {
    /**
     * Holds one adapter, built on the first getValue() and reused afterwards, so onAfterInit and
     * initView work on the same instance whichever runs first.
     */
    public final LazyValue adapterLazy;

    public static final int INITIAL_STATE = 0;

    public PushSettingActivity() {
        PnsListener listener1 = new PnsListener((byte) 18);
        adapterLazy = new LazyValue(listener1);
    }

    @Override
    public final void onAfterInit() {
        final AppCompatTextView tvSystemPermission = getBinding().tvSystemPermission;
        tvSystemPermission.getClass();
        ViewClickUtils.setThrottledClick(tvSystemPermission, 300L, new PushSettingClickHandler(this, (byte) 1));
        final AppCompatTextView tvNotify = getBinding().layoutChatMsg.tvNotify;
        tvNotify.getClass();
        ViewClickUtils.setThrottledClick(tvNotify, 300L, new PushSettingClickHandler(this, (byte) 2));
        final AppCompatTextView tvNotify2 = getBinding().layoutAcceptSms.tvNotify;
        tvNotify2.getClass();
        // Unlike the other handlers here, this one is built without a reference to the activity.
        ViewClickUtils.setThrottledClick(tvNotify2, 300L, new ActionDispatcher3((byte) 5));
        final PushSettingAdapter value = (PushSettingAdapter) adapterLazy.getValue();
        PushSettingClickHandler clickHandler = new PushSettingClickHandler(this, (byte) 3);
        value.getClass();
        // Item clicks in the list are routed back to this activity through this listener.
        value.itemClickListener = clickHandler;

        AircraftSwitchButton swNotify = getBinding().layoutChatMsg.swNotify;
        UserRepository imManager = UserRepository.INSTANCE;
        // Defaults to true when the "PrivateMessageNotification" key has never been written. The
        // change listener is attached only on the next line, so setting this initial state reaches
        // no handler.
        swNotify.setCheckedNoEvent(
                UserSession.preferences().prefs.getBoolean("PrivateMessageNotification", true));
        getBinding().layoutChatMsg.swNotify.setOnCheckedChangeListener(new CheckedChangeHandler((byte) 1));
    }

    @Override
    public final void onPostInit() {
        final MutableLiveData listData = ((PushSettingViewModel) getViewModel()).listData;
        PushSettingClickHandler observer = new PushSettingClickHandler(this, (byte) 0);
        // Items pushed into listData after reload are handed to the observer here.
        listData.observe(this, new LiveDataObserver(observer, (byte) 17));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        getBinding().rvItems.setAdapter((PushSettingAdapter) adapterLazy.getValue());
        final View vDivider = getBinding().layoutChatMsg.vDivider;
        vDivider.getClass();
        vDivider.setVisibility(View.GONE);
        // The static rows get their labels from literal strings in code, not from string
        // resources.
        getBinding().layoutChatMsg.tvNotify.setText("私聊消息（不显示详情）");
        final View vDivider2 = getBinding().layoutAcceptSms.vDivider;
        vDivider2.getClass();
        vDivider2.setVisibility(View.GONE);
        getBinding().layoutAcceptSms.tvNotify.setText("手机短信提醒");
        final View ivIcon = getBinding().layoutAcceptSms.ivIcon;
        ivIcon.getClass();
        ivIcon.setVisibility(View.VISIBLE);
        getBinding().layoutAcceptSms.ivIcon.setImageResource(R.drawable.ic_phone);
        // On the SMS row the switch is hidden and the end arrow is shown, so this row acts as a
        // link rather than a toggle.
        View swNotify2 = getBinding().layoutAcceptSms.swNotify;
        swNotify2.getClass();
        swNotify2.setVisibility(View.GONE);
        View ivEnd = getBinding().layoutAcceptSms.ivEnd;
        ivEnd.getClass();
        ivEnd.setVisibility(View.VISIBLE);
        BaseListViewModel.reload((BaseListViewModel) getViewModel());
    }

    @Override
    public final void onResume() {
        // onResume runs every time the screen returns to the foreground, including after the user
        // comes back from system settings. That keeps the permission prompt in step with the
        // current system setting.
        super.onResume();
        final boolean notificationsEnabled =
                NotificationManagerCompat.from(this).areNotificationsEnabled();
        View tvSystemPermission = getBinding().tvSystemPermission;
        tvSystemPermission.getClass();
        tvSystemPermission.setVisibility(notificationsEnabled ? View.GONE : View.VISIBLE);
        View tvSystemPermissionOpen = getBinding().tvSystemPermissionOpen;
        tvSystemPermissionOpen.getClass();
        tvSystemPermissionOpen.setVisibility(notificationsEnabled ? View.GONE : View.VISIBLE);
    }
}
