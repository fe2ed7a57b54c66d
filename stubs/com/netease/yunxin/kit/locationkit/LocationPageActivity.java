// Stand-in for the NetEase Yunxin LocationKit (not served by any registry): kit page (location page) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.locationkit;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class LocationPageActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(LocationPageActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void G(LocationPageActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void H(LocationPageActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void I(LocationPageActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void K(LocationPageActivity activity, View view) {
        activity.finish();
    }
}
