/*
 * Answers whether a camera session configuration is supported, either by asking one camera's
 * device setup or by polling a list of other checkers. The kind field, fixed by whichever
 * constructor ran, picks the branch and decides how delegate is cast. Results use 0 for no answer,
 * 1 for supported and 2 for unsupported.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class SessionSupportChecker {
    public final byte kind;
    public final Object delegate;

    public final SessionSupportResult isSessionSupported(final SessionConfiguration configuration) throws CameraAccessException {
        switch (this.kind) {
            // Checkers are asked in list order, and the rest are skipped once one gives a non-zero
            // code; an empty list, or one in which every checker answers 0, yields 0.
            case 0: {
                // Composite: the first checker with a known answer wins
                final ArrayList checkers = (ArrayList) this.delegate;
                int size = checkers.size();
                int i = 0;
                SessionSupportResult result;
                while (i < size) {
                    Object checker = checkers.get(i);
                    i++;
                    result = ((SessionSupportChecker) checker).isSessionSupported(configuration);
                    if (result.vendorCode != 0) {
                        return result;
                    }
                }
                result = new SessionSupportResult(0);
                return result;
            }
            default: {
                // A supported configuration maps to 1 and an unsupported one to 2, so this branch
                // never returns 0.
                int support = ((CameraDevice.CameraDeviceSetup) this.delegate).isSessionConfigurationSupported(configuration) ? 1 : 2;
                String buildDate = System.getProperty("ro.build.date.utc");
                if (buildDate != null) {
                    try {
                        Long.parseLong(buildDate);
                    } catch (NumberFormatException e) {}
                }
                return new SessionSupportResult(support);
            }
        }
    }

    /**
     * getCameraDeviceSetup can throw CameraAccessException, which passes straight to the caller.
     */
    public SessionSupportChecker(final CameraManager manager, final String cameraId) throws CameraAccessException {
        this.kind = 1;
        this.delegate = manager.getCameraDeviceSetup(cameraId);
    }

    public SessionSupportChecker(final ArrayList checkers) {
        this.kind = 0;
        this.delegate = checkers;
    }
}
