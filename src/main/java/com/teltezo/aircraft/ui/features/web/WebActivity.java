/*
 * Shows a web page with the view model's title and address: a non-empty title replaces the
 * toolbar's text, the web view is linked to the progress bar and the toolbar, and the address is
 * loaded only when it is a network URL.
 */
package com.teltezo.aircraft.ui.features.web;

import android.os.Bundle;
import android.webkit.URLUtil;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.common.views.web.UiWebProgressBar;
import com.teltezo.aircraft.common.views.web.UiWebView;
import com.teltezo.aircraft.databinding.ActivityWebBinding;

import unnamed.StringUtils4;

public final class WebActivity extends WaitsAircraftBaseActivity<ActivityWebBinding, WebViewModel> {
    @Override
    public final void initView(Bundle bundle) {
        if (!StringUtils4.isEmpty(getViewModel().title)) {
            getBinding().toolbar.setTitle(getViewModel().title);
        }
        UiWebView uiWebView = getBinding().webView;
        UiWebProgressBar uiWebProgressBar = getBinding().pbProgress;
        uiWebView.getClass();
        uiWebView.setProgressView(uiWebProgressBar);
        TopBar topBar = getBinding().toolbar;
        uiWebView.getClass();
        uiWebView.setTitleBarView(topBar);
        // URLUtil.isNetworkUrl accepts only http and https addresses, so the empty default or any
        // other scheme leaves the view without a page.
        if (URLUtil.isNetworkUrl(getViewModel().url)) {
            getBinding().webView.loadUrl(getViewModel().url);
        }
    }
}
