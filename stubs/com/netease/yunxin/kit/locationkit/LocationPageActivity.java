// Stand-in for the NetEase Yunxin LocationKit (not served by any registry): LocationPageActivity.
package com.netease.yunxin.kit.locationkit;

import android.view.View;

public class LocationPageActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(LocationPageActivity locationPageActivity, View view) {
        locationPageActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(LocationPageActivity locationPageActivity, View view) {
        locationPageActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(LocationPageActivity locationPageActivity, View view) {
        locationPageActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(LocationPageActivity locationPageActivity, View view) {
        locationPageActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(LocationPageActivity locationPageActivity, View view) {
        locationPageActivity.finish();
    }
}
