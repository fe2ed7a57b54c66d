/*
 * Forwards each VerifyChannel call to up to two channels kept in untyped fields, casting delegate
 * to VerifyChannel as the primary and lock as the secondary, with getFallbackDelegate hiding the
 * secondary whenever closed is true. The boolean calls stop at the first channel that returns
 * true, so the secondary only sees a request the primary lacks or refused; uploadDeviceInfos asks
 * the secondary first, and configureEnv reaches both. getInstance lazily builds a shared instance
 * with closed set and no channel assigned, so its boolean calls return false until other code sets
 * delegate.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.gson.reflect.TypeToken;
import com.google.common.base.Preconditions;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.core.os.HandlerCompat;

import com.veldavan.face.network.APICallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

/**
 * The face SDK's network channel (kind 0; its library roles wait in CameraImageReaderLibrary): each
 * request goes to the primary channel in delegate and, while closed is clear, to the secondary one
 * in lock. A request that no channel takes returns false.
 */
public final class CameraImageReader implements VerifyChannel {
    /**
     * Shared instance; null until the first getInstance call stores one.
     */
    public static CameraImageReader instance;
    // Selects which role this instance plays; set by the constructor that was used.
    public final byte kind;
    /**
     * Primary channel, cast to VerifyChannel on each use, so it must hold one or null.
     */
    public Object delegate;
    /**
     * Secondary channel; despite its name it is never synchronized on here and is read only
     * through getFallbackDelegate.
     */
    public Object lock;
    /**
     * While true the secondary is skipped by every call; getInstance sets it before publishing,
     * and nothing in this class clears it.
     */
    public boolean closed;

    /**
     * Stores only the role; the channel fields start null and closed starts false, so a directly
     * built instance consults the secondary as soon as lock is set.
     */
    public CameraImageReader(byte b) {
        this.kind = b;
    }

    /**
     * The unsynchronized first read avoids locking once the instance exists; the second read,
     * under the class lock, keeps two first callers from each creating an instance.
     */
    public static CameraImageReader getInstance() {
        CameraImageReader current = instance;
        if (current == null) {
            CameraImageReader created;
            synchronized (CameraImageReader.class) {
                created = instance;
                if (created == null) {
                    created = new CameraImageReader((byte) 0);
                    created.closed = true;
                    instance = created;
                }
            }
            return created;
        }
        return current;
    }

    /**
     * Returns nothing, so unlike the boolean calls it configures both channels, primary first,
     * with the same context and map; a null primary is skipped.
     */
    @Override
    public final void configureEnv(Context context, HashMap hashMap) {
        VerifyChannel fallbackDelegate;
        VerifyChannel verifyChannel = (VerifyChannel) delegate;
        if (verifyChannel != null) {
            verifyChannel.configureEnv(context, hashMap);
        }
        if (!closed && (fallbackDelegate = getFallbackDelegate()) != null) {
            fallbackDelegate.configureEnv(context, hashMap);
        }
    }

    // The secondary channel is only consulted while the flag is clear.
    public VerifyChannel getFallbackDelegate() {
        if (closed) {
            return null;
        }
        return (VerifyChannel) lock;
    }

    /**
     * Returns true as soon as the primary accepts; otherwise the secondary's answer is the result.
     * Example: primary false, closed false, secondary true gives true; with closed true the same
     * call gives false.
     */
    @Override
    public final boolean initDevice(HashMap hashMap, APICallback aPICallback) {
        VerifyChannel verifyChannel = (VerifyChannel) delegate;
        if (verifyChannel != null && verifyChannel.initDevice(hashMap, aPICallback)) {
            return true;
        }
        VerifyChannel fallbackDelegate = getFallbackDelegate();
        if (fallbackDelegate != null) {
            return fallbackDelegate.initDevice(hashMap, aPICallback);
        }
        return false;
    }

    @Override
    public final boolean uploadDeviceInfos(Map map, APICallback aPICallback) {
        // The order is reversed here: the fallback is asked first. The primary is called, and its
        // result returned, only when the fallback is absent or returns false.
        VerifyChannel fallbackDelegate = getFallbackDelegate();
        if (fallbackDelegate != null && fallbackDelegate.uploadDeviceInfos(map, aPICallback)) {
            return true;
        }
        final VerifyChannel verifyChannel = (VerifyChannel) delegate;
        if (verifyChannel != null) {
            return verifyChannel.uploadDeviceInfos(map, aPICallback);
        }
        return false;
    }

    /**
     * Same outcome as initDevice, written as a nested negation: false only when each channel is
     * absent or refuses, and a true from the primary keeps the secondary from being asked.
     */
    @Override
    public final boolean verifyCertify(Map map, APICallback aPICallback) {
        VerifyChannel verifyChannel = (VerifyChannel) delegate;
        if (verifyChannel == null || !verifyChannel.verifyCertify(map, aPICallback)) {
            VerifyChannel fallbackDelegate = getFallbackDelegate();
            if (fallbackDelegate == null || !fallbackDelegate.verifyCertify(map, aPICallback)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean uploadToOss(HashMap hashMap, APICallback aPICallback) {
        VerifyChannel verifyChannel = (VerifyChannel) delegate;
        if (verifyChannel == null || !verifyChannel.uploadToOss(hashMap, aPICallback)) {
            VerifyChannel fallbackDelegate = getFallbackDelegate();
            if (fallbackDelegate == null || !fallbackDelegate.uploadToOss(hashMap, aPICallback)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean submitOcr(Map map, APICallback aPICallback) {
        VerifyChannel verifyChannel = (VerifyChannel) delegate;
        if (verifyChannel == null || !verifyChannel.submitOcr(map, aPICallback)) {
            VerifyChannel fallbackDelegate = getFallbackDelegate();
            if (fallbackDelegate == null || !fallbackDelegate.submitOcr(map, aPICallback)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same flow as initDevice; with no primary and closed true the callback reaches no channel and
     * false comes back.
     */
    @Override
    public final boolean verifyWithCallback(HashMap hashMap, APICallback aPICallback) {
        VerifyChannel verifyChannel = (VerifyChannel) delegate;
        if (verifyChannel != null && verifyChannel.verifyWithCallback(hashMap, aPICallback)) {
            return true;
        }
        VerifyChannel fallbackDelegate = getFallbackDelegate();
        if (fallbackDelegate != null) {
            return fallbackDelegate.verifyWithCallback(hashMap, aPICallback);
        }
        return false;
    }
}
