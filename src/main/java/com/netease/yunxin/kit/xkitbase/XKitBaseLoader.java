/*
 * A static initializer tries the library load once, when the class initializes. isLoaded reports
 * the outcome, and a failed load is swallowed so the flag stays false.
 */
package com.netease.yunxin.kit.xkitbase;

import android.util.Log;

/**
 * Loads the XKit base native library.
 */
public final class XKitBaseLoader {

    public static final XKitBaseLoader INSTANCE = new XKitBaseLoader();

    private static final String TAG = "XKitBaseLoader";
    private static boolean libraryLoaded = false;

    private XKitBaseLoader() {}

    static {
        // The flag is set only after loadLibrary returns, so any thrown error leaves it false.
        try {
            System.loadLibrary("xkit_base_ffi");
            libraryLoaded = true;
            Log.i(TAG, "load library success");
        } catch (Throwable th) {
            // ignore
        }
    }

    public boolean isLoaded() {
        return libraryLoaded;
    }
}
