/*
 * Reads the camera's auto-exposure compensation range and step once, at construction, from the
 * characteristics held in the pair's second element, and records whether compensation is
 * supported. The range falls back to FallbackValues.DEFAULT when the characteristics return null
 * for it.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class AeCompensation {
    public final CameraController controller;
    public final MainThreadScope scope;
    public final boolean supported;
    public final Range range;
    public final Rational step;
    public ExposureCompensationListener observer;
    public ApiRepository resolver;

    /**
     * The getClass calls reject null arguments with NullPointerException before any field is set.
     */
    public AeCompensation(Pair2 pair, MainThreadScope settings, CameraController controller) {
        pair.getClass();
        settings.getClass();
        controller.getClass();

        this.scope = settings;
        this.controller = controller;

        CameraMetadataBase characteristics = pair.second;
        CameraCharacteristics.Key<Range<Integer>> rangeKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        rangeKey.getClass();

        Object rangeValue = FallbackValues.DEFAULT;
        CameraMetadataImpl metadata = (CameraMetadataImpl) characteristics;
        metadata.getClass();

        Object s = metadata.get(rangeKey);
        if (s != null) {
            rangeValue = s;
        }
        rangeValue.getClass();

        Range<Integer> compensationRange = (Range<Integer>) rangeValue;
        this.range = compensationRange;

        Integer upper = compensationRange.getUpper();
        // Support is ruled out when either bound equals 0: a range of [-12, 12] is supported,
        // while [0, 0] or [0, 4] is not; a null bound does not rule it out.
        boolean isSupported = upper == null || upper.intValue() != 0;
        if (isSupported) {
            Integer lower = (Integer) this.range.getLower();
            isSupported = !(lower != null && lower.intValue() == 0);
        }
        this.supported = isSupported;

        Rational stepValue;
        if (!isSupported) {
            stepValue = Rational.ZERO;
            stepValue.getClass();
        } else {
            CameraCharacteristics.Key<Rational> stepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            stepKey.getClass();

            Object s2 = metadata.get(stepKey);
            // Only reached when supported, so a camera that reports a usable range but no step
            // fails here with NullPointerException.
            s2.getClass();

            stepValue = (Rational) s2;
        }

        this.step = stepValue;
    }
}
