// Stand-in for the NetEase Yunxin LocationKit (not served by any registry): map holder of the location pages; the map itself is a plain view naming its centre (no map renderer here).
package com.netease.yunxin.kit.locationkit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.map.IChatMap;
import com.netease.yunxin.kit.chatkit.map.ILocationListener;
import com.netease.yunxin.kit.chatkit.map.MapMode;

import java.util.Locale;

public class PageMapImpl {
    private IChatMap chatMap;
    private ILocationListener locationListener;
    private MapMode mode;
    private TextView centreView;
    private double lat;
    private double lng;

    public void createChatMap(Context context, Bundle savedInstanceState, MapMode mode, ILocationListener listener) {
        this.mode = mode;
        this.locationListener = listener;
        centreView = new TextView(context);
        centreView.setGravity(Gravity.CENTER);
        chatMap = new IChatMap() {
            @Override
            public View getMapView() {
                return centreView;
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onDestroy() {
                centreView = null;
            }
        };
        showCentre();
    }

    public IChatMap getChatMap() {
        return chatMap;
    }

    public void changeLocation(double lat, double lng, boolean animate) {
        a(this, lat, lng);
    }

    public void onDestroy() {
        chatMap = null;
        locationListener = null;
    }

    // Opens the place in an installed map app
    public void jumpOutMap(Context context, String address, double lat, double lng) {
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", lat, lng, lat, lng, Uri.encode(address)));
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No map app on the device
        }
    }

    // The map centre moved
    public static void a(PageMapImpl map, double lat, double lng) {
        map.lat = lat;
        map.lng = lng;
        map.showCentre();
        if (map.locationListener != null && map.mode != MapMode.DETAIL) {
            map.locationListener.onScreenLocationChange(lat, lng);
        }
    }

    private void showCentre() {
        if (centreView != null) {
            centreView.setText(String.format(Locale.US, "%.6f, %.6f", lat, lng));
        }
    }
}
