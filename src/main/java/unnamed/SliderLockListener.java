package unnamed;

import com.google.android.material.slider.RangeSlider;
import com.teltezo.aircraft.common.views.bar.LockableRangeSlider;

import java.util.List;

/**
 * Keeps a locked thumb of a LockableRangeSlider where it was locked: a drag that moves it puts it
 * back at leftValue / rightValue; otherwise the slider's value fields follow the thumbs.
 */
public final class SliderLockListener implements RangeSlider.OnChangeListener {
    public final LockableRangeSlider slider;
    public final byte kind;

    public SliderLockListener(LockableRangeSlider slider, byte kind) {
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public final void onValueChange(RangeSlider view, float value, boolean fromUser) {
        LockableRangeSlider slider = this.slider;
        List<Float> values = slider.getValues();
        if (values.isEmpty()) {
            return;
        }
        float left = values.get(0);
        float right = values.size() > 1 ? values.get(1) : left;
        boolean moved = false;
        if (slider.leftLocked && left != slider.leftValue) {
            left = slider.leftValue;
            moved = true;
        }
        if (values.size() > 1 && slider.rightLocked && right != slider.rightValue) {
            right = slider.rightValue;
            moved = true;
        }
        if (moved) {
            // setValues refreshes the value fields itself.
            if (values.size() > 1) {
                slider.setValues(left, right);
            } else {
                slider.setValues(left);
            }
        } else {
            slider.updateValueFields();
        }
    }
}
