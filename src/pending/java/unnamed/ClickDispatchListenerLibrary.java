package unnamed;

import android.view.View;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;

/**
 * The library case R8 merged into ClickDispatchListener, lines unchanged: AMap's offline-map city
 * download button (every action but 0; its list holder and adapter are declared nowhere and the
 * AMap stand-in downloads no maps). ClickDispatchListener keeps the OCR flash button.
 */
final class ClickDispatchListenerLibrary implements View.OnClickListener {
    public final Object host;
    public final Object view;
    public final Object payload;

    ClickDispatchListenerLibrary(Object host, Object view, Object payload) {
        this.host = host;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.payload;
        Object host = this.host;
        Object current = this.view;
        switch (0) {
            default:
                CityItemHolder holder = (CityItemHolder) current;
                // 8 is View.GONE and 0 is View.VISIBLE: the download button is hidden and the
                // status text shown before the request is made.
                holder.downloadView.setVisibility(8);
                holder.statusText.setVisibility(0);
                holder.statusText.setText(StringResources.getString(com.amap.api.map3d.R.string.O105492_29));
                try {
                    OfflineCityAdapter adapter = (OfflineCityAdapter) host;
                    OfflineMapCity offlineMapCity = (OfflineMapCity) item;
                    // A failed request is only printed, and the status text stays as set above.
                    adapter.offlineMapManager.downloadByCityName(offlineMapCity.getCity());
                } catch (AMapException e) {
                    e.printStackTrace();
                }
        }
    }
}
