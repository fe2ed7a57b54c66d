/*
 * Chains the start screen's PAG animations on one view and then hands off to the activity. When an
 * animation ends and its path is not the closing asset, the listener loads the closing asset into
 * the binding's lavLoading view and plays it. When the closing asset itself ends, the listener
 * calls checkAgreement on the activity instead. The cancel, repeat, start and update callbacks do
 * nothing, so the hand-off depends only on the view's end events.
 */
package unnamed;

import com.teltezo.aircraft.WaitsAircraftStartActivity;
import com.teltezo.aircraft.databinding.ActivityStartBinding;

import org.libpag.PAGView;

public final class StartAnimationListener implements PAGView.PAGViewListener {
    public final WaitsAircraftStartActivity activity;

    public StartAnimationListener(WaitsAircraftStartActivity waitsAircraftStartActivity) {
        this.activity = waitsAircraftStartActivity;
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationCancel(PAGView view) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationEnd(PAGView view) {
        // Dereferencing view here makes a null argument throw NullPointerException before any
        // branch runs.
        view.getClass();
        // The branch depends on which asset the view last loaded, so the closing asset's own end
        // cannot restart itself.
        if (KotlinIntrinsics.areEqual(view.getPath(), "assets://lottie/winkii_openning_end.pag")) {
            WaitsAircraftStartActivity waitsAircraftStartActivity = this.activity;
            boolean initFlag = WaitsAircraftStartActivity.splashShown;
            waitsAircraftStartActivity.checkAgreement();
            return;
        }
        // the intro has finished: play the closing animation once
        ((ActivityStartBinding) this.activity.getBinding()).lavLoading.setRepeatCount(1);
        ((ActivityStartBinding) this.activity.getBinding()).lavLoading.setPath("assets://lottie/winkii_openning_end.pag");
        ((ActivityStartBinding) this.activity.getBinding()).lavLoading.play();
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationRepeat(PAGView view) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationStart(PAGView view) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationUpdate(PAGView view) {
    }
}
