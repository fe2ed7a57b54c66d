/*
 * Drives an endless animation through the float property animationFraction, which an
 * ObjectAnimator sweeps from 0 to 1 and repeats. initAnimator creates the animator once and reuses
 * it. p refreshes its duration from the spec, s resets the indicators and starts it, and i cancels
 * it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class FractionAnimationHelper extends dq {

    /**
     * This property object is what the ObjectAnimator writes through, so each new fraction reaches
     * this helper.
     */
    public static final ke0 ANIMATION_FRACTION = new ke0(Float.class, "animationFraction", (byte) 10);

    public ObjectAnimator animator;

    public boolean colorsDirty;

    public float animationFraction;

    public int colorIndex = 1;

    public final w23 spec;

    public final eu1 interpolator;

    public FractionAnimationHelper(w23 spec) {
        super(3);
        this.spec = spec;
        this.interpolator = new eu1((byte) 1);
    }

    @Override
    public final void i() {
        Animator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void p() {
        initAnimator();
        // The duration is spec.n times 333 ms, truncated to a long; an n of 1.5 gives 499 ms. It
        // is set again here because initAnimator sets it only when it creates the animator.
        this.animator.setDuration((long) (this.spec.n * 333.0f));
        resetIndicators();
    }

    @Override
    public final void s() {
        initAnimator();
        resetIndicators();
        this.animator.start();
    }

    public final void initAnimator() {
        if (this.animator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = ofFloat;
            ofFloat.setDuration((long) (this.spec.n * 333.0f));
            // A null interpolator makes ObjectAnimator run linearly, so the fraction follows
            // elapsed time.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the sweep repeats until i cancels it.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new e9(this, (byte) 6));
        }
    }

    // Restarts the color cycle and resets every indicator to the first color.
    public final void resetIndicators() {
        this.colorsDirty = true;
        this.colorIndex = 1;
        // The inherited W must be an ArrayList of ig1, otherwise these casts throw
        // ClassCastException.
        ArrayList indicators = (ArrayList) W;
        int size = indicators.size();
        int i = 0;
        while (i < size) {
            Object item = indicators.get(i);
            i++;
            ig1 indicator = (ig1) item;
            pq baseSpec = this.spec;
            indicator.c = baseSpec.e[0];
            indicator.d = baseSpec.i / 2;
        }
    }
}
