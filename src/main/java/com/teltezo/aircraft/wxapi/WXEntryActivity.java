/*
 * Activity that passes each intent it receives, both the launching one and any later one from
 * onNewIntent, to the API of the shared WxPayManager with the manager as the handler. It then
 * finishes at once, so it never stays on screen.
 */
package com.teltezo.aircraft.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;

import unnamed.AppUtils2;
import unnamed.WxPayManager;

public final class WXEntryActivity extends AppCompatActivity {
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
