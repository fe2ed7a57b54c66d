/*
 * Runs one deferred action chosen by a byte code, casting the stored receiver and argument to the
 * types that code expects. The code is fixed at construction, so an instance always repeats the
 * same call. Most cases forward one object to a handler: playback metrics, group-call events,
 * errors, frames or sources. Case 3 picks the dialog's selected product. Cases 18 and 19 register
 * a connectivity receiver and classify the active network into a small integer, which they report
 * through a NetworkTypeCallback. Any code without its own case falls to default and is handled as
 * a Pipeline delivery.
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

// The library cases of RunnableDispatcher (media3's analytics and player view, camerax's preview, the
// call kit's group callbacks, the network type observer, pipelines and sinks) copy those libraries'
// private code and no app job launches them; case 3 (the membership dialog's preselect by user id)
// reads members the dialog does not hold. They stand here unchanged, beside the class that keeps
// the app's cases.
// They stay: they call NEGroupCallbackMgr, NetworkTypeCallback, AnalyticsReporter and SinkHolder,
// which no file, stand-in or served library declares.
public final class RunnableDispatcherLibrary implements Runnable {
    /**
     * Selects the branch in run; each branch fixes the runtime types that receiver and argument
     * must have.
     */
    public final byte type;
    public final Object receiver;
    public final Object argument;

    /**
     * Order is receiver, argument, type; both objects are untyped, so a mismatch shows up only as
     * a ClassCastException inside run.
     */
    public RunnableDispatcherLibrary(Object receiver, Object argument, byte type) {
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
        switch (b) {
            // Cases 0 and 1 pass a platform metrics object to the reporter's inner reporter field,
            // one report call each.
            case 0:
                {
                    AnalyticsReporter reporter = (AnalyticsReporter) o1;
                    PlaybackMetrics metrics = (PlaybackMetrics) o;
                    reporter.reporter.reportPlaybackMetrics(metrics);
                    return;
                }
            case 1:
                {
                    AnalyticsReporter reporter = (AnalyticsReporter) o1;
                    PlaybackStateEvent event = (PlaybackStateEvent) o;
                    reporter.reporter.reportPlaybackStateEvent(event);
                    return;
                }
            // Cases 2, 22, 25 and 27 are single forwarding calls, with the receiver as target and
            // the argument as payload.
            case 2:
                ((EventConsumer) o1).accept((ConsumedEvent) o);
                return;
            // The receiver is the product list and the argument the dialog, the reverse of the
            // usual target-first order.
            case 3:
                {
                    List list = (List) o1;
                    MembershipProductsDialog dialog = (MembershipProductsDialog) o;
                    Iterator iterator = list.iterator();
                    // Linear search for the first product whose id equals dialog.userId, with
                    // index counting skipped items; for example, ids 7, 9 and 12 with userId 9
                    // stop at index 1, and no match sets index to -1. A product whose getId()
                    // returns null makes longValue() throw.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((ProductResponse) iterator.next()).getId().longValue()
                                == dialog.userId) {
                            break;
                        }
                        index++;
                    }
                    // A match selects its position directly; otherwise the position comes from
                    // BitmapUtil.indexOfName, which is given the selector's current name and the
                    // same list.
                    dialog.adapter.setSelectedIndex(
                            index < 0
                                    ? BitmapUtil.indexOfName(
                                            dialog.viewModel.selector.getSelectedName(), list)
                                    : index);
                    return;
                }
            case 4:
                {
                    // The roles are inverted: the argument is the object called, and the receiver
                    // is passed to it through accept3.
                    Callback2 callback = (Callback2) o1;
                    ((ResultCallback2) o).accept3(callback);
                    return;
                }
            case 6:
                {
                    // The error goes to the holder's sink field, not to the holder itself.
                    SinkHolder holder = (SinkHolder) o1;
                    TimedException error = (TimedException) o;
                    holder.sink.handleError(error);
                    return;
                }
            case 7:
                // Cases 7 to 10 pass one group-call object to a static NEGroupCallbackMgr method,
                // with the manager instance as the first argument.
                NEGroupCallbackMgr.a((NEGroupCallbackMgr) o1, (GroupRtcInfo) o);
                return;
            case 8:
                NEGroupCallbackMgr.d((NEGroupCallbackMgr) o1, (GroupCallEndEvent) o);
                return;
            case 9:
                NEGroupCallbackMgr.e((NEGroupCallbackMgr) o1, (NEGroupCallInfo) o);
                return;
            case 10:
                NEGroupCallbackMgr.b((NEGroupCallbackMgr) o1, (GroupCallHangupEvent) o);
                return;
            case 18:
                {
                    NetworkTypeCallback callback = (NetworkTypeCallback) o1;
                    Context context = (Context) o;
                    // Registers a new NetworkStateReceiver, built with code 1 around the callback,
                    // for connectivity-change broadcasts on the given context. This method does
                    // not keep the receiver object.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    context.registerReceiver(new NetworkStateReceiver(callback, (byte) 1), filter);
                    return;
                }
            case 19:
                {
                    NetworkStateReceiver receiver = (NetworkStateReceiver) o1;
                    Context context = (Context) o;
                    // The receiver's callback field is cast here, so the receiver must have been
                    // built around a NetworkTypeCallback.
                    NetworkTypeCallback callback = (NetworkTypeCallback) receiver.callback;
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService("connectivity");
                    resolve:
                    {
                        // index keeps its initial 0 when the manager is null or reading the active
                        // network throws SecurityException; both paths leave the labeled block
                        // with that value.
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break resolve;
                            }
                            // A missing or disconnected active network yields 1.
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                int type = activeNetworkInfo.getType();
                                // getType returns ConnectivityManager constants: 1 (Wi-Fi) gives
                                // 2, 6 gives 5, 9 (Ethernet) gives 7 and other non-mobile types
                                // give 8. Types 0, 4 and 5 fall through to the subtype switch
                                // below.
                                if (type != 0) {
                                    if (type == 1) {
                                        index = 2;
                                        break resolve;
                                    }
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                index = 8;
                                                break resolve;
                                            }
                                            index = 7;
                                            break resolve;
                                        }
                                        index = 5;
                                        break resolve;
                                    }
                                }
                                // Subtypes are TelephonyManager network types. 1 and 2 give 3; 3
                                // to 17, except 13 and 16, give 4; 13 (LTE) gives 5; 18 gives 2;
                                // any unlisted value, including 0 and 16, gives 6. For example, a
                                // mobile connection on LTE yields 5 and so takes the telephony
                                // branch below.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        index = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        index = 4;
                                        break;
                                    case 13:
                                        index = 5;
                                        break;
                                    case 18:
                                        index = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 (NR) sets 9 only from API 29; on older
                                        // releases index keeps its initial 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            index = 9;
                                        }
                                        break;
                                    default:
                                        index = 6;
                                        break;
                                }
                            } else {
                                index = 1;
                            }
                        }
                    }
                    // On API 31 and above, a result of 5 goes through TelephonyManager instead of
                    // being reported at once; every other result, including 0, is reported as
                    // computed.
                    if (Build.VERSION.SDK_INT >= 31 && index == 5) {
                        try {
                            TelephonyManager telephonyManager =
                                    (TelephonyManager) context.getSystemService("phone");
                            // Dereferences the manager, so a null from getSystemService throws
                            // NullPointerException here, and the catch turns that into a direct
                            // report of 5.
                            telephonyManager.getClass();
                            TelephonyStateCallback telephonyCallback =
                                    new TelephonyStateCallback(callback);
                            // The telephony callback is registered on the NetworkTypeCallback's
                            // executor and unregistered right after. When both calls succeed, this
                            // branch makes no onNetworkType call itself.
                            telephonyManager.registerTelephonyCallback(
                                    (Executor) callback.executor, telephonyCallback);
                            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        } catch (RuntimeException e) {
                            callback.onNetworkType(5);
                        }
                    } else {
                        callback.onNetworkType(index);
                    }
                    return;
                }
            case 21:
                {
                    AsyncCommandPipe pipe = (AsyncCommandPipe) o1;
                    TimedException error = (TimedException) o;
                    // The pipe's listener receives the error after it has been wrapped with the
                    // fixed long given here.
                    pipe.listener.onResult(TimedException.wrap(error, -9223372036854775807L));
                    return;
                }
            case 22:
                ((EventSink) o1).dispatch((DispatchEvent) o);
                return;
            case 23:
                {
                    PlayerView view = (PlayerView) o1;
                    Bitmap bitmap = (Bitmap) o;
                    int constant = PlayerView.E1;
                    // The Bitmap is handed to the view's own method on the receiver.
                    view.e(bitmap);
                    return;
                }
            case 24:
                {
                    PlayerSession session = (PlayerSession) o1;
                    CameraInfo camera = (CameraInfo) o;
                    ItemState state = session.state;
                    // ensureReady runs before the comparison. The camera match is by reference, so
                    // a distinct CameraInfo object leaves the state untouched.
                    DeviceUtils.ensureReady();
                    if (camera == session.getCurrentCamera()) {
                        state.reset();
                    }
                    return;
                }
            case 25:
                ((Presenter) o1).onFrame((Frame) o);
                return;
            case 26:
                {
                    PreviewHolder holder = (PreviewHolder) o1;
                    Frame frame = (Frame) o;
                    ((PreviewView) holder.view).j0.a(frame);
                    return;
                }
            case 27:
                ((Subscriber) o1).onSource((TimedSource) o);
                return;
            // Every code without its own case arrives here, including 5, 11 to 17, 20, 28 and any
            // unused value. For those codes the receiver must be a Pipeline, or the cast throws
            // ClassCastException.
            default:
                {
                    Pipeline pipeline = (Pipeline) o1;
                    DelegatingBase base = (DelegatingBase) o;
                    pipeline.consumer.accept(base);
                    return;
                }
        }
    }
}
