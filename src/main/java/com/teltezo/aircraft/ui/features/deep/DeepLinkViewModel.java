/*
 * Turns the data Uri of an incoming intent into deepLinkType and deepLinkData for
 * DeepLinkActivity. For the whatsaircraft scheme the type is taken from the "type" query
 * parameter. The data comes from "data", URL-decoded and then Base64-decoded when that succeeds.
 * For the winkii scheme the type is the scheme itself and the data is the whole Uri string. Other
 * schemes leave both fields unchanged.
 */
package com.teltezo.aircraft.ui.features.deep;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import unnamed.StringResources;
import unnamed.Logger3;

/**
 * 深层链接解析视图模型。
 */
public final class DeepLinkViewModel extends BaseViewModel {

    /**
     * 当前深层链接类型。
     */
    public String deepLinkType;

    /**
     * 当前深层链接携带的数据。
     */
    public String deepLinkData;

    /**
     * 初始化深层链接视图模型的解析状态。
     */
    public DeepLinkViewModel(Application application) {
        super(application);
        // Until a link is parsed the type stays null, which DeepLinkActivity treats as nothing to
        // route.
        this.deepLinkData = "";
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        Uri data;
        // A null intent or an intent without data returns before anything is changed or logged.
        if (intent == null || (data = intent.getData()) == null) {
            return;
        }
        String scheme = data.getScheme();
        if ((scheme == null ? "" : scheme).equals("whatsaircraft")) {
            this.deepLinkType = data.getQueryParameter("type");
            String queryParameter = data.getQueryParameter("data");
            if (queryParameter == null) {
                queryParameter = "";
            }
            // "+" is escaped as "%2B" first because URLDecoder turns "+" into a space, which would
            // corrupt Base64 text such as "ab+c".
            String decodedData;
            try {
                // A malformed escape such as "%zz" makes URLDecoder throw, and then the value
                // from the query parameter is used as it is.
                decodedData = URLDecoder.decode(queryParameter.replace("+", "%2B"), "UTF-8");
            } catch (Throwable decodeError) {
                decodedData = queryParameter;
            }
            try {
                // Flag 0 is Base64.DEFAULT. Invalid input throws and keeps the URL-decoded text.
                // Text that happens to be valid Base64 is always decoded: "aGk=" becomes "hi".
                byte[] decodedBytes = Base64.decode(decodedData, 0);
                decodedData = new String(decodedBytes, StandardCharsets.UTF_8);
            } catch (Throwable e) {
                // keeps the URL-decoded value when it is not Base64
            }
            this.deepLinkData = decodedData;
        } else {
            String scheme2 = data.getScheme();
            if ((scheme2 == null ? "" : scheme2).equals("winkii")) {
                String dataScheme = data.getScheme();
                // This branch is entered only when the scheme equals "winkii", so the type is set
                // to "winkii".
                this.deepLinkType = dataScheme != null ? dataScheme : "";
                this.deepLinkData = data.toString();
            }
        }
        // Logging runs for both schemes and also for unknown schemes, whose fields are left
        // unchanged.
        if (StringResources.isDebug()) {
            Object[] logs = {
                "DeepLink: " + data + "\nData: " + this.deepLinkData
            };
            Logger3.log(3, "DeepLinkViewModel", logs);
        }
    }
}
