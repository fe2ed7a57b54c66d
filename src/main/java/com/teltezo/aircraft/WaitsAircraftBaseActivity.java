package com.teltezo.aircraft;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.ActivityProvider;
import unnamed.Callback6;
import unnamed.DelegatingCallback;
import unnamed.GiftChatHandler;
import unnamed.GiftSendPresenter;
import unnamed.LazyValue;
import unnamed.MediaPickContract;

/**
 * Base of the app's own screens.
 */
public abstract class WaitsAircraftBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> {
    public static final int DEFAULT_FLAG = 0;

    // waits for whether the screen this one started for a result ended OK; told once, then cleared (ResultCallback3)
    public Callback6 helper;

    // the place picker (BaseActivity.openLocationPicker); the place goes to onLocationSelected
    // and to the date dialogs on screen
    public final ActivityResultLauncher locationLauncher =
            registerForActivityResult(new MediaPickContract((byte) 6), result -> new DelegatingCallback(this, (byte) 1).onActivityResult(result));

    // the screen's gift sender and chat opener, built on first use
    private final LazyValue router = new LazyValue(new ActivityProvider(this, (byte) 0));
    private final LazyValue sharedViewModel = new LazyValue(new ActivityProvider(this, (byte) 1));

    public final GiftSendPresenter getRouter() {
        return (GiftSendPresenter) router.getValue();
    }

    public final GiftChatHandler getSharedViewModel() {
        return (GiftChatHandler) sharedViewModel.getValue();
    }

    // screens that show the picked place override it
    public void onLocationSelected(ChatLocationBean location) {
    }
}
