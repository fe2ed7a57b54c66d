/*
 * Picks a device-id provider for the current handset once, at construction, and queries it on
 * demand for an OAID result packed into IdInfo. The constructor takes the application context,
 * runs createProvider, records whether the provider reports itself supported, and opens a private
 * shared-preferences file. queryIdInfo calls the provider's getOaid. When a result comes back, it
 * carries over the request id and attempt count of an earlier IdInfo and times the call. putSafely
 * is a JSON helper that skips empty keys and null values.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdentifier {
    public final Context appContext;
    public Future<?> oaidTask;
    public final DeviceIdProvider provider;
    /**
     * Fixed at construction; false when no provider matched or when the matched provider reports
     * itself unsupported.
     */
    public final boolean supported;
    public final ContextHolder prefs;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public IdInfo idInfo;

    // Picks the OAID provider matching the device brand and manufacturer
    private static DeviceIdProvider createProvider(Context context) {
        // The checks run in a fixed order and the first match returns, so a device that matches
        // several rules gets the earliest one.
        String brand = Build.BRAND;
        // This brand comparison is case-sensitive, unlike the later checks, which use
        // equalsIgnoreCase.
        if (brand.equals("Pico")) {
            return new BrandIdProvider((byte) 16);
        }
        int romType = RomUtils.romType;
        String manufacturer = Build.MANUFACTURER;
        if ("oppo".equalsIgnoreCase(manufacturer) || "oppo".equalsIgnoreCase(brand) || "realme".equalsIgnoreCase(brand)) {
            return new OppoIdProvider(new XiaomiIdProvider());
        }
        // The first name group qualifies only when the provider's reflected providerClass,
        // providerInstance and oaidMethod are all non-null; the second name pair qualifies without
        // that check.
        if (((manufacturer.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("REDMI"))
                && XiaomiIdProvider.providerClass != null && XiaomiIdProvider.providerInstance != null
                && XiaomiIdProvider.oaidMethod != null)
                || "BlackShark".equalsIgnoreCase(manufacturer) || "BlackShark".equalsIgnoreCase(brand)) {
            return new XiaomiIdProvider();
        }
        // When this flag is true, it takes every device that reaches this point, ahead of all the
        // later rules.
        if ((Boolean) PreferredIdProvider.enabled.get()) {
            return new PreferredIdProvider();
        }
        // When RomUtils' device check passes, hasHmsCore decides between the providers of this
        // branch and the next one.
        if (RomUtils.isHonorDevice() && RomUtils.hasHmsCore()) {
            return new HuaweiIdProvider();
        }
        if (RomUtils.isHonorDevice() && !RomUtils.hasHmsCore()) {
            return new HonorIdProvider();
        }
        if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
            return new HuaweiIdProvider();
        }
        if ("OnePlus".equalsIgnoreCase(manufacturer) || "OnePlus".equalsIgnoreCase(brand)) {
            return new OppoIdProvider(null);
        }
        // A lowercase substring test, so any brand containing the text matches; the result is a
        // ContextHolder wrapping a CachedValue rather than a dedicated provider class.
        if (brand.toLowerCase(Locale.ENGLISH).contains("meizu")) {
            ContextHolder holder = new ContextHolder();
            holder.value = new CachedValue((byte) 2);
            return holder;
        }
        // The remaining name checks and the default provider apply only above API 28; older
        // releases go on to the class probe and the hmsAvailable check below.
        if (Build.VERSION.SDK_INT > 28) {
            if ("samsung".equalsIgnoreCase(brand) || "samsung".equalsIgnoreCase(manufacturer)) {
                return new ServiceIdProvider("com.samsung.android.deviceidservice", (byte) 3);
            }
            if (manufacturer.trim().toUpperCase().contains("NUBIA")) {
                return new NubiaIdProvider();
            }
            String fingerprint = Build.FINGERPRINT;
            boolean isVibeUi;
            // Without a fingerprint, the incremental version property is read instead and cached
            // in PropertyCache.values so later calls skip BuildInfo; a null result is not cached
            // and is fetched again on the next call.
            if (!TextUtils.isEmpty(fingerprint)) {
                isVibeUi = fingerprint.contains("VIBEUI_V2");
            } else {
                ConcurrentHashMap cache = PropertyCache.values;
                Object incremental = cache.get("ro.build.version.incremental");
                if (incremental == null) {
                    incremental = BuildInfo.getIncremental();
                    if (incremental != null) {
                        cache.put("ro.build.version.incremental", incremental);
                    }
                }
                String incrementalVersion = (String) incremental;
                isVibeUi = !TextUtils.isEmpty(incrementalVersion) && incrementalVersion.contains("VIBEUI_V2");
            }
            if (isVibeUi) {
                return new ServiceIdProvider("com.zui.deviceidservice", (byte) 2);
            }
            if (manufacturer.trim().toUpperCase().contains("ASUS")) {
                return new ServiceIdProvider("com.asus.msa.SupplementaryDID", (byte) 0);
            }
            DefaultIdProvider defaultProvider = new DefaultIdProvider(context);
            // If the default provider reports itself unsupported, a service-based provider is
            // returned instead, with no support check here.
            if (!defaultProvider.isSupported(context)) {
                return new ServiceIdProvider("com.mdid.msa", (byte) 1);
            }
            return defaultProvider;
        }
        // On API 28 and below, null is returned if a particular ROM class loads; a lookup failure
        // is swallowed and the checks continue.
        try {
            if (Class.forName("miui.os.Build").getName().length() > 0) {
                return null;
            }
        } catch (Exception e) {
        }
        boolean hmsAvailable;
        // A null context counts as unavailable, without calling get.
        if (context == null) {
            CachedValue check = HuaweiIdProvider.hmsAvailable;
            hmsAvailable = false;
        } else {
            hmsAvailable = (Boolean) HuaweiIdProvider.hmsAvailable.get(context);
        }
        if (hmsAvailable) {
            return new HuaweiIdProvider();
        }
        return null;
    }

    /**
     * Ignores empty keys and null values; a JSONException from put, such as for a NaN Double, is
     * dropped and the object is left unchanged.
     */
    public static void putSafely(JSONObject jSONObject, String str, Object obj) {
        if (!TextUtils.isEmpty(str) && obj != null) {
            try {
                jSONObject.put(str, obj);
            } catch (JSONException e) {
                e.getMessage();
            }
        }
    }

    public DeviceIdentifier(InitConfig config) {
        this.appContext = config.context.getApplicationContext();
        this.provider = createProvider(this.appContext);
        DeviceIdProvider deviceIdProvider = this.provider;
        // createProvider can return null, so supported is false in that case without calling
        // isSupported.
        this.supported = deviceIdProvider != null && deviceIdProvider.isSupported(this.appContext);
        ContextHolder holder = new ContextHolder();
        // Mode 0 is Context.MODE_PRIVATE.
        holder.value = this.appContext.getSharedPreferences("device_register_oaid_refine", 0);
        this.prefs = holder;
    }

    /**
     * Returns null when there is no provider or when getOaid returns null; otherwise it builds a
     * fresh IdInfo from the result.
     */
    public final IdInfo queryIdInfo(Context context, IdInfo idInfo) {
        // elapsedRealtime is used for the duration so that wall-clock changes cannot skew it.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String str = null;
        DeviceIdProvider deviceIdProvider = this.provider;
        if (deviceIdProvider != null) {
            Result oaid = deviceIdProvider.getOaid(context);
            if (oaid != null) {
                int count;
                // With an earlier IdInfo, the count is its attempts plus one, and null attempts
                // count as zero, giving 1; with no earlier IdInfo, the count is -1.
                if (idInfo != null) {
                    str = idInfo.requestId;
                    Integer attempts = idInfo.attempts;
                    count = (attempts == null ? 0 : attempts.intValue()) + 1;
                } else {
                    count = -1;
                }
                // A missing or empty earlier request id is replaced by a random UUID, so every
                // returned IdInfo carries one.
                if (TextUtils.isEmpty(str)) {
                    str = UUID.randomUUID().toString();
                }
                // Any non-positive count becomes 1; for example, earlier attempts of 2 give 3, and
                // no earlier IdInfo gives 1.
                int queryCount = count > 0 ? count : 1;
                // The duration covers the getOaid call, while the stored time uses
                // currentTimeMillis.
                long duration = SystemClock.elapsedRealtime() - elapsedRealtime;
                // Only an ExtendedIdResult supplies a timestamp; every other result records 0.
                long timestamp = oaid instanceof ExtendedIdResult ? ((ExtendedIdResult) oaid).timestamp : 0L;
                return new IdInfo((String) oaid.value, str, oaid.limitTracking, duration, System.currentTimeMillis(), queryCount, timestamp);
            }
        }
        return null;
    }
}
