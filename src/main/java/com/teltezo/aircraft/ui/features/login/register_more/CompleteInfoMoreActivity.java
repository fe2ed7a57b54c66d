/*
 * Runs the multi-step profile-completion flow. It builds the step indicator, sends the user to the
 * life step on a fresh start, and wires the toolbar back button, the next button and system back
 * presses to handlers. Step fragments write step state into CompleteInfoMoreViewModel, and the
 * activity observes that state. getNavController resolves the controller from the fragment_main
 * host view so that initView can navigate. initView first sets DEFAULT_CODE as the result, and
 * finish replaces it with RESULT_OK only when the current user's profile ratio is above zero.
 */
package com.teltezo.aircraft.ui.features.login.register_more;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.views.layout.FlyStepView;
import com.teltezo.aircraft.databinding.ActivityFillInfoMoreBinding;

import unnamed.CompleteInfoMoreHandler;
import unnamed.AppUtils3;
import kotlin.collections.CollectionsKt;
import unnamed.ConfigObserversKt;
import unnamed.MultiTypeHandler;
import androidx.core.app.ActivityCompat;
import unnamed.ObserverWrapper;
import unnamed.StepItem;
import unnamed.SwitchedCallback;
import unnamed.TaskDispatcher2;
import unnamed.UserSession;
import unnamed.ViewClickUtils;

public final class CompleteInfoMoreActivity extends WaitsAircraftBaseActivity<ActivityFillInfoMoreBinding, CompleteInfoMoreViewModel> {
    /**
     * Result reported unless finish upgrades it. Its value 0 matches Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onAfterInit() {
        ((ActivityFillInfoMoreBinding) getBinding()).toolbar.setOnNavBackClick(new TaskDispatcher2(this, (byte) 20));
        FrameLayout flNext = ((ActivityFillInfoMoreBinding) getBinding()).flNext;
        // The next button's handler goes through the throttling helper with a 500 ms interval
        // instead of a plain click listener.
        ViewClickUtils.setThrottledClick(flNext, 500L, new CompleteInfoMoreHandler(this, (byte) 1));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // System back presses reach a handler instance through the activity's
        // OnBackPressedDispatcher, so the app code, not the default back behaviour, decides what
        // back does.
        AppUtils3.setupNavigation(onBackPressedDispatcher, this, new CompleteInfoMoreHandler(this, (byte) 2), 2);
    }

    @Override
    public final void onPostInit() {
        ((CompleteInfoMoreViewModel) getViewModel()).stepState.observe(this, new ObserverWrapper(new CompleteInfoMoreHandler(this, (byte) 0), (byte) 18));
        ((CompleteInfoMoreViewModel) getViewModel()).avatarState.observe(this, new ObserverWrapper(new SwitchedCallback(((CompleteInfoMoreViewModel) getViewModel()).avatarState, this, (byte) 10), (byte) 17));
    }

    // Walks up from the main fragment host view to find the controller set on it.
    public final NavController getNavController() {
        View view;
        int fragmentMain = R.id.fragment_main;
        // From API 28 the platform's requireViewById throws by itself when the id is missing.
        // Older versions use findViewById and raise the same message by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            view = ActivityCompat.requireViewById(this, fragmentMain);
        } else {
            View foundView = findViewById(fragmentMain);
            if (foundView == null) {
                MultiTypeHandler.throwIllegalArgument("ID does not reference a View inside this Activity");
                return null;
            }
            view = foundView;
        }
        NavController navController = Navigation.findNavController(view);
        if (navController != null) {
            return navController;
        }
        // Throws rather than returning null, so callers can call navigate on the result directly.
        throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + fragmentMain);
    }

    @Override
    public final void finish() {
        // Any positive ratio counts. For example, 0.1 sets RESULT_OK, while 0.0 leaves the
        // DEFAULT_CODE that initView set.
        if (UserEntityHelper.getProfilePercentRatio(UserSession.currentUser()) > 0.0f) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public final void initView(Bundle bundle) {
        // Set before anything else so the caller gets a defined result even if the user leaves at
        // once.
        setResult(DEFAULT_CODE);
        // Tagged users get five spot steps plus a heart step, six in all. Other users get six spot
        // steps plus the heart, seven in all.
        if (UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
            // Only on a fresh start. With a saved bundle, the restored back stack already holds
            // the destination, and navigating again would push it a second time.
            if (bundle == null) {
                getNavController().navigate(R.id.complete_more_life);
            }
            FlyStepView flyStepView = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            FlyStepView flyStepView2 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView2.getClass();
            FlyStepView flyStepView3 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView3.getClass();
            FlyStepView flyStepView4 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView4.getClass();
            FlyStepView flyStepView5 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView5.getClass();
            FlyStepView flyStepView6 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView6.getClass();
            // The heart entry is placed last, so it marks the final step after all spot steps.
            int heartEmpty = com.teltezo.aircraft.common.R.drawable.img_step_heart_empty;
            int heartBlur = com.teltezo.aircraft.common.R.drawable.img_step_heart_blur;
            flyStepView.setTotalStep(CollectionsKt.listOf(new StepItem[]{flyStepView2.createSpotStep(), flyStepView3.createSpotStep(), flyStepView4.createSpotStep(), flyStepView5.createSpotStep(), flyStepView6.createSpotStep(), new StepItem(heartEmpty, heartBlur, heartBlur, false)}));
        } else {
            FlyStepView flyStepView8 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            FlyStepView flyStepView9 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView9.getClass();
            FlyStepView flyStepView10 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView10.getClass();
            FlyStepView flyStepView11 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView11.getClass();
            FlyStepView flyStepView12 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView12.getClass();
            FlyStepView flyStepView13 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView13.getClass();
            FlyStepView flyStepView14 = ((ActivityFillInfoMoreBinding) getBinding()).stepTip;
            flyStepView14.getClass();
            int heartEmpty2 = com.teltezo.aircraft.common.R.drawable.img_step_heart_empty;
            int heartBlur2 = com.teltezo.aircraft.common.R.drawable.img_step_heart_blur;
            flyStepView8.setTotalStep(CollectionsKt.listOf(new StepItem[]{flyStepView9.createSpotStep(), flyStepView10.createSpotStep(), flyStepView11.createSpotStep(), flyStepView12.createSpotStep(), flyStepView13.createSpotStep(), flyStepView14.createSpotStep(), new StepItem(heartEmpty2, heartBlur2, heartBlur2, false)}));
        }
        // Tagged users were already sent to complete_more_life above, so this check skips them, and
        // a recreated activity keeps its restored back stack.
        if (bundle == null && ((CompleteInfoMoreViewModel) getViewModel()).shouldNavigateLife && !UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
            getNavController().navigate(R.id.complete_more_life);
        }
        // Runs on every initView, including when the activity is recreated.
        ConfigObserversKt.getConfigManager().refresh();
    }
}
