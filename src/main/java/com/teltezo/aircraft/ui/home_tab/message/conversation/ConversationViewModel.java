/*
 * Holds conversationState, the live data that ConversationFragment observes; apart from that the
 * class only passes the application to BaseViewModel.
 */
package com.teltezo.aircraft.ui.home_tab.message.conversation;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.MutableLiveDataCompat;

public final class ConversationViewModel extends BaseViewModel {
    public final MutableLiveDataCompat conversationState = new MutableLiveDataCompat();

    public ConversationViewModel(Application application) {
        super(application);
    }
}
