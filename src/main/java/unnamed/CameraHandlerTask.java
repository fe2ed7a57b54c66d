/*
 * Runnable that hands a stored camera handler and index to one of two static WrapCameraHandler
 * methods, chosen by a byte fixed at construction.
 */
package unnamed;

import com.netease.lava.webrtc.WrapCameraHandler;

public final class CameraHandlerTask implements Runnable {
    public final byte actionId;
    public final WrapCameraHandler cameraHandler;
    public final int index;

    public CameraHandlerTask(WrapCameraHandler handler,  int i, byte b) {
        actionId = b;
        cameraHandler = handler;
        index = i;
    }

    @Override 
    public final void run() {
        byte action = actionId;
        int i = index;
        WrapCameraHandler handler = cameraHandler;
        // Only code 0 selects a; every other byte value, negatives included, reaches b.
        switch (action) {
            case 0:
                WrapCameraHandler.a(handler, i);
                break;
            default:
                WrapCameraHandler.b(handler, i);
        }
    }
}
