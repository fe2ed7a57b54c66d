/*
 * Bundles several small adapter roles into one class: a bitmap pool that keeps nothing, byte-array
 * and file-descriptor stream helpers, pass-through transforms, avatar and nickname lookups from
 * the user cache, and a camera stop callback. The byte kind is read only by getType. The static
 * block builds shared instances for kinds 1 to 6, 8 and 9, and getInstance lazily creates a kind 0
 * instance. getNfcConfig parses the stored NFC JSON on first use and falls back to a default
 * NFCConfig. getOnlineStatusColor maps a status code to a color.
 */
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

public class CommonAdapters implements ImageDecoderFactory, ImageEncoder, TransformFunction, ModelLoader2, StreamFetcher, CameraHolder, FileSerializer, AvatarLoader, UserInfoHelper {
    public static final CommonAdapters typeOneInstance;
    public static final CommonAdapters typeTwoInstance;
    public static final CommonAdapters typeThreeInstance;
    public static final CommonAdapters typeFourInstance;
    public static final CommonAdapters typeFiveInstance;
    public static final CommonAdapters typeSixInstance;
    public static final CommonAdapters typeEightInstance;
    public static final CommonAdapters typeNineInstance;
    /**
     * Lazily created kind 0 instance; it stays null until the first getInstance call.
     */
    public static CommonAdapters instance;
    /**
     * Set to true after the first parse attempt even when parsing throws, so a failed parse is not
     * retried and the default config is used instead.
     */
    public static boolean nfcLoaded;
    public static NFCConfig nfcConfig;
    public final byte kind;

    static {
        typeOneInstance = new CommonAdapters((byte) 1);
        typeTwoInstance = new CommonAdapters((byte) 2);
        typeThreeInstance = new CommonAdapters((byte) 3);
        typeFourInstance = new CommonAdapters((byte) 4);
        typeFiveInstance = new CommonAdapters((byte) 5);
        typeSixInstance = new CommonAdapters((byte) 6);
        typeEightInstance = new CommonAdapters((byte) 8);
        typeNineInstance = new CommonAdapters((byte) 9);
    }

    public CommonAdapters(byte kind) {
        this.kind = kind;
    }

    /**
     * Checks the field once without the lock, then again inside the class lock, so a caller that
     * waited for the lock reuses the instance another caller just stored rather than building a
     * second one.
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

    public static NFCConfig getNfcConfig() {
        if (!CommonAdapters.nfcLoaded) {
            synchronized (CommonAdapters.class) {
                try {
                    // A parse failure is recorded through RecordService and leaves nfcConfig
                    // unchanged, which is usually null.
                    CommonAdapters.nfcConfig = JSON.toJavaObject(FaceConfigStore.nfcConfigJson, NFCConfig.class);
                } catch (Throwable failure) {
                    RecordService.getInstance().recordException(failure);
                }
                CommonAdapters.nfcLoaded = true;
            }
        }
        // Covers both a failed parse and JSON that yields null, so this method never returns null.
        if (CommonAdapters.nfcConfig == null) {
            CommonAdapters.nfcConfig = new NFCConfig();
        }
        return CommonAdapters.nfcConfig;
    }

    /**
     * Maps status codes to colors: 4 online, 0 just now, 1 hour ago, 2 new account, 3 recently, 5
     * ball. For example, status 1 gives the hour-ago color, while null or 7 leaves colorRes at 0,
     * so the method returns null.
     */
    public static ColorStateList getOnlineStatusColor(Context context, Integer status) {
        // Throws NullPointerException at once if context is null.
        context.getClass();
        int colorRes;
        if (status != null && status.intValue() == 4) {
            colorRes = R.color.color_online_status_online;
        } else if (status != null && status.intValue() == 0) {
            colorRes = R.color.color_online_status_just_now;
        } else if (status != null && status.intValue() == 1) {
            colorRes = R.color.color_online_status_hour_ago;
        } else if (status != null && status.intValue() == 2) {
            colorRes = R.color.color_online_status_new_account;
        } else if (status != null && status.intValue() == 3) {
            colorRes = R.color.color_online_status_recently;
        } else if (status != null && status.intValue() == 5) {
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
    public void onProgress(float progress) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }

    /**
     * Pool calls do not reuse memory: a returned bitmap is recycled immediately, and both get
     * methods allocate a new bitmap every time.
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

    /**
     * Only kind 13 reports InputStream. Every other kind, including all of the preset instances,
     * reports ParcelFileDescriptor.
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
    public Object fromBytes(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Object transform(Object value) {
        return value;
    }

    /**
     * Returns false without calling the callback when the account has no entry in
     * UserRepository.callUserCache. Otherwise it passes the avatar and a null second argument to
     * the callback and returns true.
     */
    @Override
    public boolean fetchAvatar(Context context, String accountId, Function2 callback) {
        context.getClass();
        accountId.getClass();
        callback.getClass();
        UserCacheEntry userCacheEntry = (UserCacheEntry) UserRepository.callUserCache.get(accountId);
        if (userCacheEntry == null) {
            return false;
        }
        String avatar = userCacheEntry.avatar;
        // A blank avatar such as "  " is passed on as null, so the callback sees either a usable
        // value or null.
        if (StringUtils4.isBlank(avatar)) {
            avatar = null;
        }
        callback.invoke(avatar, null);
        return true;
    }

    /**
     * Works like fetchAvatar, except that the nickname is passed on unchanged, even when it is
     * blank or null.
     */
    @Override
    public boolean fetchNickname(String accountId, Function1 callback) {
        accountId.getClass();
        callback.getClass();
        UserCacheEntry userCacheEntry = (UserCacheEntry) UserRepository.callUserCache.get(accountId);
        if (userCacheEntry == null) {
            return false;
        }
        callback.invoke(userCacheEntry.nickname);
        return true;
    }

    /**
     * Stops the camera only when a device with an open camera is given. A failure is not rethrown;
     * it is recorded as event 4, "cameraException", with an errMsg key and the stack trace.
     */
    @Override
    public void onResult(Object value) {
        CameraDevice2 device = (CameraDevice2) value;
        if (device != null && device.getCamera() != null) {
            try {
                device.stopCamera();
            } catch (Throwable failure) {
                String[] eventArgs = new String[2];
                eventArgs[0] = "errMsg";
                RecordService recordService = RecordService.getInstance();
                eventArgs[1] = RecordService.getStackTraceString(failure);
                recordService.recordEvent(4, "cameraException", eventArgs);
            }
        }
    }

    /**
     * Opens the file read-only, and throws FileNotFoundException when the file cannot be opened.
     */
    @Override
    public Object read(File file) throws FileNotFoundException {
        // write closes a descriptor opened here.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public void write(Object value) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) value;
        parcelFileDescriptor.close();
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field. An unknown
     * package name throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * Returns the same object. The cast throws ClassCastException if the value is not a
     * RequestBody.
     */
    @Override
    public Object convert(Object value) {
        RequestBody requestBody = (RequestBody) value;
        return requestBody;
    }
}
