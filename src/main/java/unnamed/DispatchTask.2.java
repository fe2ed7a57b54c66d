package unnamed;

import android.view.View;

import com.autonavi.base.ae.gmap.GLMapEngine;
import com.veldavan.face.nfc.ui.NfcReadActivity;

/**
 * Kinds 0 to 2 switch map engine features on a MapController. Any other kind updates an
 * NfcReadActivity. The constructor without a kind always sets kind 0.
 */
public final class DispatchTask implements Runnable {

    public final boolean enable;
    public final int value;
    public final byte kind;
    public final Object target;

    public DispatchTask(MapController yh, int value, boolean enable) {
        kind = 0;
        target = yh;
        this.value = value;
        this.enable = enable;
    }

    public DispatchTask(byte kind0, int value, Object target, boolean enable) {
        kind = kind0;
        this.target = target;
        this.enable = enable;
        this.value = value;
    }

    @Override
    public final void run() {
        byte kind0 = kind;

        int value = this.value;

        boolean enable = this.enable;

        Object target = this.target;

        switch (kind0) {
            case 0:
                // Kinds 0 and 2 print and swallow any Throwable, a null mapEngine included, so run
                // never throws from them.
                try {
                    ((MapController) target).mapEngine.setBuildingEnable(value, enable);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;

            case 1: {
                GLMapEngine mapEngine = ((MapController) target).mapEngine;

                // Kind 1 checks for a missing engine and does nothing, instead of relying on a
                // catch.
                if (mapEngine != null) {
                    if (enable) {
                        mapEngine.setAllContentEnable(value, true);
                    } else {
                        mapEngine.setAllContentEnable(value, false);
                    }
                }
                break;
            }

            case 2: {
                GLMapEngine mapEngine = ((MapController) target).mapEngine;

                try {
                    if (enable) {
                        mapEngine.setBuildingTextureEnable(value, true);
                    } else {
                        mapEngine.setBuildingTextureEnable(value, false);
                    }
                } catch (Throwable throwable2) {
                    throwable2.printStackTrace();
                }
                break;
            }

            default: {
                NfcReadActivity activity = (NfcReadActivity) target;
                View view = activity.b0;

                // Acts only while b0 is visible (0). It then becomes invisible (4), so running the
                // task again does nothing.
                if (view != null && view.getVisibility() == 0) {
                    activity.b0.setVisibility(4);

                    // When enable is false, value -53001 branches on g0: "manual" finishes the
                    // activity, and anything else calls h("Z3005"). Every other value calls m().
                    if (!enable) {
                        if (value == -53001) {
                            if (activity.g0.equals("manual")) {
                                activity.finish();
                            } else {
                                activity.h("Z3005");
                            }
                        } else {
                            activity.m();
                        }
                    }
                }

                break;
            }
        }
    }
}
