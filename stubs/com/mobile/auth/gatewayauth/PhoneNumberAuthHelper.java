// Stand-in for the Aliyun one-key number login SDK (sign-in service, not served): no auth page; a token only for the SIM
// number a test's own call sets (setSimNumber), which the carrier's side (numberOf) maps back for the app's server.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    /** the device's SIM number; null (the default): no SIM the gateway knows */
    private static volatile String simNumber;
    /** the carrier gateway's issued tokens: token -> number */
    private static final Map<String, String> issued = new ConcurrentHashMap<>();

    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private String sdkInfo;
    private boolean protocolChecked;
    private final PnsReporter reporter = new PnsReporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    public void userControlAuthPageCancel() {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    /** The auth page is never shown here, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public static void setSimNumber(String number) {
        simNumber = number;
    }

    /** The carrier's side, which the app's server asks: the number a token was issued for, or null. */
    public static String numberOf(String token) {
        return token == null ? null : issued.get(token);
    }

    /**
     * With a SIM number set, the gateway issues a token for it (code 600000, as after a tap on the page's login
     * button); else the listener gets a failure. Either is posted to the main thread.
     */
    public void getLoginToken(Context context, int timeoutMs) {
        final TokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        final String number = simNumber;
        if (number != null) {
            final String token = UUID.randomUUID().toString();
            issued.put(token, number);
            new Handler(Looper.getMainLooper()).post(() -> listener.onTokenSuccess(
                    "{\"code\":\"600000\",\"msg\":\"success\",\"token\":\"" + token + "\"}"));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(
                "{\"code\":\"-1\",\"msg\":\"one-key login is not available on this device\"}"));
    }
}
