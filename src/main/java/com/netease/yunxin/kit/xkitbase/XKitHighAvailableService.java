/*
 * Wraps two native calls for domain selection. init serializes a config to JSON and returns the
 * native boolean. getAvailableDomainInfo sends a domain string and parses the native JSON reply
 * into a result. Both methods first check that the native library loaded. Both turn any thrown
 * error into a failure value, false or a result with code -1, instead of propagating it. A single
 * Gson, created on first use, serves both methods.
 */
package com.netease.yunxin.kit.xkitbase;

import android.util.Log;

import kotlin.Lazy;
import unnamed.FailureResult;
import kotlin.LazyKt;
import com.google.gson.Gson;

/**
 * JNI wrapper for the native high-availability domain selection service.
 */
public final class XKitHighAvailableService {

    public static final XKitHighAvailableService INSTANCE = new XKitHighAvailableService();

    private static final String TAG = "HighAvailableService";

    /**
     * The Gson is built on the first getGson call, not when the class loads.
     */
    private static final Lazy gsonLazy = LazyKt.lazy(XKitHighAvailableService$gson$2.INSTANCE);

    private XKitHighAvailableService() {}

    private final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    /**
     * Returns false without calling native code when the library did not load.
     */
    public final boolean init(XKitHAInitConfig config) {
        if (XKitBaseLoader.INSTANCE.isLoaded()) {
            Object outcome;

            try {
                boolean result = nativeInit(this.getGson().toJson(config));
                Log.i("HighAvailableService", "init result: " + result);
                outcome = result;
            } catch (Throwable e) {
                outcome = new FailureResult(e);
            }

            // outcome is either the native Boolean or a FailureResult holding the thrown error.
            // This also covers errors from toJson.
            Throwable error = (outcome instanceof FailureResult ? ((FailureResult) outcome).exception : null);
            if (error != null) {
                Log.e("HighAvailableService", "init failed: " + error.getMessage());
            }

            // A failure maps to FALSE, so the method returns true only when the native call
            // completed and returned true.
            if ((Boolean) ((outcome instanceof FailureResult ? ((FailureResult) outcome).exception : null) != null ? Boolean.FALSE : outcome)) {
                return true;
            }
        }

        return false;
    }

    public final XKitHADomainInfoResult getAvailableDomainInfo(String domain) {
        if (!XKitBaseLoader.INSTANCE.isLoaded()) {
            // Code -1 with a message signals failure without touching native code.
            return new XKitHADomainInfoResult(-1, "library not loaded", null);
        } else {
            Object outcome;

            try {
                String jsonStr = nativeGetAvailableDomainInfo(domain);
                Log.i("HighAvailableService", "getAvailableDomainInfo result: " + domain + " " + jsonStr);
                // Parsing errors are caught below along with native errors.
                outcome = (XKitHADomainInfoResult) this.getGson().fromJson(jsonStr, XKitHADomainInfoResult.class);
            } catch (Throwable e) {
                outcome = new FailureResult(e);
            }

            Throwable error = (outcome instanceof FailureResult ? ((FailureResult) outcome).exception : null);
            // Any caught error becomes code -1 with the exception's message. Otherwise the parsed
            // result is returned as is.
            return (XKitHADomainInfoResult) (error != null ? new XKitHADomainInfoResult(-1, error.getMessage(), null) : outcome);
        }
    }

    private final native boolean nativeInit(String configJson);

    private final native String nativeGetAvailableDomainInfo(String domain);

    public static final int SERVER_TYPE_ONLINE = 0;
    public static final int SERVER_TYPE_TEST = 1;
}
