/*
 * Static wrappers over Android platform calls: three return the CDMA, WCDMA or LTE entries of a
 * SignalStrength, two set or clear a NotificationManager's notification delegate, and one sizes a
 * RenderNode at the origin.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import java.util.List;

public abstract class AndroidHelpers {
    /**
     * Returns only the CDMA entries of the per-cell list, which can be empty; the WCDMA and LTE
     * helpers differ only in the class passed.
     */
    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setRenderNodeSize(RenderNode renderNode, int width, int height) {
        // With left and top fixed at 0, width and height become the right and bottom edges, so 300
        // and 200 give bounds from (0,0) to (300,200).
        renderNode.setPosition(0, 0, width, height);
    }

    public static List getWcdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }
}
