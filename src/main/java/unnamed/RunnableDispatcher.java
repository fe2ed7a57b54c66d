/*
 * Defers one of a fixed set of calls into a Runnable. The constructor stores a receiver, an
 * argument and a byte code. run switches on the code, casts both objects to the types that case
 * expects and makes a single call. The cases release a Surface with its SurfaceTexture, pass a
 * probe result or media statistics to static helpers of the NERtc classes, start a PAG file load,
 * or hand a Runnable to an Executor. A code with no case makes run return without doing anything,
 * and an object of the wrong type fails with ClassCastException when its case runs.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;

import androidx.camera.view.PreviewView;
import androidx.media3.ui.PlayerView;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.impl.stats.NERtcStatsObserverWrapper;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.yunxin.kit.call.group.GroupCallEndEvent;
import com.netease.yunxin.kit.call.group.GroupCallHangupEvent;
import com.netease.yunxin.kit.call.group.GroupRtcInfo;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.NEGroupCallbackMgr;
import com.netease.yunxin.lite.model.LiteSDKMediaStatsAudioRecv;
import com.netease.yunxin.lite.model.LiteSDKMediaStatsAudioSend;
import com.netease.yunxin.lite.model.LiteSDKMediaStatsCommon;
import com.netease.yunxin.lite.model.LiteSDKMediaStatsNetworkQuality;
import com.netease.yunxin.lite.model.LiteSDKMediaStatsVideoRecv;
import com.netease.yunxin.lite.model.LiteSDKMediaStatsVideoSend;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.libpag.PAGFile;

public final class RunnableDispatcher implements Runnable {
    /**
     * Chooses the branch run takes; it is final, so an instance always performs the same call.
     */
    public final byte type;
    /**
     * Cast per case to the object the call is made on or, for the static calls, to their first
     * argument.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Parameters come in receiver, argument, type order, unlike the fields; both objects are typed
     * Object, so swapping them compiles and only fails at run time.
     */
    public RunnableDispatcher(Object receiver, Object argument, byte type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte b = type;
        int index = 0;
        Object o = argument;
        Object o1 = receiver;
        // The library cases (media3, camerax, the call kit's group callbacks, the network type
        // observer) and the membership dialog's preselect stand in RunnableDispatcherLibrary.
        switch (b) {
            // Both objects are released, the Surface first; the receiver must be the Surface and
            // the argument the SurfaceTexture, or the casts throw.
            case 5:
                {
                    Surface surface = (Surface) o1;
                    SurfaceTexture texture = (SurfaceTexture) o;
                    surface.release();
                    texture.release();
                    return;
                }
            case 11:
                // The callback goes in as the first argument of a static call, and the probe
                // result as the second.
                NERtcSinkWrapper.K0((NERtcCallbackEx) o1, (LastmileProbeResult) o);
                return;
            case 12:
                // Cases 12 to 17 share one shape: the wrapper instance is the first argument of a
                // static method on its own class, and one stats object or an array of them is the
                // second.
                NERtcStatsObserverWrapper.e(
                        (NERtcStatsObserverWrapper) o1, (LiteSDKMediaStatsCommon) o);
                return;
            case 13:
                NERtcStatsObserverWrapper.a(
                        (NERtcStatsObserverWrapper) o1, (LiteSDKMediaStatsAudioRecv[]) o);
                return;
            case 14:
                NERtcStatsObserverWrapper.d(
                        (NERtcStatsObserverWrapper) o1, (LiteSDKMediaStatsVideoRecv[]) o);
                return;
            case 15:
                NERtcStatsObserverWrapper.c(
                        (NERtcStatsObserverWrapper) o1, (LiteSDKMediaStatsAudioSend) o);
                return;
            case 16:
                NERtcStatsObserverWrapper.b(
                        (NERtcStatsObserverWrapper) o1, (LiteSDKMediaStatsNetworkQuality[]) o);
                return;
            case 17:
                NERtcStatsObserverWrapper.f(
                        (NERtcStatsObserverWrapper) o1, (LiteSDKMediaStatsVideoSend) o);
                return;
            case 20:
                // Here the receiver slot carries a String and the argument a LoadListener, and
                // both are passed straight to the static PAGFile method.
                PAGFile.b((String) o1, (PAGFile.LoadListener) o);
                return;
            case 28:
                ((Executor) o1).execute((Runnable) o);
                return;
        }
    }
}
