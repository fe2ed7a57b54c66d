package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ui.toyger.NearFarFaceShowFragment;
import com.veldavan.wish.widget.RecordingProgress;
import com.google.android.material.tabs.TabLayout;

/**
 * One listener class serves several animations. The kind selects the cast applied to the target,
 * so a mismatched kind and target fails with ClassCastException on the first update. Kinds 0 to 2
 * and the map marker kind (material, recyclerview and AMap internals) stand in TypedUpdateListenerLibrary.
 */
public final class TypedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public TypedUpdateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onAnimationUpdate(ValueAnimator animator) {
        Object currentTarget = target;
        switch (kind) {
            case 3:
                float widthFraction = (Float) animator.getAnimatedValue();
                NearFarFaceShowFragment fragment = (NearFarFaceShowFragment) currentTarget;
                fragment.setCircleWidth(fragment.maxHoleWidth * widthFraction);
                break;
            case 4:
                RecordingProgress recordingProgress = (RecordingProgress) currentTarget;
                recordingProgress.V = (Float) animator.getAnimatedValue();
                recordingProgress.invalidate();
                break;
            case 5:
                ((TabLayout) currentTarget).scrollTo(((Integer) animator.getAnimatedValue()).intValue(), 0);
                break;
            case 6:
                float scale = (Float) animator.getAnimatedValue();
                View textView = (TextView) currentTarget;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                break;
        }
    }
}
