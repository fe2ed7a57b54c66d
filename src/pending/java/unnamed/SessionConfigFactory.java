/*
 * Static helper that calls the camera2 SessionConfiguration constructor, passing the session type,
 * output list, executor and state callback through unchanged.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class SessionConfigFactory {
    public static SessionConfiguration createSessionConfiguration(int i, ArrayList list, Executor executor, CameraSessionStateCallback cameraSessionStateCallback) {
        return new SessionConfiguration(i, list, executor, cameraSessionStateCallback);
    }
}
