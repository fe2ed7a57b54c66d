/*
 * Turns changes of a two-thumb RangeSlider into filter updates on the activity's
 * NearByPreferenceViewModel. It reacts only when fromUser is true, so values set from code never
 * write back to the filter. Type 0 forwards the raw start and end floats; any other type maps them
 * to distances.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel;

public final class NearByPreferenceSliderListener implements RangeSlider.OnChangeListener {
    public final NearByPreferenceActivity activity;
    public final byte type;

    public NearByPreferenceSliderListener(NearByPreferenceActivity activity, byte type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onValueChange(RangeSlider slider, float changed, boolean fromUser) {
        RangeSlider value = slider;
        switch (type) {
            case 0:
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                if (fromUser) {
                    // Reads the first and second thumb values; a slider with fewer than two values
                    // throws IndexOutOfBoundsException.
                    Float min = (Float) value.getValues().get(0);
                    Float max = (Float) value.getValues().get(1);
                    ((NearByPreferenceViewModel) activity.getViewModel()).updateFilter(
                            new ActionLambda(min, activity, max, (byte) 14));
                }
                break;
            default:
                distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                if (fromUser) {
                    // Positions are truncated to int and used as DISTANCE_STEPS indices; for start
                    // 3 and end 20 the range is DISTANCE_STEPS[3] to 0.
                    int start = (int) ((Number) value.getValues().get(0)).floatValue();
                    int end = (int) ((Number) value.getValues().get(1)).floatValue();
                    // The outermost slider positions mean "no limit".
                    int startMeter = start == 0 ? 0 : distanceSteps[start];
                    int endMeter = end == 20 ? 0 : distanceSteps[end];
                    activity.updateDistanceText();
                    ((NearByPreferenceViewModel) activity.getViewModel()).updateFilter(
                            new DistanceRange(startMeter, endMeter));
                }
                break;
        }
    }

}
