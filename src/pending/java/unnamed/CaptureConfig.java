/*
 * Abstract holder of mutable capture state: output, input and callback lists, an insertion-ordered
 * set of pending requests, an optional input configuration, a listener, a state holder and a frame
 * counter starting at 0.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureConfig {

    public CaptureListener listener;

    public final ArrayList outputs = new ArrayList<>();
    public final ArrayList inputs = new ArrayList<>();
    public final ArrayList callbacks = new ArrayList<>();
    public final EglContextHolder requestQueue = new EglContextHolder((byte) 1);
    public InputConfiguration inputConfiguration;
    public final LinkedHashSet pendingRequests = new LinkedHashSet<>();
    public StateHolder stateHolder;
    public int frameCount = 0;

}
