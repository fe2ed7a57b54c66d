/*
 * Shows a three-way choice when one-key login meets a phone number that was registered before:
 * restore the old account, register a new one, or cancel. initView opens the dialog as soon as the
 * view is set up. onPostInit attaches observers to the ViewModel's restore and register events, so
 * outcomes reach the screen through those two events and the dialog callbacks.
 */
package com.teltezo.aircraft.ui.features.login.deleted;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.ActivityLoginDeletedBinding;

import unnamed.DeletedDialogCallback;
import unnamed.DialogUtils;
import unnamed.LiveDataObserver;
import unnamed.LoginOneKeyResultHandler;
import unnamed.MutableLiveDataCompat;

/**
 * 处理一键登录已注销账号的流程。
 */
public final class LoginOneKeyDeletedActivity
        extends WaitsAircraftBaseActivity<ActivityLoginDeletedBinding, LoginOneKeyDeletedViewModel> {
    public static final int restoreFlag = 0;

    public final void showRestoreDialog() {
        // The restore button uses the primary theme colour and the register button a muted colour.
        // The three DeletedDialogCallback instances are built the same way and differ only by
        // their tag, 0 to 2.
        DialogUtils.showDialog(this,
                "检测到当前手机号曾注册过本平台账号，是否需要为你恢复原有账号信息？",
                "温馨提示",
                null,
                null,
                0,
                0,
                "恢复原账号",
                getColor(R.color.md_theme_primary),
                "注册为新账号",
                getColor(R.color.color_e6e6e8f2),
                "取消",
                0,
                null,
                null,
                new DeletedDialogCallback(this, (byte) 0),
                new DeletedDialogCallback(this, (byte) 1),
                new DeletedDialogCallback(this, (byte) 2),
                37725404);
    }
    @Override
    public final void onPostInit() {
        MutableLiveDataCompat restoreEvent = getViewModel().restoreEvent;
        // Each handler is built with the same event it observes and a tag of its own, 0 for
        // restore and 1 for register.
        LoginOneKeyResultHandler loginOneKeyResultHandler=new LoginOneKeyResultHandler(restoreEvent,this,(byte)0);
        restoreEvent.observe(this,new LiveDataObserver(loginOneKeyResultHandler,(byte)9));
        MutableLiveDataCompat registerEvent=getViewModel().registerEvent;
        LoginOneKeyResultHandler emit1=new LoginOneKeyResultHandler(registerEvent,this,(byte)1);
        registerEvent.observe(this,new LiveDataObserver(emit1,(byte)9));
    }
    @Override
    public final void initView(Bundle savedInstanceState) {
        // The activity has no form of its own to fill in, so the choice is shown straight away.
        showRestoreDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Asks for no transition animation, and does so before super.onCreate runs.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }
}
