/*
 * Sensor source without zoom: minimum and maximum zoom are both 1, and both container builders
 * wrap Unit through SoundHolder whatever event they receive. The static key list holds only the
 * active array size characteristic.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;
import kotlin.Unit;

public final class SensorKeyProvider implements SensorSource {
    public static final List activeArraySizeKeys = CollectionHelpers.listOf(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

    public final float getMaxZoom() {
        return 1.0f;
    }

    public final float getMinZoom() {
        return 1.0f;
    }

    public final ContainerView buildContainer(VideoUsageEvent videoUsageEvent) {
        return SoundHolder.wrap(Unit.INSTANCE);
    }

    public final ContainerView buildContainerAlt(VideoUsageEvent videoUsageEvent) {
        return SoundHolder.wrap(Unit.INSTANCE);
    }
}
