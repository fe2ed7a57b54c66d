/*
 * Animator update listener that scales one view of a RecordButton evenly on both axes to the
 * animator's current value: kind 0 drives vRecord, and every other kind drives pbProgress.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.teltezo.aircraft.ebox.picker.views.RecordButton;

public final class RecordAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecordButton button;
    public final byte kind;

    public RecordAnimationListener(RecordButton button, byte kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0: {
                int initialFlag = RecordButton.INITIAL_FLAG;
                RecordButton recordButton = this.button;
                // The animated value must be a Float, as from ValueAnimator.ofFloat; any other
                // type fails the cast. A value of 1.0 gives natural size and 0.5 halves it about
                // the pivot.
                recordButton.binding.vRecord.setScaleX(((Float) animator.getAnimatedValue()).floatValue());
                recordButton.binding.vRecord.setScaleY(((Float) animator.getAnimatedValue()).floatValue());
                return;
            }
            default: {
                int initialFlag = RecordButton.INITIAL_FLAG;
                RecordButton recordButton = this.button;
                recordButton.binding.pbProgress.setScaleX(((Float) animator.getAnimatedValue()).floatValue());
                recordButton.binding.pbProgress.setScaleY(((Float) animator.getAnimatedValue()).floatValue());
                return;
            }
        }
    }
}
