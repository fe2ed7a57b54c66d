/*
 * Start screen for the app. When the debug flag is off, onAfterInit plays a PAG animation from the
 * app assets and attaches a StartAnimationListener that holds this activity. When the flag is on,
 * initView calls checkAgreement directly. checkAgreement reads the "StartAgreement" preference: if
 * it is set, it launches a coroutine task; otherwise it shows the agreement dialog. onDestroy
 * releases the PAG view.
 */
package com.teltezo.aircraft;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityStartBinding;

import org.libpag.PAGView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AgreementDialog2;
import unnamed.AgreementDialogAction;
import unnamed.BackgroundSyncTask;
import unnamed.CoroutineLauncher;
import unnamed.DialogCallback;
import unnamed.PreferenceStore;
import unnamed.StartAnimationListener;
import unnamed.SuspendLambdaTask;
import unnamed.TaggedExceptionHandler;
import unnamed.UserSession;
import unnamed.UserManager;
import unnamed.ViewUtils2;
import unnamed.AppUtils3;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class WaitsAircraftStartActivity extends WaitsAircraftBaseActivity<ActivityStartBinding, BaseViewModel> {
    /**
     * Static, so one value is shared by every instance of this activity for the life of the
     * process.
     */
    public static boolean splashShown;

    @Override
    public final void onAfterInit() {
        // This early return and the check at the end of initView test the same flag, so for a
        // given flag value only one of the two startup paths runs.
        if (WaitsAircraftApp.debugFlag) return;
        ActivityStartBinding binding = (ActivityStartBinding) getBinding();
        // Repeat count and path are both set before play() is called.
        binding.lavLoading.setRepeatCount(1);
        ActivityStartBinding binding2 = (ActivityStartBinding) getBinding();
        binding2.lavLoading.setPath("assets://lottie/winkii_openning_repeat.pag");
        ActivityStartBinding binding3 = (ActivityStartBinding) getBinding();
        binding3.lavLoading.addListener(new StartAnimationListener(this));
        ActivityStartBinding binding4 = (ActivityStartBinding) getBinding();
        binding4.lavLoading.play();
    }

    @Override
    public final ImmersionBar configImmersionBar(ImmersionBar immersionBar) {
        super.configImmersionBar(immersionBar);
        // Runs after the base configuration so that hiding both bars overrides whatever super set
        // up.
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        return immersionBar;
    }

    // Shows the agreement dialog until the user has accepted it, otherwise continues startup
    public final void checkAgreement() {
        if (UserSession.preferences().prefs.getBoolean("StartAgreement", false)) {
            SuspendLambdaTask block = new SuspendLambdaTask(this, null, (byte) 10);
            // The activity's lifecycle coroutine scope cancels this task once the activity is
            // destroyed.
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, null, block, 3);
            return;
        }
        UserManager.Companion accountManager = UserManager.Companion;
        UserManager.getInstance();
        // Writes false for "AgreeWinkRule" in the "WhatsAircraft" store before the dialog is
        // shown.
        PreferenceStore.of("WhatsAircraft").putBoolean("AgreeWinkRule", false, false);
        DialogCallback callback = new DialogCallback((byte) 3);
        AgreementDialog2 dialog = new AgreementDialog2(this, callback, new AgreementDialogAction(this, (byte) 0), new AgreementDialogAction(this, (byte) 1));
        dialog.show();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The background task starts only when the agreement was accepted earlier and
        // CoroutineLauncher.isLocationGranted() is true.
        if (UserSession.preferences().prefs.getBoolean("StartAgreement", false) && CoroutineLauncher.isLocationGranted()) {
            // The process-wide lifecycle scope lets this task keep running after the start
            // activity finishes.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
            // The handler is passed with the launch, so exceptions thrown by the background task
            // go to it.
            TaggedExceptionHandler dispatchTask = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 14);
            Function2 bgTask = (scope2, continuation) -> BackgroundSyncTask.INSTANCE.locateDefault((Continuation) continuation);
            CoroutineLauncher.launch(scope, dispatchTask, CoroutineStart.DEFAULT, bgTask);
        }
        AppUtils3.setupNavigation(getOnBackPressedDispatcher(), null, new DialogCallback((byte) 2), 3);
        if (WaitsAircraftApp.debugFlag) {
            checkAgreement();
        }
    }

    @Override
    public final void onDestroy() {
        PAGView lavLoading = ((ActivityStartBinding) getBinding()).lavLoading;
        // Called before super.onDestroy(), while the binding and its view can still be reached.
        ViewUtils2.stopAndFreePag(lavLoading);
        super.onDestroy();
    }
}
