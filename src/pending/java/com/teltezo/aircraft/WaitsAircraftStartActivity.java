package com.teltezo.aircraft;

import android.os.Bundle;

import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.a;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityStartBinding;

import org.libpag.PAGView;

import unnamed.AgreementDialog2;
import unnamed.AgreementDialogAction;
import unnamed.BackgroundSyncTask;
import unnamed.BarParams;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineStart;
import unnamed.DialogCallback;
import unnamed.DimenUtils;
import unnamed.Dispatcher2;
import unnamed.DispatchTask;
import unnamed.GiftEventBus;
import unnamed.LifecycleScope;
import unnamed.PreferenceStore;
import unnamed.StartAnimationListener;
import unnamed.SuspendLambdaTask;
import unnamed.ToastUtils2;
import unnamed.UserManager;
import unnamed.ViewModelScopes;
import unnamed.ViewUtils2;
import unnamed.AppUtils3;

public final class WaitsAircraftStartActivity extends WaitsAircraftBaseActivity<ActivityStartBinding, BaseViewModel> {
    public static boolean splashShown;

    @Override
    public final void onAfterInit() {
        // In debug builds the animation is skipped; initView() then calls checkAgreement()
        // directly instead.
        if (WaitsAircraftApp.debugFlag) return;
        ActivityStartBinding binding = (ActivityStartBinding) getBinding();
        // PAG plays once with a repeat count of 1; 0 would loop the animation forever.
        binding.lavLoading.setRepeatCount(1);
        ActivityStartBinding binding2 = (ActivityStartBinding) getBinding();
        binding2.lavLoading.setPath("assets://lottie/winkii_openning_repeat.pag");
        ActivityStartBinding binding3 = (ActivityStartBinding) getBinding();
        binding3.lavLoading.addListener(new StartAnimationListener(this));
        ActivityStartBinding binding4 = (ActivityStartBinding) getBinding();
        binding4.lavLoading.play();
    }

    @Override
    public final a configImmersionBar(a immersionBar) {
        super.configImmersionBar(immersionBar);
        immersionBar.c0.statusMode = 3;
        if (OSUtils.isEMUI3_x()) {
            BarParams barParams = immersionBar.c0;
            int i = barParams.statusMode;
            // statusMode was set to 3 just above, so on EMUI 3.x navFlag always ends up true here.
            if (i == 2 || i == 3) {
                immersionBar.c0.navFlag = true;
            } else {
                immersionBar.c0.navFlag = false;
            }
        }
        return immersionBar;
    }

    // Shows the agreement dialog until the user has accepted it, otherwise continues startup
    public final void checkAgreement() {
        if (ToastUtils2.getBoolean("StartAgreement", false)) {
            SuspendLambdaTask block = new SuspendLambdaTask(this, null, (byte) 10);
            CoroutineLauncher.launch(DimenUtils.getScope(getLifecycle()), null, null, block, 3);
            return;
        }
        GiftEventBus accountManager = UserManager.accountManager;
        GiftEventBus.getInstance();
        // The rule preference is reset to false every time the dialog is about to be shown, so it
        // stays false until the dialog's actions change it.
        PreferenceStore.getStore("WhatsAircraft").put("AgreeWinkRule", false, false);
        DialogCallback callback = new DialogCallback((byte) 3);
        AgreementDialog2 dialog = new AgreementDialog2(this, callback, new AgreementDialogAction(this, (byte) 0), new AgreementDialogAction(this, (byte) 1));
        dialog.show();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The background task starts only when the agreement was accepted earlier and
        // CoroutineLauncher.isActive() is true.
        if (ToastUtils2.getBoolean("StartAgreement", false) && CoroutineLauncher.isActive()) {
            LifecycleScope scope = ViewModelScopes.getScope();
            DispatchTask dispatchTask = new DispatchTask(Dispatcher2.INSTANCE, (byte) 14);
            BackgroundSyncTask bgTask = new BackgroundSyncTask(2, null, (byte) 11);
            CoroutineLauncher.start(scope, dispatchTask, CoroutineStart.DEFAULT, bgTask);
        }
        AppUtils3.setupNavigation(getOnBackPressedDispatcher(), null, new DialogCallback((byte) 2), 3);
        if (WaitsAircraftApp.debugFlag) {
            checkAgreement();
        }
    }

    @Override
    public final void onDestroy() {
        // The binding's PAG view is released before super.onDestroy() runs.
        PAGView lavLoading = ((ActivityStartBinding) getBinding()).lavLoading;
        ViewUtils2.release(lavLoading);
        super.onDestroy();
    }
}
