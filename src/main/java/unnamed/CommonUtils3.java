/*
 * Independent static helpers: map capacity sizing, guards on number strings, zig-zag decoding,
 * stream and data-source handling, camera id lookup, and choosing a ViewModel factory and creation
 * extras. The static fields are not read by any method here. Of the record methods, isRecord is
 * always false and the other three always throw.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.datasource.DataSource;
import com.google.common.base.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class CommonUtils3 {

    public static long cachedValue = -1L;
    public static boolean cachedValueSet;
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static FontFamily fontFamily = new FontFamily();

    /**
     * Capacity that holds i entries at load factor 0.75. For example, 12 gives 16 and 10 gives 14
     * (ceil of 13.33). Below 3 the result is i + 1 after a check that i is not negative. From 2^30 up the result
     * stays at Integer.MAX_VALUE.
     */
    public static int capacityForSize(int i) {
        if (i < 3) {
            Preconditions.checkArgument(i >= 0, "expectedSize cannot be negative but was: %s", i);
            return i + 1;
        }
        if (i < 1073741824) {
            // Dividing in double keeps the fraction so that ceil rounds up. For example, 3 gives
            // exactly 4.
            return (int) Math.ceil(i / 0.75d);
        }
        return Integer.MAX_VALUE;
    }

    public static void checkNumberLength(String str) {
        // str must be non-null. Up to 10000 characters pass; a longer string fails, and only its
        // first 30 characters go into the error.
        if (str.length() <= 10000) {
            return;
        }
        MultiTypeHandler2.throwNumberFormat(str.substring(0, 30), "Number string too large: ", "...");
    }

    /**
     * A null source is allowed, and an IOException from close is swallowed, so callers need no try
     * block of their own.
     */
    public static void closeQuietly(DataSource dataSource) {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Only cameras "0" and "1" are checked. If "0" has facing 1 when 1 is requested, "1" is
     * returned. If "1" has facing 0 when 0 is requested, "0" is returned. Any other case, and a camera access failure,
     * give null.
     */
    public static String findCameraIdForFacing(CameraManager manager, Integer num) {
        // A null facing returns null without querying the manager.
        if (num != null) {
            try {
                if (num.intValue() == 1) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics("0");
                    CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                    Integer facing = characteristics.get(key);
                    if (facing != null && facing.intValue() == 1) {
                        return "1";
                    }
                } else if (num.intValue() == 0) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics("1");
                    CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                    Integer facing = characteristics.get(key);
                    if (facing != null && facing.intValue() == 0) {
                        return "0";
                    }
                }
            } catch (CameraAccessException unused) {
                // Log level 6 is Log.ERROR. Whether or not the message is logged, the method falls
                // through and returns null.
                if (Log.isLoggable("CXCP", 6)) {
                    Log.e("CXCP", "Received Do Not Disturb exception while deciding camera id to skip. Please turn off Do Not Disturb mode");
                }
            }
        }
        return null;
    }

    /**
     * Flows that are already StateFlow or distinct are returned unchanged, so wrapping never nests.
     */
    public static final Flow ensureWrapped(Flow flow) {
        // Consecutive values that are equal by equals are dropped. For example, 1, 1, 2, 1 is
        // emitted as 1, 2, 1.
        return FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Equality is decided by entry sets, so any Map class holding the same key-value pairs
     * matches. An other that is not a Map gives false.
     */
    public static boolean mapEquals(Object other, Map map) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            Map otherMap = (Map) other;
            return map.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    /**
     * Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty.
     */
    public static final CreationExtras getCreationExtras(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The owner check is the same as in getCreationExtras, so the factory and the extras come from
     * the same choice.
     */
    public static final ViewModelProvider.Factory getViewModelFactory(ViewModelStoreOwner owner) {
        // Owners that are not HasDefaultViewModelProviderFactory get the new-instance factory.
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : ViewModelProvider.NewInstanceFactory.getInstance();
    }

    /**
     * Reads one byte at a time until -1 and decodes the result with the platform default charset.
     * An IOException part way through drops the bytes read so far. The stream is not closed here.
     */
    public static String readStreamToString(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int read = inputStream.read();
            while (read != -1) {
                byteArrayOutputStream.write(read);
                read = inputStream.read();
            }
        } catch (IOException unused) {
            return "";
        }
        return byteArrayOutputStream.toString();
    }

    public static int decodeZigZag32(int i) {
        // The low bit becomes a sign mask and the remaining bits give the magnitude. For example,
        // 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives -2.
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long decodeZigZag64(long j) {
        // Same mapping in 64 bits. The unsigned shift keeps the top bit out of the magnitude: 4
        // gives 2 and 5 gives -3.
        return (-(j & 1)) ^ (j >>> 1);
    }

    public static BigDecimal parseBigDecimal(String str) {
        // Length is checked before parsing, then the scale must lie strictly between -10000 and
        // 10000. For example, "1e-9999" has scale 9999 and passes, while "1e-10000" fails.
        // Widening to long keeps Math.abs positive for Integer.MIN_VALUE.
        checkNumberLength(str);
        BigDecimal bigDecimal = new BigDecimal(str);
        if (Math.abs((long) bigDecimal.scale()) < 10000L) {
            return bigDecimal;
        }
        MultiTypeHandler.throwNumberFormat("Number has unsupported scale: " + str);
        return null;
    }

    public Method getRecordAccessorMethod(Field field, Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public Constructor getRecordConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public String[] getRecordComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public boolean isRecord(Class cls) {
        return false;
    }
}
