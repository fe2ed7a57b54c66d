package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;

/**
 * The library code R8 merged into DeviceIdHelper: camera2-pipe's open-retry rule (CXCP), the
 * OAID SDK's Meizu OpenID lookup and ASUS id binder, and the Alipay security SDK's device-data
 * report. No app job calls them, so they wait here, lines unchanged; DeviceIdHelper keeps the
 * chat openers and the members the app's id lookups use.
 */
final class DeviceIdHelperLibrary implements ContextNameProvider, AsusIdProvider {
    public static com.alipay.sdk.m.i0.c deviceIdClient;

    /**
     * True only on the first open, on API 29 through 32, for error codes 1, 2 or 6.
     */
    public static boolean isActiveResumeMode(int cameraError, boolean isFirstOpen) {
        if (isFirstOpen) {
            int i = Build.VERSION.SDK_INT;
            if (29 <= i && i < 33 && (cameraError == 1 || cameraError == 2 || cameraError == 6)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldRetry(int cameraError, int retryCount, long elapsedTime, boolean isRemap, boolean isFirstOpen, TimeLimit availMax) {
        boolean activeResume = isActiveResumeMode(cameraError, isFirstOpen);
        if (activeResume) {
            Log.d("CXCP", "shouldRetry: Active resume mode is activated");
        }
        // Retry window, lowered to availMax when that is smaller.
        long timeout;
        long limit;
        if (!activeResume) {
            // Active resume allows 1800000000000, which is 180 times the normal 10000000000.
            // availMax replaces either value when it is not larger.
            timeout = 10000000000L;
            if (availMax != null) {
                limit = availMax.value;
                if (TimeLimit.compare(10000000000L, limit) != -1) {
                    timeout = limit;
                }
            }
        } else {
            timeout = 1800000000000L;
            if (availMax != null) {
                limit = availMax.value;
                if (TimeLimit.compare(1800000000000L, limit) != -1) {
                    timeout = limit;
                }
            }
        }
        // Past the window nothing is retried. Inside it, codes 0, 8 and 11 retry while retryCount
        // is at most 1, and code 1 has that cap only below API 29. Code 3 has that cap only when
        // remapping, and codes 2 and 4 to 7 retry with no count limit. Code 10 never retries, and
        // any other code is logged and refused.
        if (TimeLimit.compare(elapsedTime, timeout) <= 0) {
            if (cameraError == 0) {
                if (retryCount > 1) {
                    return false;
                }
            } else if (cameraError == 1) {
                if (Build.VERSION.SDK_INT < 29 && retryCount > 1) {
                    return false;
                }
            } else if (cameraError != 2) {
                if (cameraError == 3) {
                    if (isRemap && retryCount > 1) {
                        return false;
                    }
                } else if (cameraError != 4 && cameraError != 5 && cameraError != 6 && cameraError != 7) {
                    if (cameraError == 8) {
                        if (retryCount > 1) {
                            return false;
                        }
                    } else {
                        if (cameraError == 10) {
                            return false;
                        }
                        if (cameraError != 11) {
                            Log.e("CXCP", "Unexpected CameraError: " + CameraErrorReason.description);
                            return false;
                        }
                        if (retryCount > 1) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override 
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }
        Context application;
        try {
            // The reflected method is looked up once and cached in a static field.
            if (OpenIdReflection.currentApplicationMethod == null) {
                OpenIdReflection.currentApplicationMethod =
                    Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication");
                OpenIdReflection.currentApplicationMethod.setAccessible(true);
            }
            application =
                (Context) OpenIdReflection.currentApplicationMethod.invoke(null, new Object[0]);
        } catch (Exception e) {
            Log.e(
                "OpenIdHelper",
                "ActivityThread:currentApplication --> " + e.toString());
            application = null;
        }
        // Without the current application, or when the provider is unsupported, the result is
        // null.
        if (application != null
            ? EventBuilder.getInstance().isSupported(application, false)
            : false) {
            String str = null;
            EventBuilder eventBuilder = EventBuilder.getInstance();
            Context applicationContext = context.getApplicationContext();
            CachedOaid cachedOaid = (CachedOaid) eventBuilder.cache;
            // A cached id is reused until its expireTime passes, and no query runs in that time.
            if (cachedOaid.expireTime > System.currentTimeMillis()) {
                str = cachedOaid.id;
            } else if (eventBuilder.isSupported(applicationContext, true)) {
                Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
                Cursor query = null;
                try {
                    query =
                        applicationContext
                            .getContentResolver()
                            .query(
                                parse,
                                null,
                                null,
                                new String[] {cachedOaid.queryKey},
                                null);
                    if (query == null) {
                        if (eventBuilder.isSupported(applicationContext, false)) {
                            "forceQuery isSupported : "
                                .concat(String.valueOf(eventBuilder.isSupported(applicationContext, true)));
                        }
                    } else {
                        EventKeyValue parsed = EventBuilder.parseCursor(query);
                        // The id and expiry are cached before the code is checked, so a code other
                        // than 1000 still caches and returns this id.
                        str = (String) parsed.value;
                        cachedOaid.id = str;
                        cachedOaid.expireTime = parsed.timestamp;
                        if (parsed.code != 1000) {
                            eventBuilder.reset(applicationContext);
                            if (!eventBuilder.isSupported(applicationContext, false)) {
                                "not support, forceQuery isSupported: "
                                    .concat(String.valueOf(eventBuilder.isSupported(applicationContext, true)));
                            }
                        }
                    }
                } catch (Exception e2) {
                    // Query failures are swallowed, and the method returns whatever str held at
                    // that point.
                    e2.getMessage();
                } finally {
                    // The cursor is closed on every path, including after an exception.
                    if (query != null) {
                        query.close();
                    }
                }
            }
            return str;
        }
        return null;
    }

    /**
     * Returns null when input is null or when no report arrives. Throws InterruptedException if
     * interrupted while polling.
     */
    public DeviceIdResult reportAndFetchResult(ReportInput input) throws InterruptedException {
        DataReportResult result;
        DataReportRequest dataReportRequest = null;
        if (input != null) {
            dataReportRequest = new DataReportRequest();
            dataReportRequest.os = input.os;
            dataReportRequest.rpcVersion = input.rpcVersion;
            dataReportRequest.bizType = "1";
            dataReportRequest.bizData = new HashMap<String, String>();
            dataReportRequest.bizData.put("apdid", input.apdid);
            dataReportRequest.bizData.put("apdidToken", input.apdidToken);
            dataReportRequest.bizData.put("umidToken", input.umidToken);
            dataReportRequest.bizData.put("dynamicKey", input.dynamicKey);
            dataReportRequest.deviceData = input.deviceData;
        }
        com.alipay.sdk.m.i0.c variantHolder2 = deviceIdClient;
        if (dataReportRequest == null) {
            result = null;
        } else {
            if (((DataReportService) variantHolder2.c) != null) {
                // Cleared first so that a result from an earlier call is not taken for this one.
                // When the service is null, nothing is sent and any earlier reportResult is used as
                // it stands.
                com.alipay.sdk.m.i0.c.e = null;
                new Thread(new TaskDispatcher3((byte) 14, variantHolder2, dataReportRequest, false)).start();
                // Polls for the report result for up to about 300 seconds.
                for (int remaining = 300000; com.alipay.sdk.m.i0.c.e == null && remaining >= 0; remaining -= 50) {
                    Thread.sleep(50L);
                }
            }
            result = com.alipay.sdk.m.i0.c.e;
        }
        DeviceIdResult deviceIdResult = new DeviceIdResult();
        deviceIdResult.success = false;
        deviceIdResult.resultCode = "";
        deviceIdResult.apseDegrade = "";
        if (result == null) {
            return null;
        }
        deviceIdResult.success = result.success;
        deviceIdResult.resultCode = result.resultCode;
        Map<String, String> resultData = result.resultData;
        if (resultData != null) {
            deviceIdResult.apdid = resultData.get("apdid");
            deviceIdResult.apdidToken = resultData.get("apdidToken");
            deviceIdResult.dynamicKey = resultData.get("dynamicKey");
            deviceIdResult.timeInterval = resultData.get("timeInterval");
            deviceIdResult.webrtcUrl = resultData.get("webrtcUrl");
            deviceIdResult.extra = "";
            String str = resultData.get("drmSwitch");
            // Only the first and third characters are kept: "101" gives drmSwitchOne "1" and
            // drmSwitchThree "1".
            if (!StringUtils4.isEmpty(str)) {
                if (str.length() >= 1) {
                    deviceIdResult.drmSwitchOne = "" + str.charAt(0);
                }
                if (str.length() >= 3) {
                    deviceIdResult.drmSwitchThree = "" + str.charAt(2);
                }
            }
            if (resultData.containsKey("apse_degrade")) {
                deviceIdResult.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return deviceIdResult;
    }

    @Override 
    public Object asIdInterface(IBinder iBinder) {
        int value = AsusIdConstants.value;
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process returns its local object directly. Otherwise calls go
        // through a proxy that wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
        if (queryLocalInterface != null && (queryLocalInterface instanceof AsusIdInterface)) {
            return (AsusIdInterface) queryLocalInterface;
        }
        AsusIdProxy asusIdProxy = new AsusIdProxy();
        asusIdProxy.binder = iBinder;
        return asusIdProxy;
    }

    @Override 
    public Object getAsusIdFromProxy(Object obj) throws RemoteException {
        // obj must be an AsusIdProxy, because a same-process AsusIdInterface fails the cast below.
        AsusIdInterface asusIdInterface = (AsusIdInterface) obj;
        if (asusIdInterface == null) {
            return null;
        }
        AsusIdProxy iInterface = (AsusIdProxy) asusIdInterface;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            iInterface.binder.transact(3, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain2.readException();
            return obtain2.readString();
        } finally {
            // Both parcels go back to the pool whether or not the call threw.
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
