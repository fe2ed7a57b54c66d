package unnamed;

import com.amap.api.services.core.LatLonPoint;
import com.netease.yunxin.kit.locationkit.PageMapImpl;
import com.teltezo.aircraft.WaitsAircraftApp;

import java.util.concurrent.ThreadPoolExecutor;
import kotlin.coroutines.Continuation;

public final class GeocodeSearcher extends PageMapImpl {

    /**
     * Suspends until the reverse-geocode listener resumes cont. Returns whatever getResult yields,
     * either the suspended marker or a value already delivered.
     */
    public static Object geocodeLocation(double lat, double lng, Continuation continuation) {
        try {
            Continuation safeContinuation = ByteEncoder.intercept(continuation);
            ContinuationHandle cont = new ContinuationHandle(1, safeContinuation);
            cont.init();
            Object ref = SettingsHolder.placeholder;
            WaitsAircraftApp ctx = ByteEncoder.getApp();
            SettingsHolder holder = new SettingsHolder();
            if ((ActivityResultCallback2) holder.searcher == null) {
                try {
                    holder.searcher = new ActivityResultCallback2(ctx);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only SearchException propagates. Other construction errors are printed and
                    // leave the searcher null, so no query is started.
                    if (e instanceof SearchException) {
                        throw (SearchException) e;
                    }
                }
            }
            LatLonPoint point = new LatLonPoint(lat, lng);
            ReverseGeocodeRequest query = new ReverseGeocodeRequest();
            query.point = point;
            BooleanValue found = new BooleanValue();
            GeocodeCallback listener = new GeocodeCallback(found, cont, holder, lat, lng);
            ActivityResultCallback2 searcher = (ActivityResultCallback2) holder.searcher;
            if (searcher != null) {
                searcher.listener = listener;
            }
            if (searcher != null) {
                try {
                    ClipBuilder31 instance = ClipBuilder31.getInstance();
                    DispatchRunnable12 task = new DispatchRunnable12((byte) 18, searcher, query, false);
                    Object pool = instance.threadPool;
                    // With no thread pool, the query is skipped silently. Failures while
                    // dispatching are logged, not thrown.
                    if (pool != null) {
                        ((ThreadPoolExecutor) pool).execute(task);
                    }
                } catch (Throwable t) {
                    StringUtils5.logError("GeocodeSearch", "getFromLocationAsyn_threadcreate", t);
                }
            }
            // Cancelling the call runs a cleanup bound to holder.
            cont.invokeOnCancel(new ViewUpdateCallback(holder, (byte) 6));
            return cont.getResult();
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
