/*
 * Camera feature in the video stabilization group, with its mode fixed at PREVIEW; isSupported
 * maps the mode's ordinal to a capability check on the camera info.
 */
package unnamed;

public final class VideoStabilizationFeature extends UseCaseFeature {

    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;
    public final StabilizationMode mode = StabilizationMode.PREVIEW;
    public final FeatureGroupType featureType = FeatureGroupType.VIDEO_STABILIZATION;

    @Override
    public final FeatureGroupType getFeatureType() {
        return this.featureType;
    }

    @Override
    public final boolean isSupported(CameraInfo2 cameraInfo, CameraSession session) {
        int ordinal = this.mode.ordinal();

        // Ordinals 0 and 1 are always supported, 2 asks whether video stabilization is supported,
        // and 3 asks about preview stabilization. Any other ordinal calls throwUnsupported, and
        // false is returned only if that call comes back.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return cameraInfo.isPreviewStabilizationSupported();
                    }

                    ThrowingDispatcher.throwUnsupported();

                    return false;
                }

                return cameraInfo.isVideoStabilizationSupported();
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}
