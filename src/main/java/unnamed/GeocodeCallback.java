package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The reverse-geocode listener of GeocodeSearcher.geocodeLocation: the first answer detaches it
 * from the search held in holder and resumes cont once, with an AMapLocation at (lat, lng) that
 * carries the address AMap found, or with the AMap error when the search failed.
 */
public final class GeocodeCallback implements GeocodeSearch.OnGeocodeSearchListener {
    // AMap's success code for a search
    private static final int CODE_SUCCESS = 1000;

    public final BooleanValue found;
    public final CancellableContinuation cont;
    public final Ref.ObjectRef holder;
    public final double lat;
    public final double lng;

    public GeocodeCallback(BooleanValue found, CancellableContinuation cont, Ref.ObjectRef holder, double lat, double lng) {
        this.found = found;
        this.cont = cont;
        this.holder = holder;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        if (found.value) {
            return;
        }
        found.value = true;
        GeocodeSearch search = (GeocodeSearch) holder.element;
        if (search != null) {
            search.setOnGeocodeSearchListener(null);
        }
        if (!cont.isActive()) {
            return;
        }
        RegeocodeAddress address = result == null ? null : result.getRegeocodeAddress();
        if (code != CODE_SUCCESS || address == null) {
            cont.resumeWith(ResultKt.createFailure(new AMapException("GeocodeSearch", 1, "regeocode", code)));
            return;
        }
        AMapLocation location = new AMapLocation("regeocode");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAddress(address.getFormatAddress());
        location.setProvince(address.getProvince());
        location.setCity(address.getCity());
        location.setCityCode(address.getCityCode());
        location.setDistrict(address.getDistrict());
        location.setAdCode(address.getAdCode());
        cont.resumeWith(location);
    }

    // Only reverse geocoding is asked for.
    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
    }
}
