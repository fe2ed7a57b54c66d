// Stand-in for the AMap map SDK's offline-city download task (called name): city data and states; no download server.
package com.amap.api.col._3sl;

import android.os.Parcel;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import unnamed.BaseLifecycle;

public class m2 extends OfflineMapCity {
    /** The last error of the task. */
    public static class Error {
        public int a;
    }

    /** States of the task (waiting, loading, paused, ...), set by the download engine. */
    public BaseLifecycle W;
    public BaseLifecycle X;
    public BaseLifecycle Z;
    public BaseLifecycle a0;
    public BaseLifecycle c0;
    /** Current state. */
    public BaseLifecycle g0;
    public final Error f0 = new Error();
    /** Time of the last progress update. */
    public long A0;
    /** Local file path, once known. */
    public String i0;

    /** Only the SDK's own task writes this parcel, so there is nothing here to read back. */
    public m2(Parcel in) {
    }

    public void c(BaseLifecycle state) {
        g0 = state;
    }

    /** Records an error code. */
    public void a(int error) {
        f0.a = error;
    }

    /** Publishes the task's state change; no one listens in this stand-in. */
    public void f() {
    }

    /** Where the downloaded file goes. */
    public String h() {
        return i0;
    }
}
