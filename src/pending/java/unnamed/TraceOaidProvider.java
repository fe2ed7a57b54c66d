/*
 * Serves two separate roles, chosen by constructor. As a device-id provider, it holds an
 * OpenIdTask and a fallback provider. It answers from a bound system open-ID service unless the
 * task reports unavailable and a fallback exists. As a trace listener, it holds a TraceSession and
 * a list of raw TraceLocations. Finished or failed trace requests are merged into the session's
 * point lists and reported to the session's listener. deliverTraceResults catches and prints every
 * exception.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;

public final class TraceOaidProvider implements TraceListener, DeviceIdProvider {
    // an OpenIdTask for the id provider role, a TraceSession for the trace role
    public final Object state;
    // the fallback DeviceIdProvider, or the list of TraceLocations
    public final Object data;

    @Override // unnamed.DeviceIdProvider
    public final FontFamily getOaid(Context context) {
        // The fallback is used only when one exists and the task reports unavailable. Without a
        // fallback, the service is bound even when the task is unavailable.
        DeviceIdProvider deviceIdProvider = (DeviceIdProvider) this.data;
        if (deviceIdProvider != null) {
            Boolean bool = (Boolean) ((OpenIdTask) this.state).isAvailable();
            if (!bool.booleanValue()) {
                return deviceIdProvider.getOaid(context);
            }
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        // The result of the bound service call becomes the id of the returned FontFamily.
        String str = (String) new MultiRoleHelperLibrary(context, intent, new ServiceCallback(this, context)).bindAndCall();
        FontFamily fontFamily = new FontFamily();
        fontFamily.id = str;
        return fontFamily;
    }

    @Override // unnamed.DeviceIdProvider
    public final boolean isSupported(Context context) {
        DeviceIdProvider deviceIdProvider = (DeviceIdProvider) this.data;
        // A null context reports unsupported before the task or the fallback is consulted.
        if (context == null) {
            return false;
        }
        Boolean bool = (Boolean) ((OpenIdTask) this.state).isAvailable(context);
        // The task's answer stands when it is available or when there is no fallback. Only an
        // unavailable task with a fallback defers to that provider.
        if (deviceIdProvider == null || bool.booleanValue()) {
            return bool.booleanValue();
        }
        return deviceIdProvider.isSupported(context);
    }

    @Override // com.amap.api.trace.TraceListener
    public final void onFinished(int i, List list, int i2, int i3) {
        deliverTraceResults(i, list);
    }

    @Override // com.amap.api.trace.TraceListener
    public final void onTraceProcessing(int i, int i2, List list) {
    }

    public TraceOaidProvider(TraceSession traceSession, ArrayList arrayList) {
        this.state = traceSession;
        this.data = arrayList;
    }

    public TraceOaidProvider(DefaultOaidProvider defaultOaidProvider) {
        this.state = new OpenIdTask((byte) 4);
        this.data = defaultOaidProvider;
    }

    @Override // com.amap.api.trace.TraceListener
    public final void onRequestFailed(int i, String str) {
        ArrayList arrayList = new ArrayList();
        TraceSession traceSession = (TraceSession) this.state;
        ArrayList arrayList2 = traceSession.currentPoints;
        if (arrayList2 != null) {
            arrayList.addAll(arrayList2);
        }
        ArrayList arrayList3 = (ArrayList) this.data;
        int size = arrayList3.size();
        // The last pointCount raw locations are appended as LatLng, skipping nulls, but only when
        // the list holds more than pointCount. For example, a size of 10 and a pointCount of 3
        // append indices 7 to 9.
        int pointCount = traceSession.pointCount;
        if (arrayList3.size() > pointCount) {
            for (int size2 = size - pointCount; size2 < size; size2++) {
                TraceLocation traceLocation = (TraceLocation) arrayList3.get(size2);
                if (traceLocation != null) {
                    arrayList.add(new LatLng(traceLocation.getLatitude(), traceLocation.getLongitude()));
                }
            }
        }
        // The failure's code is passed through as the delivery code.
        deliverTraceResults(i, arrayList);
    }

    public void deliverTraceResults(int i, List list) {
        try {
            // currentPoints is replaced under its own monitor. If this stage throws, the exception
            // is printed and the listener is never called.
            synchronized (((TraceSession) this.state).currentPoints) {
                ((TraceSession) this.state).currentPoints.clear();
                ((TraceSession) this.state).currentPoints.addAll(list);
            }
            ((TraceSession) this.state).resultPoints.clear();
        } catch (Throwable th) {
            th.printStackTrace();
            return;
        }
        try {
            // Code 0 reports only the current points, while any other code puts previousPoints
            // before them. Either way the listener receives TRACE_SUCCESS.
            if (i == 0) {
                ((TraceSession) this.state).resultPoints.addAll(((TraceSession) this.state).currentPoints);
            } else {
                TraceSession traceSession = (TraceSession) this.state;
                traceSession.resultPoints.addAll(traceSession.previousPoints);
                TraceSession traceSession2 = (TraceSession) this.state;
                traceSession2.resultPoints.addAll(traceSession2.currentPoints);
            }
            TraceSession traceSession3 = (TraceSession) this.state;
            traceSession3.listener.onTraceStatus(traceSession3.traceId, traceSession3.resultPoints, LBSTraceClient.TRACE_SUCCESS);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }
}
