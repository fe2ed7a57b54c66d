/*
 * Base AndroidViewModel that watches connectivity: the constructor registers networkCallback for
 * internet-capable networks with a lazily obtained ConnectivityManager, and onCleared unregisters
 * that same callback. It also holds the status LiveData state and emptyState, plus message and tag
 * LiveData for subclasses. Its flags are isConnected and networkReady;
 * BaseListViewModel.resolveSource reads and clears networkReady.
 */
package com.teltezo.aircraft.common.base;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import unnamed.HideLoadingEvent;
import unnamed.LazyValue;
import unnamed.MutableLiveDataCompat;
import unnamed.SettingsBinding;
import unnamed.TaskDispatcher2;
import unnamed.ViewModelErrorHandler;

/**
 * Android ViewModel 基类，注册网络回调并记录当前连网状态。
 */
public class BaseViewModel extends AndroidViewModel {

    public final Application application;

    /**
     * state and emptyState both start at HideLoadingEvent.INSTANCE;
     * BaseListViewModel.resolveSource picks one of them as a load's status target.
     */
    public final MutableLiveDataCompat state = new MutableLiveDataCompat(HideLoadingEvent.INSTANCE);

    public final MutableLiveDataCompat emptyState = new MutableLiveDataCompat(HideLoadingEvent.INSTANCE);

    public final MutableLiveDataCompat message = new MutableLiveDataCompat(null);

    public final MutableLiveDataCompat tag = new MutableLiveDataCompat(null);

    /**
     * Evaluated on the first getValue(), which the constructor makes before registering.
     */
    public final LazyValue connectivityManager = new LazyValue(new TaskDispatcher2(this, (byte) 3));

    public final SettingsBinding networkCallback = new SettingsBinding(this, (byte) 0);

    /** 是否已连网 */
    public boolean isConnected = true;

    /** 首次加载前为 true，首页加载时读取后复位 */
    public boolean networkReady = true;

    public void onNewIntent(Intent intent, Bundle bundle, boolean firstIntent) {}

    public void refresh() {}

    public BaseViewModel(Application application) {
        super(application);
        this.application = application;
        final ConnectivityManager cm = (ConnectivityManager)connectivityManager.getValue();
        NetworkRequest.Builder builder = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkRequest request = builder.build();
        // Must stay paired with unregisterNetworkCallback in onCleared, which needs this same
        // callback instance.
        cm.registerNetworkCallback(request, networkCallback);
        // isConnected is set from a direct check rather than waiting for the first callback.
        isConnected = isNetworkAvailable();
    }

    /** 当前活动网络为 WiFi 或蜂窝时返回 true。 */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)connectivityManager.getValue();
        Network network = cm.getActiveNetwork();
        // No active network, missing capabilities, or a transport other than WiFi or cellular all
        // give false.
        if (network == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }

    /** Puts the error text on message, as the launch handlers of this model do. */
    public final void handleError(Throwable t) {
        new ViewModelErrorHandler(this, (byte) 0).invoke(t);
    }

    @Override
    public void onCleared() {
        ConnectivityManager cm = (ConnectivityManager)connectivityManager.getValue();
        cm.unregisterNetworkCallback(networkCallback);
    }
}
