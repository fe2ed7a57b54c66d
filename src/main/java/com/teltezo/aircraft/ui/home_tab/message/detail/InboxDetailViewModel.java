/*
 * Keeps the inbox type read from the incoming bundle under key "String", which InboxDetailActivity
 * uses for its title and passes on to InboxFragment.
 */
package com.teltezo.aircraft.ui.home_tab.message.detail;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;

public final class InboxDetailViewModel extends BaseViewModel {
    public String inboxType = "";

    public InboxDetailViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean emits) {
        String title = bundle.getString("String");
        // A missing key yields an empty type rather than null, which the activity's title check
        // treats like any unmatched type.
        if (title == null) {
            title = "";
        }
        this.inboxType = title;
    }
}
