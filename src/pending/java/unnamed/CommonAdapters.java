package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import kotlin.math.MathKt;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.ui.NFCConfig;
import com.netease.yunxin.nertc.ui.base.UserInfoHelper;
import com.teltezo.aircraft.common.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;

/**
 * One class backs many callback interfaces. kind only changes the result of getType and parse;
 * every other method behaves the same for all kinds.
 */
public class CommonAdapters implements ImageDecoderFactory, ImageEncoder, TransformFunction, StreamEventListener, StateListener, ModelLoader2, StreamFetcher, HeaderParser, CameraHolder, FileSerializer, AvatarLoader, UserInfoHelper, ImageCache, StrategyProvider {
    public static final CommonAdapters typeOneInstance;
    public static final CommonAdapters typeTwoInstance;
    public static final CommonAdapters typeThreeInstance;
    public static final CommonAdapters typeFourInstance;
    public static final CommonAdapters typeFiveInstance;
    public static final CommonAdapters typeSixInstance;
    public static final CommonAdapters typeEightInstance;
    public static final CommonAdapters typeNineInstance;
    public static CommonAdapters instance;
    public static boolean nfcLoaded;
    public static NFCConfig nfcConfig;
    public final byte kind;

    static {
        // Shared instances exist for kinds 1 to 6, 8 and 9. Kind 0 comes from getInstance.
        typeOneInstance = new CommonAdapters((byte) 1);
        typeTwoInstance = new CommonAdapters((byte) 2);
        typeThreeInstance = new CommonAdapters((byte) 3);
        typeFourInstance = new CommonAdapters((byte) 4);
        typeFiveInstance = new CommonAdapters((byte) 5);
        typeSixInstance = new CommonAdapters((byte) 6);
        typeEightInstance = new CommonAdapters((byte) 8);
        typeNineInstance = new CommonAdapters((byte) 9);
    }

    public CommonAdapters(byte b) {
        this.kind = b;
    }

    /**
     * Lazily creates the kind-0 instance. The second check under the lock keeps two racing callers
     * from each creating one.
     */
    public static CommonAdapters getInstance() {
        CommonAdapters commonAdapters = CommonAdapters.instance;
        if (commonAdapters == null) {
            synchronized (CommonAdapters.class) {
                commonAdapters = CommonAdapters.instance;
                if (commonAdapters == null) {
                    commonAdapters = new CommonAdapters((byte) 0);
                    CommonAdapters.instance = commonAdapters;
                }
            }
        }
        return commonAdapters;
    }

    /**
     * Parses the stored JSON once. A parse failure is recorded and the flag is still set, so the
     * parse is not retried.
     */
    public static NFCConfig getNfcConfig() {
        if (!CommonAdapters.nfcLoaded) {
            synchronized (CommonAdapters.class) {
                try {
                    CommonAdapters.nfcConfig = JSON.toJavaObject(FaceConfigStore.nfcConfigJson, NFCConfig.class);
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                }
                CommonAdapters.nfcLoaded = true;
            }
        }
        // Callers never get null. A missing or failed parse falls back to a default NFCConfig,
        // which is then kept.
        if (CommonAdapters.nfcConfig == null) {
            CommonAdapters.nfcConfig = new NFCConfig();
        }
        return CommonAdapters.nfcConfig;
    }

    /**
     * Accepts only "data:image" URLs whose part before the first comma ends in ";base64". For
     * example, "data:image/png;base64,AAAA" decodes "AAAA". Anything else logs a warning and
     * returns null.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (str.startsWith("data:image")) {
            // 44 is the comma that separates the header from the payload.
            int indexOf = str.indexOf(44);
            if (indexOf == -1) {
                LogUtils.warn("Missing comma in data URL.");
                return null;
            } else if (str.substring(0, indexOf).endsWith(";base64")) {
                // Base64.decode throws IllegalArgumentException on a malformed payload rather than
                // returning null.
                return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
            } else {
                LogUtils.warn("Not a base64 image data URL.");
                return null;
            }
        }
        LogUtils.warn("Not a valid image data URL.");
        return null;
    }

    /**
     * Full-span, header, footer and loading items get i unchanged.
     */
    public static int computeGravityOffset(LayoutParams layoutParams, ChildLayoutState childLayoutState, GravityEdge gravityEdge, int i) {
        if (!childLayoutState.isFullSpan() && !childLayoutState.isHeader() && !childLayoutState.isFooter() && !childLayoutState.isLoadingItem()) {
            int orientation = layoutParams.orientation;
            GravityEdge top = GravityEdge.TOP;
            // The edge items align to gets 0. That edge is TOP for orientation 1 and START in
            // second mode.
            if (orientation != 1 || gravityEdge != top) {
                boolean secondMode = MiscUtils.isSecondMode(orientation);
                GravityEdge start = GravityEdge.START;
                if (!secondMode || gravityEdge != start) {
                    // BOTTOM for orientation 1 or END in second mode gets the whole of i.
                    if (orientation == 1 && gravityEdge == GravityEdge.BOTTOM || MiscUtils.isSecondMode(orientation) && gravityEdge == GravityEdge.END) {
                        return i;
                    }
                    // Otherwise i is split into spanCount equal shares. Ordinals 0 and 2 count
                    // shares from the start; ordinals 1 and 3 count back from the end using
                    // spanIndex minus one. Example: i=30 and spanCount=3 give shares of 10, so
                    // spanIndex 2 yields 20 for ordinal 0 and 20-10=10 for ordinal 1.
                    int spanCount = layoutParams.spanCount;
                    int ordinal = gravityEdge.ordinal();
                    int spanIndex;
                    if (ordinal == 0) {
                        spanIndex = childLayoutState.getSpanIndex();
                    } else if (ordinal == 1) {
                        spanIndex = childLayoutState.getSpanIndex() - 1;
                    } else if (ordinal == 2) {
                        spanIndex = childLayoutState.getSpanIndex();
                    } else if (ordinal == 3) {
                        spanIndex = childLayoutState.getSpanIndex() - 1;
                    } else {
                        ThrowingDispatcher.throwUnsupported();
                        return 0;
                    }
                    float f = (float) i / spanCount;
                    float f3 = (spanCount - 1) * f;
                    int ordinal2 = gravityEdge.ordinal();
                    float f4;
                    if (ordinal2 == 0) {
                        f4 = spanIndex * f;
                    } else if (ordinal2 == 1) {
                        f4 = f3 - f * spanIndex;
                    } else if (ordinal2 == 2) {
                        f4 = spanIndex * f;
                    } else if (ordinal2 == 3) {
                        f4 = f3 - f * spanIndex;
                    } else {
                        ThrowingDispatcher.throwUnsupported();
                        return 0;
                    }
                    int i3 = (int) f4;
                    // An exact half rounds toward the leading edge, otherwise toward the trailing one
                    if (f4 == (i3 * 2 + 1) / 2.0F) {
                        // For example, f4=2.5 gives 2 for TOP or START and 3 for the other edges.
                        // Values that are not exact halves go through roundFloatToInt.
                        return gravityEdge != top && gravityEdge != start ? i3 + 1 : i3;
                    }
                    return MathKt.roundToInt(f4);
                }
            }
            return 0;
        }
        return i;
    }

    /**
     * Maps status codes 0 to 5 to their color resources. Null or any other code returns null
     * instead of a color.
     */
    public static ColorStateList getOnlineStatusColor(Context context, Integer integer) {
        context.getClass();
        int colorRes;
        if (integer != null && integer.intValue() == 4) {
            colorRes = R.color.color_online_status_online;
        } else if (integer != null && integer.intValue() == 0) {
            colorRes = R.color.color_online_status_just_now;
        } else if (integer != null && integer.intValue() == 1) {
            colorRes = R.color.color_online_status_hour_ago;
        } else if (integer != null && integer.intValue() == 2) {
            colorRes = R.color.color_online_status_new_account;
        } else if (integer != null && integer.intValue() == 3) {
            colorRes = R.color.color_online_status_recently;
        } else if (integer != null && integer.intValue() == 5) {
            colorRes = R.color.color_online_status_ball;
        } else {
            colorRes = 0;
        }
        if (colorRes != 0) {
            return ColorStateList.valueOf(context.getColor(colorRes));
        }
        return null;
    }

    @Override
    public void onProgress(float f) {
    }

    @Override
    public void onItemUpdate(ItemState itemState) {
    }

    /**
     * Showing starts the lifecycle owner. Hiding leaves it as it is.
     */
    @Override
    public void onShown(ArgumentProvider lifecycleOwner) {
        lifecycleOwner.onStart();
    }

    @Override
    public void onHidden(ArgumentProvider lifecycleOwner) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int i) {
    }

    /**
     * There is no pooling. Returned bitmaps are recycled at once and every get allocates a new
     * one, so a bitmap must not be used after it is handed back.
     */
    @Override
    public void putBitmap(Bitmap value) {
        value.recycle();
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onRequestResult(int requestCode, ItemState itemState, ImageOptions options) {
        itemState.getClass();
    }

    /**
     * Kind 13 reports InputStream. Every other kind, including all shared instances, reports
     * ParcelFileDescriptor.
     */
    @Override
    public Class getType() {
        switch (this.kind) {
            case 13:
                return InputStream.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public Object fromBytes(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public Object transform(Object value) {
        return value;
    }

    @Override
    public Object create() {
        return new ObjectPool();
    }

    @Override
    public boolean fetchAvatar(Context context, String str, Function2 callback) {
        context.getClass();
        str.getClass();
        callback.getClass();
        // Returns false without calling back when the user is not cached. A blank cached avatar is
        // passed on as null.
        UserCacheEntry userCacheEntry = (UserCacheEntry) UserRepository.callUserCache.get(str);
        if (userCacheEntry == null) {
            return false;
        }
        String str2 = userCacheEntry.avatar;
        if (StringUtils4.isBlank(str2)) {
            str2 = null;
        }
        callback.invoke(str2, null);
        return true;
    }

    @Override
    public boolean fetchNickname(String str, Function1 callback) {
        str.getClass();
        callback.getClass();
        UserCacheEntry userCacheEntry = (UserCacheEntry) UserRepository.callUserCache.get(str);
        if (userCacheEntry == null) {
            return false;
        }
        // The nickname is passed unchanged, without the blank-to-null step used for avatars.
        callback.invoke(userCacheEntry.nickname);
        return true;
    }

    @Override
    public Object parse(JsonReader jsonReader, float f) {
        switch (this.kind) {
            case 3:
                // Kind 3 reads three or four numbers as a color. When x() returns 1, a() is called
                // before the reads and e() after them.
                boolean z = jsonReader.x() == 1;
                if (z) {
                    jsonReader.a();
                }
                double m = jsonReader.m();
                double m2 = jsonReader.m();
                double m3 = jsonReader.m();
                // The fourth number is read only when x() returns 7. Otherwise alpha is 1.0.
                double m4 = jsonReader.x() == 7 ? jsonReader.m() : 1.0d;
                if (z) {
                    jsonReader.e();
                }
                // If red, green and blue are all at most 1, they are treated as fractions and
                // scaled to 0 to 255, and alpha too when it is at most 1. For example, 0.5, 0.5,
                // 0.5 with no alpha gives argb(255, 127, 127, 127) after truncation.
                if (m <= 1.0d && m2 <= 1.0d && m3 <= 1.0d) {
                    m *= 255.0d;
                    m2 *= 255.0d;
                    m3 *= 255.0d;
                    if (m4 <= 1.0d) {
                        m4 *= 255.0d;
                    }
                }
                return Color.argb((int) m4, (int) m, (int) m2, (int) m3);
            default:
                // Other kinds return JsonUtils.d scaled by f.
                return JsonUtils.d(jsonReader) * f;
        }
    }

    @Override
    public void onResult(Object value) {
        CameraDevice2 device = (CameraDevice2) value;
        // Only a device with a non-null camera is stopped. A failure while stopping is recorded as
        // a cameraException event and is not rethrown.
        if (device != null && device.getCamera() != null) {
            try {
                device.stopCamera();
            } catch (Throwable th) {
                String[] strArr = new String[2];
                strArr[0] = "errMsg";
                RecordService recordService = RecordService.getInstance();
                strArr[1] = RecordService.getStackTraceString(th);
                recordService.recordEvent(4, "cameraException", strArr);
            }
        }
    }

    @Override
    public Object read(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. write closes a descriptor opened here.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void write(Object value) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) value;
        parcelFileDescriptor.close();
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES. A package that is not installed raises
        // NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public CacheStrategy getStrategy(CacheMode cacheMode) {
        // The same strategy is returned for every cache mode.
        return CacheStrategies.INSTANCE;
    }

    @Override
    public Object convert(Object value) {
        RequestBody requestBody = (RequestBody) value;
        return requestBody;
    }
}
