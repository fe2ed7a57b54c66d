/*
 * Holds two LiveData holders, logEvents and imLogEvents, which are created empty in the
 * constructor and observed by DebugActivity for the two log views.
 */
package com.teltezo.aircraft.ui.features.debug;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.MutableLiveDataCompat;

/**
 * 调试页面视图模型。
 */
public final class DebugViewModel extends BaseViewModel {

    public final MutableLiveDataCompat logEvents;

    public final MutableLiveDataCompat imLogEvents;

    /**
     * 初始化调试页面视图模型。
     */
    public DebugViewModel(Application application) {
        super(application);
        this.logEvents = new MutableLiveDataCompat();
        this.imLogEvents = new MutableLiveDataCompat();
    }

}
