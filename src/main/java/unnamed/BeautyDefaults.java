package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Starting values of the camera's beauty options. The options listed in ALL_TYPES shape a feature
 * in both directions and leave it unchanged at 0.5, the middle of their range; every other option
 * is off at 0.
 */
public final class BeautyDefaults {
    public static final List<BeautyFilterType> ALL_TYPES = Arrays.asList(
            BeautyFilterType.PFBeautyFilterTypeFace_chin,
            BeautyFilterType.PFBeautyFilterTypeFace_forehead,
            BeautyFilterType.PFBeautyFilterTypeFace_mouth,
            BeautyFilterType.PFBeautyFilterTypeFace_philtrum,
            BeautyFilterType.PFBeautyFilterTypeFace_long_nose,
            BeautyFilterType.PFBeautyFilterTypeFace_nose_y,
            BeautyFilterType.PFBeautyFilterTypeFace_eye_space,
            BeautyFilterType.PFBeautyFilterTypeFace_eye_rotate);

    private BeautyDefaults() {
    }

    // The value an option starts at and returns to on reset.
    public static float defaultValue(BeautyFilterType type) {
        return ALL_TYPES.contains(type) ? 0.5f : 0f;
    }
}
