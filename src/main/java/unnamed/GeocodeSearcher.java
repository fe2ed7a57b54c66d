/*
 * Suspends a coroutine until an asynchronous reverse-geocode lookup of a latitude/longitude pair
 * reports back. geocodeLocation builds a cancellable continuation and starts the lookup with a
 * GeocodeCallback that holds that continuation. It also registers a cancellation handler that
 * shares the same searcher holder, and sneakyThrow lets any failure propagate unchanged.
 */
package unnamed;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.netease.yunxin.kit.locationkit.PageMapImpl;
import com.teltezo.aircraft.WaitsAircraftApp;

import java.util.concurrent.ThreadPoolExecutor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class GeocodeSearcher extends PageMapImpl {

    public static Object geocodeLocation(double lat, double lng, Continuation continuation) {
        try {
            Continuation safeContinuation = IntrinsicsKt.intercepted(continuation);
            CancellableContinuationImpl cont = new CancellableContinuationImpl(safeContinuation, 1);
            cont.initCancellability();
            // The searcher sits in a Ref so that the listener and the cancellation handler both
            // reach the same instance.
            Ref.ObjectRef holder = new Ref.ObjectRef();
            WaitsAircraftApp ctx = ByteEncoder.getApp();
            holder.element = new GeocodeSearch(ctx);
            LatLonPoint point = new LatLonPoint(lat, lng);
            // The query asks for results within a radius of 200 around the point, using the AMap
            // coordinate system.
            RegeocodeQuery query = new RegeocodeQuery(point, 200f, GeocodeSearch.AMAP);
            BooleanValue found = new BooleanValue();
            GeocodeCallback listener = new GeocodeCallback(found, cont, holder, lat, lng);
            GeocodeSearch searcher = (GeocodeSearch) holder.element;
            if (searcher != null) {
                searcher.setOnGeocodeSearchListener(listener);
            }
            if (searcher != null) {
                searcher.getFromLocationAsyn(query);
            }
            // The handler is registered after the query starts and receives the same holder, so
            // cancelling the coroutine can act on the running searcher.
            cont.invokeOnCancellation(new ViewUpdateCallback(holder, (byte) 6));
            // Returns the suspension marker while the lookup is pending, or the value directly if
            // the listener already resumed cont.
            return cont.getResult();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
