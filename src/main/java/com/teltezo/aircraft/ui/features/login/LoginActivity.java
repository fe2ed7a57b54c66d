/*
 * Opens with a loading animation while it sets up one-tap phone login through
 * PhoneNumberAuthHelper, with the normal login area hidden. The helper gets its SDK info, an auth
 * listener holding the token callback and failure and dismiss actions, a click listener, a custom
 * layout and a styled auth page, then a token request. The agreement box starts ticked only if the
 * user has already agreed to the rules. btnGo gets its throttled click in onAfterInit.
 */
package com.teltezo.aircraft.ui.features.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import androidx.core.content.ContextCompat;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ActivityLoginBinding;

import unnamed.ActionDispatcher6;
import unnamed.DispatchTask;
import unnamed.AliAuthHelper;
import unnamed.AuthViewDelegate;
import unnamed.ByteEncoder;
import unnamed.LikeCountClickAction;
import unnamed.PnsListener;
import unnamed.UserManager;
import unnamed.ViewClickUtils;
import unnamed.InsetsController;

public final class LoginActivity extends WaitsAircraftBaseActivity<ActivityLoginBinding, LoginViewModel> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        getBinding().clNormal.setVisibility(View.GONE);
        getBinding().oneKeyLoading.play();
        {
            final AliAuthHelper aliAuth = (AliAuthHelper) AliAuthHelper.lazyInstance.getValue();
            final Context context = ByteEncoder.getApp();
            final UserManager.Companion companion = UserManager.Companion;
            UserManager.getInstance();
            // Passed to setProtocolChecked below, so a user who already agreed does not have to
            // tick the agreement again.
            final boolean ruleAgreed = UserManager.isWinkRuleAgreed();
            final LikeCountClickAction block = new LikeCountClickAction(this, (byte) 5);
            final PnsListener pnsListener = new PnsListener((byte) 0);
            final ActionDispatcher6 firstClickAction = new ActionDispatcher6((byte) 10);
            final ActionDispatcher6 secondClickAction = new ActionDispatcher6((byte) 11);
            final ActionDispatcher6 failureAction = new ActionDispatcher6((byte) 12);
            final ActionDispatcher6 dismissAction = new ActionDispatcher6((byte) 13);
            aliAuth.getClass();
            // No listener is given here; the auth listener is set further down, and the getClass
            // calls act only as null checks.
            final PhoneNumberAuthHelper instance = PhoneNumberAuthHelper.getInstance(context, null);
            instance.getClass();
            AliAuthHelper.configure(instance);
            // Every field of this listener is filled in before setAuthListener registers it, so
            // the token callback and the failure and dismiss actions are in place when a result
            // arrives.
            final InsetsController valueCallback = new InsetsController();
            valueCallback.tokenCallback = block;
            valueCallback.authHelper = instance;
            valueCallback.aliAuth = aliAuth;
            valueCallback.failureAction = failureAction;
            valueCallback.dismissAction = dismissAction;
            instance.setAuthSDKInfo(aliAuth.sdkInfo);
            instance.setAuthListener(valueCallback);
            instance.setUIClickListener(new DispatchTask(aliAuth, instance, secondClickAction, firstClickAction));
            // Earlier custom layouts are removed before this one is added, so running initView
            // again does not stack them.
            instance.removeAuthRegisterXmlConfig();
            instance.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(R.layout.view_one_key_login, new AuthViewDelegate(pnsListener)).build());
            instance.setProtocolChecked(ruleAgreed);
            // Number, login button and agreement text sit at Y offsets 350, 400 and 600, top to
            // bottom; the button is 300 by 44 and reads "one-tap phone number login".
            final AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                    .setStatusBarColor(context.getColor(R.color.md_theme_background))
                    .setSloganHidden(true)
                    .setNumberColor(Color.WHITE)
                    .setNumberSizeDp(20)
                    .setNumberTypeface(Typeface.DEFAULT_BOLD)
                    .setNumFieldOffsetY(350)
                    .setLogBtnOffsetY(400)
                    .setLogBtnWidth(300)
                    .setLogBtnHeight(44)
                    .setLogBtnText("手机号一键登录")
                    .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_one_key_login))
                    .setPageBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_login));
            // Agreement text is white with light blue links; the operator's agreement comes at
            // index 2, after the app's two, and the nav bar and switch-account option are hidden.
            instance.setAuthUIConfig(
                    builder
                            .setAppPrivacyOne("《用户协议》", "https://terms.example/html/service-v2.html")
                            .setAppPrivacyTwo("《隐私协议》", "https://terms.example/html/security-v2.html")
                            .setAppPrivacyColor(Color.WHITE, Color.parseColor("#7BD5F5"))
                            .setVendorPrivacyPrefix("《")
                            .setVendorPrivacySuffix("》")
                            .setPrivacyOffsetY(600)
                            .setPrivacyOperatorIndex(2)
                            .setCheckedImgDrawable(ContextCompat.getDrawable(context, R.drawable.btn_multiplechoice_on))
                            .setUncheckedImgDrawable(ContextCompat.getDrawable(context, R.drawable.btn_multiplechoice_off))
                            .setNavHidden(true)
                            .setSwitchAccHidden(true)
                            .create()
            );
            instance.userControlAuthPageCancel();
            instance.closeAuthPageReturnBack(true);
            // Asks for a login token with a 5000 ms timeout; the outcome goes to the listener
            // registered above.
            instance.getLoginToken(context, 5000);
        }

    }

    @Override
    public final void onAfterInit() {
        AircraftButton aircraftButton = getBinding().btnGo;
        // The click runs ActionDispatcher6 variant 14 with a 300 ms throttle interval.
        ViewClickUtils.setThrottledClick(aircraftButton, 300L, new ActionDispatcher6((byte) 14));
    }
}
