/*
 * Watches completed capture results and completes the target with 0 once exposure compensation
 * reads 0 and auto-exposure has settled or reports no state.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class ExposureCompensationListener implements CaptureCompletedListener {
    public final ApiRepository target;
    
    public ExposureCompensationListener(final ApiRepository target) {
        super();
        this.target = target;
    }

    @Override
    public final void onExposureResult(final CaptureSessionHandle captureSessionHandle, final long n, final Callback4 callback4) {
        final FrameMetadata frameMetadata = (FrameMetadata)callback4.result;
        final CaptureResult.Key<Integer> control_AE_STATE = CaptureResult.CONTROL_AE_STATE;
        control_AE_STATE.getClass();
        frameMetadata.getClass();
        final Integer value = frameMetadata.captureResult.get(control_AE_STATE);
        final CaptureResult.Key<Integer> control_AE_EXPOSURE_COMPENSATION = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
        control_AE_EXPOSURE_COMPENSATION.getClass();
        frameMetadata.getClass();
        final Integer value2 = frameMetadata.captureResult.get(control_AE_EXPOSURE_COMPENSATION);
        final ApiRepository target = this.target;
        if (value != null && value2 != null) {
            final int intValue = value;
            // In camera2, auto-exposure states 2, 3 and 4 are CONVERGED, LOCKED and
            // FLASH_REQUIRED. Searching or precapture states leave the target pending even at zero
            // compensation.
            if ((intValue == 2 || intValue == 3 || intValue == 4) && value2 == 0) {
                target.complete(0);
                return;
            }
        }
        else if (value2 != null && value2 == 0) {
            target.complete(0);
        }
    }
}
