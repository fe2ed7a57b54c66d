/*
 * Serves several unrelated roles through the same four public fields: active, primary, secondary
 * and tertiary. Each constructor loads these fields with the objects for one role, and that role's
 * methods cast them back. The roles are a mobile-network requester singleton, an ExtractorOutput
 * wrapper that caches text track outputs, and editors for FileCache and DiskCache entries. The
 * others are a one-shot bridge callback into a web view, a Glide registry supplier with a
 * recursion guard, and a spatial-audio state watcher. Each method therefore needs an instance
 * built for its own role.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class ResourceHolder implements ValueSupplier, ExtractorOutput {
    /**
     * Written only inside the synchronized block of getInstance. It is volatile so the
     * unsynchronized first null check sees a fully assigned instance.
     */
    public static volatile ResourceHolder instance;
    public boolean active;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Type 9 sets primary and secondary to ExpiringValue(3300000), tertiary to
     * ExpiringValue(40000) and active to false. Any other type gives two 16-float arrays, sized
     * for 4x4 matrices, and a MatrixState.
     */
    public ResourceHolder(byte b) {
        switch (b) {
            case 9:
                ExpiringValue first = new ExpiringValue(3300000L);
                ExpiringValue second = new ExpiringValue(3300000L);
                ExpiringValue third = new ExpiringValue(40000L);
                this.active = false;
                this.primary = first;
                this.secondary = second;
                this.tertiary = third;
                break;
            default:
                this.primary = new float[16];
                this.secondary = new float[16];
                this.tertiary = new MatrixState();
                break;
        }
    }

    public ResourceHolder(ExtractorOutput extractorOutput, ParserFactory parserFactory) {
        this.primary = extractorOutput;
        this.secondary = parserFactory;
        this.tertiary = new SparseArray();
    }

    public void setActive(boolean z) {
        // A repeated call with the same value enqueues nothing, so the queue sees only
        // transitions. It gets task type 0 when turning on and type 1 when turning off, in call
        // order.
        if (z == this.active) {
            return;
        }
        SerialTaskQueue queue = (SerialTaskQueue) this.tertiary;
        if (z) {
            queue.enqueue(new ActiveStateTask(this, (byte) 0));
            this.active = true;
        } else {
            queue.enqueue(new ActiveStateTask(this, (byte) 1));
            this.active = false;
        }
    }

    // Reuses the known network if still available, otherwise requests a cellular network with internet capability
    public void requestMobileNetwork(NetworkListener listener) {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.primary;
        if (connectivityManager != null) {
            Network network = (Network) this.secondary;
            // The cached network in secondary is reused only while active is false and the
            // ConnectivityManager still reports it available.
            if (network != null && !this.active) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isAvailable()) {
                    listener.onNetwork((Network) this.secondary);
                    return;
                }
            }
            MobileNetworkCallback previousCallback = (MobileNetworkCallback) this.tertiary;
            if (previousCallback != null) {
                // The previous callback is unregistered before a new one is made. If unregistering
                // throws, tertiary is cleared, and the new callback below replaces it either way.
                try {
                    connectivityManager.unregisterNetworkCallback(previousCallback);
                } catch (Exception unused) {
                    this.tertiary = null;
                }
            }
            NetworkRequest build = new NetworkRequest.Builder().addCapability(12).addTransportType(0).build();
            MobileNetworkCallback callback = new MobileNetworkCallback(this, listener);
            this.tertiary = callback;
            try {
                connectivityManager.requestNetwork(build, callback);
                return;
            } catch (Exception unused2) {
            }
        }
        // Reached when there is no ConnectivityManager or requestNetwork threw; null tells the
        // listener that no network was obtained.
        listener.onNetwork(null);
    }

    public static ResourceHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (ResourceHolder.class) {
                if (instance == null) {
                    ResourceHolder resourceHolder = new ResourceHolder();
                    try {
                        // A failure here is only printed. primary stays null, and
                        // requestMobileNetwork then answers null.
                        resourceHolder.primary = (ConnectivityManager) context.getSystemService("connectivity");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    instance = resourceHolder;
                }
            }
        }
        return instance;
    }

    // Rotation about the Y axis matching the heading of the matrix's third column
    public static void extractYawRotation(float[] out, float[] matrix) {
        Matrix.setIdentityM(out, 0);
        // out needs 16 entries. For example, matrix[8] = 3 and matrix[10] = 4 give sqrt 5, out[0]
        // = out[10] = 0.8, out[2] = 0.6 and out[8] = -0.6. If both entries are 0, the divisions
        // give NaN.
        float sqrt = (float) Math.sqrt((matrix[8] * matrix[8]) + (matrix[10] * matrix[10]));
        out[0] = matrix[10] / sqrt;
        out[2] = matrix[8] / sqrt;
        out[8] = -matrix[8];
        out[8] = out[8] / sqrt;
        out[10] = matrix[10] / sqrt;
    }

    @Override
    public final void endTracks() {
        // Forwards to the delegate first. Only if track has seen a type other than 3 or 5 does it
        // then mark every cached text track output as needing a reset.
        SparseArray sparseArray = (SparseArray) this.tertiary;
        ((ExtractorOutput) this.primary).endTracks();
        if (this.active) {
            for (int i = 0; i < sparseArray.size(); i++) {
                ((TextTrackOutput) sparseArray.valueAt(i)).needsReset = true;
            }
        }
    }

    // Text tracks (type 3) are wrapped and cached per id; the rest go straight to the delegate
    @Override
    public final TrackOutput track(int i, int i2) {
        SparseArray sparseArray = (SparseArray) this.tertiary;
        ExtractorOutput delegate = (ExtractorOutput) this.primary;
        // Only types other than 3 and 5 set active, which endTracks reads; nothing in this role
        // clears it.
        if (!(i2 == 3 || i2 == 5)) {
            this.active = true;
        }
        if (i2 != 3) {
            return delegate.track(i, i2);
        }
        // Outputs are cached per id, so the delegate's track runs once per text track id and later
        // calls get the same wrapper.
        TextTrackOutput existing = (TextTrackOutput) sparseArray.get(i);
        if (existing != null) {
            return existing;
        }
        TextTrackOutput created = new TextTrackOutput(delegate.track(i, i2), (ParserFactory) this.secondary);
        sparseArray.put(i, created);
        return created;
    }

    public final OutputStream openOutputStream() {
        ErrorTrackingOutputStream errorTrackingOutputStream;
        FileCache cache = (FileCache) this.tertiary;
        // Index 0 must be below valueCount, so a valueCount of 0 goes to ArgumentChecks.fail
        // instead.
        if (cache.valueCount > 0) {
            synchronized (cache) {
                FileCacheEntry entry = (FileCacheEntry) this.primary;
                // Only the entry's current editor may write. Any other caller gets an
                // IllegalStateException, checked under the cache lock.
                if (entry.currentEditor == this) {
                    // For an entry not yet readable, marks value 0 as written in the flags array
                    // the constructor allocated.
                    if (!entry.readable) {
                        ((boolean[]) this.secondary)[0] = true;
                    }
                    File dirtyFile = entry.getDirtyFile(0);
                    FileOutputStream fileOutputStream;
                    try {
                        // If the dirty file cannot be opened, the cache directory is created and
                        // the open is retried once. A second failure returns
                        // FileCache.nullOutputStream instead of throwing.
                        fileOutputStream = new FileOutputStream(dirtyFile);
                    } catch (FileNotFoundException unused) {
                        ((FileCache) this.tertiary).directory.mkdirs();
                        try {
                            fileOutputStream = new FileOutputStream(dirtyFile);
                        } catch (FileNotFoundException unused2) {
                            return FileCache.nullOutputStream;
                        }
                    }
                    errorTrackingOutputStream = new ErrorTrackingOutputStream(this, fileOutputStream);
                } else {
                    throw new IllegalStateException();
                }
            }
            return errorTrackingOutputStream;
        }
        ArgumentChecks.fail(((FileCache) this.tertiary).valueCount, "Expected index 0 to be greater than 0 and less than the maximum value count of ");
        return null;
    }

    /**
     * Ends this edit unsuccessfully by passing false to completeEdit.
     */
    public void abort() throws IOException {
        ((DiskCache) this.tertiary).completeEdit(this, false);
    }

    /**
     * Applies the same editor check and written flag as openOutputStream, but for DiskCache. It
     * returns the dirty file for value 0 without opening it, after creating the cache directory.
     */
    public final File getFile() {
        File file;
        DiskCache cache = (DiskCache) this.tertiary;
        synchronized (cache) {
            DiskCacheEntry entry = (DiskCacheEntry) this.primary;
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    ((boolean[]) this.secondary)[0] = true;
                }
                file = entry.getDirtyFile(0);
                cache.directory.mkdirs();
            } else {
                throw new IllegalStateException();
            }
        }
        return file;
    }

    @Override
    public Object get() {
        if (!this.active) {
            Trace.beginSection("Glide registry");
            this.active = true;
            try {
                return RegistryInitializer.create((Glide) this.primary, (List) this.secondary, (GeneratedAppModule) this.tertiary);
            } finally {
                this.active = false;
                Trace.endSection();
            }
        }
        StateChecks.fail("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        ((ExtractorOutput) this.primary).seekMap(seekMap);
    }

    public final void sendCallback(JSONObject jSONObject) {
        // active is set on the first send and never cleared, so at most one callback reaches the
        // page. A collected web view drops the call without setting the flag.
        if (!this.active) {
            BridgeWebView webView = (BridgeWebView) ((WeakReference) this.primary).get();
            if (webView != null) {
                this.active = true;
                String str = (String) this.tertiary;
                // Single quotes are stripped from the callback id and the JSON so neither can end
                // the quoted JavaScript string arguments early. Empty values become empty strings.
                if (TextUtils.isEmpty(str)) {
                    str = "";
                } else {
                    str = str.replace("'", "");
                }
                String jSONObject2 = jSONObject.toString();
                if (TextUtils.isEmpty(jSONObject2)) {
                    jSONObject2 = "";
                } else {
                    jSONObject2 = jSONObject2.replace("'", "");
                }
                webView.loadUrl("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + str + "','" + jSONObject2 + "');");
                return;
            }
            return;
        }
    }

    public ResourceHolder() {
    }

    public ResourceHolder(Context context, Runnable runnable, Boolean bool) {
        AudioManager audioManager;
        if (context == null) {
            audioManager = null;
        } else {
            audioManager = EmptyStateUtil.getAudioManager(context);
        }
        // Watching is set up only when an AudioManager is found and bool is null or false.
        // Otherwise every field is null and active is false.
        if (audioManager != null && (bool == null || !bool.booleanValue())) {
            Spatializer spatializer = audioManager.getSpatializer();
            this.primary = spatializer;
            // active starts out recording whether the immersive audio level is non-zero.
            this.active = spatializer.getImmersiveAudioLevel() != 0;
            // Needs a Looper on the calling thread, because requireNonNull throws
            // NullPointerException otherwise. State changes are delivered through this handler to
            // a SpatializerStateListener that holds runnable.
            Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.secondary = handler;
            SpatializerStateListener listener = new SpatializerStateListener(runnable);
            this.tertiary = listener;
            spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, (byte) 0), listener);
            return;
        }
        this.primary = null;
        this.active = false;
        this.secondary = null;
        this.tertiary = null;
    }

    public ResourceHolder(FileCache cache, FileCacheEntry entry) {
        this.tertiary = cache;
        this.primary = entry;
        // The written-flags array has one slot per value and is allocated only when the entry is
        // not yet readable. For readable entries it stays null, and the editors skip the marking.
        this.secondary = entry.readable ? null : new boolean[cache.valueCount];
    }

    public ResourceHolder(DiskCache cache, DiskCacheEntry entry) {
        this.tertiary = cache;
        this.primary = entry;
        // Uses the same layout as the FileCache constructor, for the DiskCache editor used by
        // getFile and abort.
        this.secondary = entry.readable ? null : new boolean[cache.valueCount];
    }
}
