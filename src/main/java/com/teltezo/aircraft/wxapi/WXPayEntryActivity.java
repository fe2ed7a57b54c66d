/*
 * Pay entry activity that hands the launching intent and any intent delivered later to the shared
 * WxPayManager's API, with the manager receiving the callbacks. It then calls finish, so the
 * activity closes as soon as each intent has been handled.
 */
package com.teltezo.aircraft.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;

import unnamed.AppUtils2;
import unnamed.WxPayManager;

public final class WXPayEntryActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy lazyInstance = WxPayManager.lazyInstance;
        WxPayManager manager = AppUtils2.getSharedInstance();
        manager.ensureApi().handleIntent(this.getIntent(), manager);
        this.finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Lazy lazyInstance = WxPayManager.lazyInstance;
        WxPayManager manager = AppUtils2.getSharedInstance();
        manager.ensureApi().handleIntent(intent, manager);
        this.finish();
    }
}
