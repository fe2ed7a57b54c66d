package unnamed;

import com.google.android.material.slider.LabelFormatter;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;

/**
 * Slider label formatters by kind. Kind 0 labels the nearby distance slider: its values are
 * indices into NearByPreferenceActivity.DISTANCE_STEPS, and the two ends (0 and 20) mean no
 * limit, as the page's range text reads them.
 */
public final class CodecFactory2 implements LabelFormatter {
    public final byte kind;

    public CodecFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = CommonUtils2.roundFloatToInt(value);
        int[] steps = NearByPreferenceActivity.DISTANCE_STEPS;
        if (index <= 0 || index >= steps.length - 1) {
            return "不限";
        }
        return steps[index] + "km";
    }
}
