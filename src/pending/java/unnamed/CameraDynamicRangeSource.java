/*
 * Interface for asking a camera for its supported dynamic ranges, overall or for one profile, and
 * for its DynamicRangeProfiles.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface CameraDynamicRangeSource {

    Set getSupportedDynamicRanges();

    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedDynamicRangesFor(CameraProfile profile);

}
