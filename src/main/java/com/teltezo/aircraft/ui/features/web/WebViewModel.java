/*
 * Holds the web page's address and title, read from the launch bundle under "String" and
 * "StringSecond"; a missing key becomes an empty string, so after onNewIntent neither field is
 * null.
 */
package com.teltezo.aircraft.ui.features.web;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;

public final class WebViewModel extends BaseViewModel {
    public String title = "";
    public String url = "";

    public WebViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        String string = bundle.getString("String");
        if (string == null) {
            string = "";
        }
        this.url = string;
        String string2 = bundle.getString("StringSecond");
        this.title = string2 != null ? string2 : "";
    }
}
